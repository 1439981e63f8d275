// Stand-in for the drama player SDK's stream helper (com.bytedance.sdk.djx.utils.IOUtil).
package com.bytedance.sdk.djx.utils;

import java.io.Closeable;
import java.io.IOException;

public final class IOUtil {
    private IOUtil() {
    }

    public static void closeIOQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
