// Stand-in for the analytics SDK (com.bytedance.applog.AppLog): keeps its config and observers,
// records the events it is given in a list and sends nothing (so there is no attribution data for the
// link listener and nothing to encrypt or to put headers on). init makes the device ids
// (random, for the life of the process) and reports them to the data observers on the main thread;
// each event goes to the event observers on the main thread.
package com.bytedance.applog;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.applog.alink.IALinkListener;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AppLog {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final List<IDataObserver> dataObservers = new CopyOnWriteArrayList<>();
    private static final List<IEventObserver> eventObservers = new CopyOnWriteArrayList<>();
    /** Every event given, in order: name and params (null when none). */
    private static final List<Object[]> events = new ArrayList<>();
    private static InitConfig config;
    private static String did;

    private AppLog() {
    }

    public static void setEncryptAndCompress(boolean enable) {
    }

    public static void setALinkListener(IALinkListener listener) {
    }

    public static void addDataObserver(IDataObserver observer) {
        dataObservers.add(observer);
    }

    public static void addEventObserver(IEventObserver observer) {
        eventObservers.add(observer);
    }

    public static void removeEventObserver(IEventObserver observer) {
        eventObservers.remove(observer);
    }

    public static void init(Context context, InitConfig initConfig, Activity activity) {
        config = initConfig;
        if (did == null) {
            did = String.valueOf(UUID.randomUUID().getMostSignificantBits() & Long.MAX_VALUE);
        }
        final String iid = String.valueOf(UUID.randomUUID().getMostSignificantBits() & Long.MAX_VALUE);
        final String ssid = UUID.randomUUID().toString();
        final String deviceId = did;
        MAIN.post(() -> {
            for (IDataObserver observer : dataObservers) {
                observer.onIdLoaded(deviceId, iid, ssid);
            }
        });
    }

    public static void setHeaderInfo(String key, Object value) {
    }

    /** Null before init. */
    public static String getDid() {
        return did;
    }

    public static void onEventV3(String event) {
        onEventV3(event, null);
    }

    public static void onEventV3(final String event, final JSONObject params) {
        synchronized (events) {
            events.add(new Object[]{event, params});
        }
        MAIN.post(() -> {
            for (IEventObserver observer : eventObservers) {
                observer.onEventV3(event, params != null ? params : new JSONObject());
            }
        });
    }
}
