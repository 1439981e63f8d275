package com.syravan.fts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.syravan.fts.util.SharedPreferencesUtil;
import com.syravan.fts.view.impl.MainActivity;
import com.syravan.fts.view.impl.MineFragment;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import backend.BackendServer;

/** Steps shared by the Mine, login, settings, list and complaint tests. */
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

    /**
     * Opens a list screen of rows + 1 records while the network fails for its path: the next page
     * fails with the error shown and loads on a later scroll; a failed pull to refresh stops its spinner.
     */
    static void failedPages(Class<? extends Activity> screen, String path, int rows) {
        Activity activity = TestApp.start(new Intent(TestApp.app(), screen));
        RecyclerView list = activity.findViewById(R.id.rv_list);
        SwipeRefreshLayout refresh = activity.findViewById(R.id.srl_main);
        View fail = activity.findViewById(R.id.tv_fail_view);
        assertTrue(TestApp.await(() -> list.getAdapter().getItemCount() == rows, 10000));
        try {
            BackendServer.setDropped(path, true);
            scroll(list, rows - 1);
            assertTrue(TestApp.await(() -> fail.getVisibility() == View.VISIBLE, 10000));
            BackendServer.setDropped(path, false);
            scroll(list, 0);
            scroll(list, rows - 1);
            assertTrue(TestApp.await(() -> list.getAdapter().getItemCount() == rows + 1, 10000));

            BackendServer.setDropped(path, true);
            scroll(list, 0);
            // a pull: the spinner shows, then the list's refresh listener runs
            refresh.setRefreshing(true);
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
            assertEquals(View.GONE, fail.getVisibility());
            assertTrue(TestApp.await(() -> !refresh.isRefreshing() && fail.getVisibility() == View.VISIBLE, 10000));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        } finally {
            BackendServer.setDropped(path, false);
        }
    }

    private static void scroll(RecyclerView list, int position) {
        list.scrollToPosition(position);
        LinearLayoutManager rows = (LinearLayoutManager) list.getLayoutManager();
        assertTrue(TestApp.await(() -> rows.findFirstVisibleItemPosition() <= position && position <= rows.findLastVisibleItemPosition(), 5000));
    }

    /** Posts to the backend stand-in with the app's token, as the app does; returns the reply. */
    static JSONObject post(String path, String json) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(TestApp.backend().url() + path).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("token", "token=" + SharedPreferencesUtil.get("TOKEN"));
            try (OutputStream out = connection.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = connection.getInputStream()) {
                return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
