/*
 * Checks how MainActivity's bottom bar chooses the visible tab fragment and how it reacts to
 * teenager mode. openMain gets the backend before creating the activity. shown returns the one
 * visible BaseFragment and fails if there are two. The tests cycle through every tab, send the
 * mode-changed broadcast while the activity is open, and give a late failure to a HomeFragment
 * that was never added. They also start with TEENAGER stored, so that only Theater and Mine show.
 */
package com.syravan.fts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.syravan.fts.util.SharedPreferencesUtil;
import com.syravan.fts.view.impl.BaseFragment;
import com.syravan.fts.view.impl.HomeFragment;
import com.syravan.fts.view.impl.MainActivity;
import com.syravan.fts.view.impl.MineFragment;
import com.syravan.fts.view.impl.RecommendFragment;
import com.syravan.fts.view.impl.TeenagerFragment;
import com.syravan.fts.view.impl.TheaterFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    private static MainActivity openMain() {
        // The backend is obtained before the activity is created, ahead of any request the
        // activity sends.
        TestApp.backend();
        return (MainActivity) TestApp.start(new Intent(TestApp.app(), MainActivity.class));
    }

    private static Fragment shown(MainActivity main) {
        Fragment shown = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // Only the tabs count: not a dialog over them (the Theater tab's teenager alert), nor the
            // drama SDK's feed, which the Recommend tab adds to the activity itself.
            if (fragment.isAdded() && !fragment.isHidden() && fragment instanceof BaseFragment) {
                // A second visible tab fragment fails here, so the method both finds the shown tab
                // and checks that only one tab is visible.
                assertEquals("one tab fragment shown", null, shown);
                shown = fragment;
            }
        }
        return shown;
    }

    @Test
    public void tabsSwitchTheShownFragment() {
        MainActivity main = openMain();
        assertTrue(shown(main) instanceof RecommendFragment);
        assertTrue(main.findViewById(R.id.recommend).isSelected());
        // The tab bar is disabled while Recommend shows, and the loop below expects it enabled on
        // every other tab.
        assertFalse(main.findViewById(R.id.ll_tab_bar).isEnabled());

        // The two arrays run in parallel: tapping tabs[i] must show an instance of fragments[i].
        int[] tabs = {R.id.home, R.id.theater, R.id.recommend, R.id.mine};
        Class<?>[] fragments = {HomeFragment.class, TheaterFragment.class, RecommendFragment.class, MineFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            // The condition never holds, so await acts as a fixed 200 ms pause for the fragment
            // switch to settle.
            TestApp.await(() -> false, 200);
            assertTrue(fragments[i].getSimpleName(), fragments[i].isInstance(shown(main)));
            for (int tab : tabs) {
                // Only the tapped tab is selected, and every other tab must report false.
                assertEquals(tab == tabs[i], main.findViewById(tab).isSelected());
            }
            assertEquals(tabs[i] != R.id.recommend, main.findViewById(R.id.ll_tab_bar).isEnabled());
        }
    }

    /** The broadcast the password screen sends when the mode is set or closed. */
    private static void teenagerBroadcast(boolean on) {
        // The action string and the boolean extra teenager form the whole message, and a 200 ms
        // pause follows so the receiver can act.
        TestApp.app().sendBroadcast(new Intent("ACTION_TEENAGER_MODE_CHANGED").putExtra("teenager", on));
        TestApp.await(() -> false, 200);
    }

    @Test
    public void teenagerModeChangeWhileOpenSwitchesToItsTab() {
        MainActivity main = openMain();
        // Theater is shown once and then left, so the switch below starts from Recommend.
        main.findViewById(R.id.theater).performClick();
        main.findViewById(R.id.recommend).performClick();

        // Turning the mode on moves to Theater, and turning it off returns to Recommend with
        // Theater deselected.
        teenagerBroadcast(true);
        assertTrue(shown(main) instanceof TheaterFragment);
        assertTrue(main.findViewById(R.id.theater).isSelected());

        teenagerBroadcast(false);
        assertTrue(shown(main) instanceof RecommendFragment);
        assertFalse(main.findViewById(R.id.theater).isSelected());
    }

    @Test
    public void aFailureArrivingAfterTheTabLeftStillShowsItsMessage() {
        TestApp.backend();
        // This fragment is never attached to an activity, so it stands for a reply that arrives
        // after its tab is gone, and the toast must still appear.
        new HomeFragment().onRequestFail("服务繁忙");
        TestApp.await(() -> false, 100);
        assertEquals("服务繁忙", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void teenagerModeShowsTheaterAndMineOnly() {
        // The flag is stored before MainActivity is created, so the activity starts with Home and
        // Recommend gone and Theater shown.
        SharedPreferencesUtil.set("TEENAGER", "1");
        MainActivity main = openMain();
        assertEquals(View.GONE, main.findViewById(R.id.home).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.recommend).getVisibility());
        assertTrue(shown(main) instanceof TheaterFragment);

        main.findViewById(R.id.mine).performClick();
        // In this mode the Mine tab shows TeenagerFragment instead of MineFragment.
        assertTrue(shown(main) instanceof TeenagerFragment);
    }
}
