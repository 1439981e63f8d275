// Stand-in for the drama player SDK's entry class (com.bytedance.sdk.djx.DJXSdk): init reads and keeps
// the settings file from the assets, start reports on the main thread whether it was found (or the
// failure a test set), and only then are the widget factory and the service handed out.
package com.bytedance.sdk.djx;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.djx.model.DJXEpisodeStatus;
import com.bytedance.sdk.djx.model.DJXOthers;
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;
import com.bytedance.sdk.djx.params.DJXWidgetDrawParams;
import com.bytedance.sdk.djx.utils.IOUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

public final class DJXSdk {
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static String settings;
    private static boolean started;

    private static final IDJXWidgetFactory FACTORY = new IDJXWidgetFactory() {
        @Override
        public IDJXWidget createDraw(DJXWidgetDrawParams params) {
            DJXWidgetFragment widget = new DJXWidgetFragment();
            widget.drawParams = params;
            return widget;
        }

        @Override
        public IDJXWidget createDramaDetail(DJXWidgetDramaDetailParams params) {
            DJXWidgetFragment widget = new DJXWidgetFragment();
            widget.detailParams = params;
            return widget;
        }
    };

    private static final IDJXService SERVICE = new IDJXService() {
        @Override
        public void getEpisodesStatus(long dramaId, int freeSet, IDJXCallback<List<DJXEpisodeStatus>> callback) {
            MAIN.post(() -> callback.onSuccess(DJXWidgetFragment.episodeStatuses(dramaId, freeSet), new DJXOthers()));
        }
    };

    private DJXSdk() {
    }

    public interface StartListener {
        void onStartComplete(boolean success, String msg);
    }

    /** Reads the settings file (an asset) and keeps its text; a missing file leaves it null. */
    public static void init(Context context, String settingsFile, DJXSdkConfig config) {
        InputStream in = null;
        try {
            in = context.getAssets().open(settingsFile);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            settings = new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            settings = null;
        } finally {
            IOUtil.closeIOQuietly(in);
        }
    }

    /** While set (by a test), start fails with this message, as when the SDK's service refuses the start. */
    public static final String FAIL_PROPERTY = "djx.startFailure";

    /** Succeeds when init found the settings file; reports on the main thread, never inside the call. */
    public static void start(StartListener listener) {
        final String failure = settings == null ? "settings file not found, call init first" : System.getProperty(FAIL_PROPERTY);
        final boolean success = failure == null;
        MAIN.post(() -> {
            started = success;
            listener.onStartComplete(success, success ? "success" : failure);
        });
    }

    /** Null until start has succeeded. */
    public static IDJXWidgetFactory factory() {
        return started ? FACTORY : null;
    }

    /** Null until start has succeeded. */
    public static IDJXService service() {
        return started ? SERVICE : null;
    }
}
