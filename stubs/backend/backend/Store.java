// Stands in for the app's backend: the in-memory state (catalogue from data.json, users, tokens, records) and the JSON shapes the app's beans read.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class Store {

    static final byte DEVICE = 1;
    static final byte LOGIN = 2;

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneId.systemDefault());

    static final class User {
        long id;
        byte type;
        String phone;
        long createTime;
        long vipUntil;
        String teenagerPwd;
        long lastInterstitial;
        final Map<Long, Watch> watches = new HashMap<>();
        final Set<Long> likes = new HashSet<>();
        final Map<Long, Long> collects = new HashMap<>(); // drama id -> sequence of the collect
        final Map<Long, Long> moduleCategory = new HashMap<>();
    }

    static final class Watch {
        long id;
        long dramaId;
        long number;
        long updateTime;
        long seq;
        byte source;
    }

    static final class Order {
        long id;
        long userId;
        long moneyId;
        long payId;
        String moneyName;
        long price;
        long days;
        long createTime;
        long payTime;
    }

    static final class Complaint {
        long id;
        long userId;
        long type;
        String phone;
        String content;
        List<String> imgUrls;
        long createTime;
        byte status = 1;
        String reply;
    }

    final JSONObject data;
    final String base;
    final Map<Long, JSONObject> dramas = new LinkedHashMap<>();
    final Map<Long, User> users = new HashMap<>();
    final Map<String, Long> tokens = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final List<Order> orders = new ArrayList<>();
    final List<Complaint> complaints = new ArrayList<>();
    final Map<String, Integer> plays = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long nextId = 10000;
    private long seq;

    Store(Path file, String base) throws IOException {
        this.data = JSON.parseObject(new String(Files.readAllBytes(file), StandardCharsets.UTF_8), Feature.OrderedField);
        this.base = base;
        for (JSONObject d : objects("dramas")) {
            dramas.put(d.getLong("id"), d);
        }
    }

    List<JSONObject> objects(String key) {
        return objects(data, key);
    }

    static List<JSONObject> objects(JSONObject parent, String key) {
        JSONArray array = parent.getJSONArray(key);
        return array == null ? new ArrayList<>() : array.toJavaList(JSONObject.class);
    }

    static JSONObject byId(List<JSONObject> list, Long id) {
        for (JSONObject item : list) {
            if (id != null && id.equals(item.getLong("id"))) {
                return item;
            }
        }
        return null;
    }

    long id() {
        return ++nextId;
    }

    long seq() {
        return ++seq;
    }

    String newCode() {
        return String.format("%06d", random.nextInt(1000000));
    }

    static String time(long millis) {
        return TIME.format(Instant.ofEpochMilli(millis));
    }

    /** A path on the stand-in made absolute; anything else as it is. */
    String abs(String path) {
        return path != null && path.startsWith("/") ? base + path : path;
    }

    /** Links of an html text that point at the stand-in made absolute. */
    String html(String text) {
        return text == null ? null : text.replace("href=\"/", "href=\"" + base + "/");
    }

    // ---- users and tokens ----

    User user(String token) {
        Long id = token == null ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    User newUser(byte type, String phone) {
        User u = new User();
        u.id = id();
        u.type = type;
        u.phone = phone;
        u.createTime = System.currentTimeMillis();
        users.put(u.id, u);
        return u;
    }

    String issueToken(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.id);
        return token;
    }

    User loginUser(String phone) {
        for (User u : users.values()) {
            if (u.type == LOGIN && phone.equals(u.phone)) {
                return u;
            }
        }
        return null;
    }

    /** Moves a device user's records into the user who logged in on that device, then drops the device user. */
    void merge(User from, User into) {
        for (Watch w : from.watches.values()) {
            Watch mine = into.watches.get(w.dramaId);
            if (mine == null || mine.seq < w.seq) {
                into.watches.put(w.dramaId, w);
            }
        }
        into.likes.addAll(from.likes);
        for (Map.Entry<Long, Long> e : from.collects.entrySet()) {
            into.collects.putIfAbsent(e.getKey(), e.getValue());
        }
        from.moduleCategory.forEach(into.moduleCategory::putIfAbsent);
        if (into.teenagerPwd == null) {
            into.teenagerPwd = from.teenagerPwd;
        }
        orders.forEach(o -> o.userId = o.userId == from.id ? into.id : o.userId);
        complaints.forEach(c -> c.userId = c.userId == from.id ? into.id : c.userId);
        remove(from);
    }

    /** Removes a user with every token, order and complaint of it. */
    void remove(User u) {
        users.remove(u.id);
        tokens.values().removeIf(id -> id == u.id);
        orders.removeIf(o -> o.userId == u.id);
        complaints.removeIf(c -> c.userId == u.id);
    }

    static boolean vip(User u) {
        return u != null && u.vipUntil > System.currentTimeMillis();
    }

    JSONObject userJson(User u) {
        JSONObject o = new JSONObject(true);
        o.put("id", u.id);
        o.put("type", u.type);
        o.put("nickname", u.type == LOGIN ? "用户" + u.phone.substring(u.phone.length() - 4) : "游客" + u.id);
        o.put("phone", u.phone);
        o.put("isVip", vip(u));
        // Never null: the app reformats it unchecked; before any purchase it is the time the user was made.
        o.put("viptime", time(u.vipUntil > 0 ? u.vipUntil : u.createTime));
        return o;
    }

    /** Watch records of a user, the most recent first. */
    List<Watch> watches(User u) {
        List<Watch> list = new ArrayList<>(u.watches.values());
        list.sort(Comparator.comparingLong((Watch w) -> w.seq).reversed());
        return list;
    }

    // ---- catalogue ----

    JSONObject drama(Long videoId, String thirdCode) {
        if (videoId != null && videoId > 0) {
            return dramas.get(videoId);
        }
        if (thirdCode != null && !thirdCode.isEmpty()) {
            for (JSONObject d : dramas.values()) {
                if (thirdCode.equals(d.getString("thirdCode"))) {
                    return d;
                }
            }
        }
        return null;
    }

    static long payNumber(JSONObject d) {
        return Math.min(d.getLongValue("free"), d.getLongValue("episodes")) + 1;
    }

    JSONObject ad(String type) {
        for (JSONObject definition : objects("ads")) {
            if (type.equals(definition.getString("type"))) {
                JSONObject ad = new JSONObject(true);
                ad.put("id", definition.getLong("id"));
                ad.put("name", definition.getString("name"));
                ad.put("type", type);
                ad.put("size", definition.getJSONArray("size"));
                JSONObject combine = new JSONObject(true);
                combine.put("thirdSlotId", definition.getString("thirdSlotId"));
                ad.put("advertiseCombine", combine);
                ad.put("config", definition.getJSONObject("config"));
                return ad;
            }
        }
        return null;
    }

    JSONObject adDefinition(String type) {
        for (JSONObject definition : objects("ads")) {
            if (type.equals(definition.getString("type"))) {
                return definition;
            }
        }
        return null;
    }

    JSONObject video(JSONObject d) {
        JSONObject o = new JSONObject(true);
        o.put("id", d.getLong("id"));
        o.put("name", d.getString("name"));
        o.put("cover", abs(d.getString("cover")));
        o.put("summary", d.getString("summary"));
        o.put("thirdCode", d.getString("thirdCode"));
        o.put("number", d.getLongValue("episodes"));
        o.put("payNumber", payNumber(d));
        JSONObject category = byId(objects("categories"), d.getLong("categoryId"));
        if (category != null) {
            o.put("category", category);
        }
        JSONArray tags = new JSONArray();
        for (Object tagId : d.getJSONArray("tagIds")) {
            JSONObject tag = byId(objects("tags"), ((Number) tagId).longValue());
            if (tag != null) {
                tags.add(tag);
            }
        }
        o.put("tagList", tags);
        return o;
    }

    /** A VideoRecord: the drama, the user's collect state and, when watched (or always, with an episode 0 record), the user's episode. */
    JSONObject record(User u, JSONObject d, boolean alwaysUserVideo) {
        long dramaId = d.getLongValue("id");
        Watch w = u == null ? null : u.watches.get(dramaId);
        JSONObject o = new JSONObject(true);
        o.put("isCollect", u != null && u.collects.containsKey(dramaId));
        o.put("video", video(d));
        if (w != null || alwaysUserVideo) {
            JSONObject userVideo = new JSONObject(true);
            if (w != null) {
                o.put("id", w.id);
                userVideo.put("id", w.id);
                userVideo.put("updateTime", time(w.updateTime));
            }
            userVideo.put("number", w == null ? 0L : w.number);
            o.put("userVideo", userVideo);
        }
        return o;
    }

    /** One episode: its number and, for the app's own player, its url on the stand-in while it is free or the user is VIP. */
    JSONObject videoNumber(JSONObject d, long number, User u) {
        long dramaId = d.getLongValue("id");
        JSONObject o = new JSONObject(true);
        o.put("id", dramaId * 1000 + number);
        o.put("name", "第" + number + "集");
        o.put("number", number);
        o.put("videoId", dramaId);
        if (d.getString("thirdCode") == null && (number < payNumber(d) || vip(u))) {
            o.put("url", base + "/media/" + dramaId + "/" + number);
        }
        o.put("video", video(d));
        return o;
    }
}
