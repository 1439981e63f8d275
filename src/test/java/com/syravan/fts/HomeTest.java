/*
 * Robolectric tests for the home tab of MainActivity: its module list, category switching inside a
 * module, opening a drama, and the collect check box. openHome() starts MainActivity, taps the
 * home tab, finds the HomeFragment and waits for modules to load. row() scrolls a list so that a
 * position is bound before returning its view, and videos() joins the names a module's video list
 * shows. newDevice() posts /api/start and waits for the TOKEN preference, giving a device whose
 * collects start empty.
 */
package com.syravan.fts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syravan.fts.request.StartupRequest;
import com.syravan.fts.util.HttpUtil;
import com.syravan.fts.util.SharedPreferencesUtil;
import com.syravan.fts.view.impl.DramaActivity;
import com.syravan.fts.view.impl.HomeFragment;
import com.syravan.fts.view.impl.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /** Starts MainActivity, taps the Home tab and waits for its modules; returns the tab's view. */
    private static View openHome() {
        TestApp.backend();
        MainActivity main = (MainActivity) TestApp.start(new Intent(TestApp.app(), MainActivity.class));
        // Tapping the tab adds or shows HomeFragment, which the stream below then finds; get()
        // throws NoSuchElementException if no HomeFragment is attached.
        main.findViewById(R.id.home).performClick();
        View home = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).findFirst().get().getView();
        // Any module in the adapter ends the wait; its content is checked by the callers.
        assertTrue(TestApp.await(() -> list(home, R.id.rv_list).getAdapter().getItemCount() > 0, 10000));
        return home;
    }

    private static RecyclerView list(View root, int id) {
        return root.findViewById(id);
    }

    /** The view of a list row, scrolled to and laid out first. */
    private static View row(RecyclerView list, int position) {
        // scrollToPosition only asks for a layout, so the holder is awaited before use; if it
        // never appears, the last line throws a NullPointerException.
        list.scrollToPosition(position);
        TestApp.await(() -> list.findViewHolderForAdapterPosition(position) != null, 3000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The names shown by a module's video list. */
    private static String videos(View module) {
        // Only children currently laid out are read; names are joined with single spaces and the
        // trailing one trimmed, e.g. "逆风翻盘 归途".
        StringBuilder names = new StringBuilder();
        RecyclerView videos = list(module, R.id.rv_video);
        for (int i = 0; i < videos.getChildCount(); i++) {
            names.append(((TextView) videos.getChildAt(i).findViewById(R.id.tv_name)).getText()).append(' ');
        }
        return names.toString().trim();
    }

    @Test
    public void homeShowsModulesPicksACategoryAndOpensAVideo() {
        View home = openHome();
        RecyclerView modules = list(home, R.id.rv_list);
        assertTrue(TestApp.screen(home).contains("热播推荐"));
        // The first module's featured video name sits in the home view itself.
        assertEquals("逆风翻盘", ((TextView) home.findViewById(R.id.tv_video_name)).getText().toString());

        View module = row(modules, 1);
        assertEquals("分类精选", ((TextView) module.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("逆风翻盘 归途", videos(module));
        // Tapping the second category reloads only this module's videos, which is why the names
        // are awaited rather than checked at once.
        list(module, R.id.rv_category).getChildAt(1).performClick();
        assertTrue(TestApp.await(() -> "锦绣宫阙 长安旧梦".equals(videos(row(modules, 1))), 5000));
        // The row is fetched again because the module's view may have been rebound by the reload.
        assertTrue(list(row(modules, 1), R.id.rv_category).getChildAt(1).isSelected());

        // The first video after the category switch opens DramaActivity with its id as a Long, its
        // title, and its thirdCode as the "id" extra.
        list(row(modules, 1), R.id.rv_video).getChildAt(0).performClick();
        Intent intent = shadowOf(TestApp.app()).getNextStartedActivity();
        assertEquals(DramaActivity.class.getName(), intent.getComponent().getClassName());
        // videoId is read as a Serializable and compared with a Long, so a primitive long extra
        // would not match.
        assertEquals(Long.valueOf(2), intent.getSerializableExtra("videoId"));
        assertEquals("锦绣宫阙", intent.getStringExtra("title"));
        assertEquals("80002", intent.getStringExtra("id"));
    }

    @Test
    public void collectBoxTogglesOnlyWhenTapped() {
        // The new device token comes first, so the backend's collects for it start empty.
        String token = newDevice();
        View home = openHome();
        RecyclerView modules = list(home, R.id.rv_list);
        // The second navigator entry swaps the whole module list, shown by its heading appearing.
        list(home, R.id.rv_navigator).getChildAt(1).performClick();
        assertTrue(TestApp.await(() -> TestApp.screen(home).contains("本周上新"), 5000));

        CheckBox box = row(modules, 0).findViewById(R.id.cb_collect);
        // The first video of the first module is 归途, whose id is 4 on the backend.
        assertEquals("归途", videos(row(modules, 0)).split(" ")[0]);
        box.performClick();
        // One tap on the box sends exactly one collect, so the set is {4}.
        assertTrue(TestApp.await(() -> Set.of(4L).equals(TestApp.backend().collects(token)), 5000));

        // Another module's category reloads the list: the collected box stays as the user left it.
        list(row(modules, 1), R.id.rv_category).getChildAt(1).performClick();
        assertTrue(TestApp.await(() -> "甜蜜契约 糖分超标".equals(videos(row(modules, 1))), 5000));
        // The box reads checked after the other module's reload, so the reload's rebinding kept
        // the user's state.
        assertTrue(((CheckBox) list(row(modules, 0), R.id.rv_video).getChildAt(0).findViewById(R.id.cb_collect)).isChecked());

        // The other navigator entry shows the same drama collected, from /home/index.
        list(home, R.id.rv_navigator).getChildAt(0).performClick();
        assertTrue(TestApp.await(() -> TestApp.screen(home).contains("热播推荐"), 5000));
        View module = row(modules, 1);
        assertEquals("逆风翻盘 归途", videos(module));
        // 归途 is the second video of this module, and its box must come checked from the index
        // data.
        assertTrue(((CheckBox) list(module, R.id.rv_video).getChildAt(1).findViewById(R.id.cb_collect)).isChecked());
        // After a 500 ms pause the set is still {4}: showing checked boxes sent no extra collect
        // or uncollect.
        TestApp.await(() -> false, 500);
        assertEquals(Set.of(4L), TestApp.backend().collects(token));
    }

    /** A fresh device token from /api/start, as the splash gets it. */
    private static String newDevice() {
        TestApp.backend();
        // An empty StartupRequest is posted as the splash posts it; the callback only closes the
        // response, so a failure shows up as the timeout below.
        HttpUtil.post("/api/start", new StartupRequest(), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                response.close();
            }
        });
        // The test relies on the token being stored under TOKEN once the call has finished.
        assertTrue(TestApp.await(() -> SharedPreferencesUtil.get("TOKEN") != null, 5000));
        return SharedPreferencesUtil.get("TOKEN");
    }
}
