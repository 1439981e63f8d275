// Stands in for the object storage service the app uploads complaint images to: an HTTPS server on loopback under the name localhost, with a certificate made by keytool when it starts.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * A PUT of an object stores its bytes when it carries the security token granted for that object
 * (the SDK sends it as x-oss-security-token, and names the access key id in Authorization); a GET
 * serves them. The SDK addresses an object as /object or, path style, /bucket/object.
 */
final class ObjectEndpoint {

    static final String BUCKET = "fts-complaint";
    static final String HOST = "localhost";

    /** A credential for one object: {accessKeyId, secret, securityToken, objectName}. */
    static final class Grant {
        final String id = "STS." + UUID.randomUUID().toString().replace("-", "");
        final String secret = UUID.randomUUID().toString().replace("-", "");
        final String securityToken = UUID.randomUUID().toString().replace("-", "");
        final String objectName;

        Grant(String objectName) {
            this.objectName = objectName;
        }
    }

    private final Map<String, Grant> grants = new HashMap<>();
    final Map<String, byte[]> objects = new HashMap<>();
    private HttpsServer https;

    synchronized Grant grant(String objectName) {
        Grant grant = new Grant(objectName);
        grants.put(grant.securityToken, grant);
        return grant;
    }

    /** host:port of the endpoint, started on first use. */
    synchronized String endpoint() {
        if (https == null) {
            try {
                start();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return HOST + ":" + https.getAddress().getPort();
    }

    String url(String objectName) {
        return "https://" + endpoint() + "/" + objectName;
    }

    /**
     * A key pair and self-signed certificate for localhost made with keytool; the test JVM then
     * trusts that certificate (trust store) and that host name (default verifier, which the SDK asks).
     */
    private void start() throws Exception {
        Path dir = Files.createTempDirectory("fts-objects");
        Path store = dir.resolve("objects.p12");
        String password = UUID.randomUUID().toString();
        Process keytool = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(),
                "-genkeypair", "-alias", "objects", "-keyalg", "RSA", "-keysize", "2048", "-validity", "2",
                "-dname", "CN=" + HOST, "-ext", "SAN=dns:" + HOST, "-storetype", "PKCS12",
                "-keystore", store.toString(), "-storepass", password).inheritIO().start();
        if (keytool.waitFor() != 0) {
            throw new IOException("keytool failed");
        }
        store.toFile().deleteOnExit();
        dir.toFile().deleteOnExit();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(store)) {
            keys.load(in, password.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, password.toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, new SecureRandom());

        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        System.setProperty("javax.net.ssl.trustStorePassword", password);
        System.setProperty("javax.net.ssl.trustStore", store.toString());
        // loads the new trust store once, here: clients made at the same moment then all find it loaded
        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).init((KeyStore) null);
        HttpsURLConnection.setDefaultHostnameVerifier((host, session) -> HOST.equals(host));

        https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tls));
        https.createContext("/", this::exchange);
        https.start();
    }

    synchronized void stop() {
        if (https != null) {
            https.stop(0);
        }
    }

    /** The object name of a request path: /object, or /bucket/object. */
    private static String objectName(String path) {
        String name = path.substring(1);
        return name.startsWith(BUCKET + "/") ? name.substring(BUCKET.length() + 1) : name;
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            if (BackendServer.dropped("objects")) {
                return;
            }
            String name = objectName(ex.getRequestURI().getPath());
            byte[] body = ex.getRequestBody().readAllBytes();
            int status;
            byte[] reply = new byte[0];
            synchronized (this) {
                if ("PUT".equals(ex.getRequestMethod())) {
                    Grant grant = grants.get(ex.getRequestHeaders().getFirst("x-oss-security-token"));
                    String auth = ex.getRequestHeaders().getFirst("Authorization");
                    if (grant == null || !grant.objectName.equals(name) || auth == null || !auth.startsWith("OSS " + grant.id + ":")) {
                        status = 403;
                    } else {
                        objects.put(name, body);
                        status = 200;
                    }
                } else if ("GET".equals(ex.getRequestMethod()) && objects.containsKey(name)) {
                    reply = objects.get(name);
                    status = 200;
                } else {
                    status = 404;
                }
            }
            ex.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString());
            ex.sendResponseHeaders(status, reply.length == 0 ? -1 : reply.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(reply);
            }
        } finally {
            ex.close();
        }
    }
}
