package com.syravan.fts;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.syravan.fts.util.SharedPreferencesUtil;
import com.syravan.fts.view.impl.MainActivity;
import com.syravan.fts.view.impl.MineFragment;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Steps shared by the Mine, login and settings tests. */
final class MineSteps {

    private MineSteps() {
    }

    /** Taps the Mine tab, waits until /mine/index filled the header and returns the tab's view. */
    static View mineTab(Activity main) {
        assertTrue(main.findViewById(R.id.mine).performClick());
        View mine = fragment(main, MineFragment.class).getView();
        TextView nickname = mine.findViewById(R.id.tv_nickname);
        assertTrue(TestApp.await(() -> nickname.getText().length() > 0, 10000));
        return mine;
    }

    /** The tab fragment of the type that MainActivity holds. */
    static <T extends Fragment> T fragment(Activity main, Class<T> type) {
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /** Waits until the text view shows the text. */
    static boolean shows(TextView view, String text) {
        return TestApp.await(() -> text.equals(view.getText().toString()), 10000);
    }

    /** The row of a list that shows the text, or null. */
    static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (TestApp.screen(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Taps a view and creates the activity the app starts. */
    static Activity tap(View view) {
        assertTrue(view.performClick());
        return TestApp.follow(10000);
    }

    /** Posts to the backend stand-in with the app's token, as the app does; returns the reply. */
    static JSONObject post(String path, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(TestApp.backend().url() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("token", "token=" + SharedPreferencesUtil.get("TOKEN"));
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
