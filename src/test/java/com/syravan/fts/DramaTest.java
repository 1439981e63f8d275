/*
 * Robolectric tests for DramaActivity in its two playing modes: with a thirdCode "id" extra it
 * uses the drama SDK's player, and without one it plays through its own media3 PlayerView. open()
 * builds the intent with the extras the home and theater pages pass, storing videoId and index as
 * Long objects. played() scans the backend's watch records for the device token saved in
 * SharedPreferences, and playing() returns the own player's current url only once playback is
 * requested. The tests cover SDK playback with a native ad, an episode request the backend
 * refuses, closing before the play reply, own-player controls, picking an episode, and unlocking a
 * locked episode with a reward ad.
 */
package com.syravan.fts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.syravan.fts.util.SharedPreferencesUtil;
import com.syravan.fts.view.impl.DramaActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class DramaTest {

    /** DramaActivity with the extras Home and Theater put: videoId and index as Long, id the thirdCode String. */
    private static Activity open(long videoId, String title, String thirdCode, Long index) {
        // TestApp.main() is called before the activity is started.
        TestApp.main();
        Intent intent = new Intent(TestApp.app(), DramaActivity.class);
        // The intent is started from the application context, and Android requires
        // FLAG_ACTIVITY_NEW_TASK for activity starts from a non-activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // A boxed Long picks the Serializable overload of putExtra, so the extra is read back as a
        // Long, as HomeTest reads it with getSerializableExtra.
        intent.putExtra("videoId", Long.valueOf(videoId));
        intent.putExtra("title", title);
        intent.putExtra("id", thirdCode);
        if (index != null) {
            // index is already a Long object, so it too is stored as Serializable; when null it is
            // left out, and the page starts at its own default episode.
            intent.putExtra("index", index);
        }
        return TestApp.start(intent);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The stand-in recorded a play of that episode from the player (source 1) for this device. */
    private static boolean played(long dramaId, long number) {
        for (Map<String, Object> record : TestApp.backend().watchRecords(SharedPreferencesUtil.get("TOKEN"))) {
            // The long arguments are boxed to Long for equals, so the record values must be Longs
            // to match; source is compared through Number so an Integer or a Long both work.
            if (record.get("dramaId").equals(dramaId) && record.get("number").equals(number) && ((Number) record.get("source")).intValue() == 1) {
                return true;
            }
        }
        return false;
    }

    /** The url the own player plays, once it plays one. */
    private static String playing(Activity activity) {
        PlayerView view = activity.findViewById(R.id.pv_playerview);
        Player player = view == null ? null : view.getPlayer();
        MediaItem item = player == null ? null : player.getCurrentMediaItem();
        // Returns null until a media item is set and playWhenReady is true, so a loaded but paused
        // item doesn't count as playing.
        return item == null || !player.getPlayWhenReady() ? null : item.localConfiguration.uri.toString();
    }

    @Test
    public void sdkDramaOpensPlaysAndReports() {
        // Banner ads are off and native ads on, so the only ad that can fill fl_ad is the native
        // one.
        BackendServer.setAd("banner", false);
        BackendServer.setAd("native", true);
        try {
            Activity drama = open(3L, "甜蜜契约", "80003", 2L);
            // Waiting on the backend's record shows the SDK player really started episode 2 of
            // drama 3.
            assertTrue(TestApp.await(() -> played(3L, 2L), 10000));
            assertEquals("甜蜜契约", text(drama, R.id.tv_name));
            assertEquals("第2集", text(drama, R.id.tv_number));
            // TestApp.screen gives the text found under a view; the SDK's player in fl_container
            // must show the episode too.
            assertTrue(TestApp.screen(drama.findViewById(R.id.fl_container)).contains("第2集"));
            assertTrue(TestApp.await(() -> TestApp.screen(drama.findViewById(R.id.fl_ad)).contains("AD"), 10000));
        } finally {
            // Only the native switch is restored, as it is the one this test turned on.
            BackendServer.setAd("native", false);
        }
    }

    @Test
    public void sdkEpisodeChoiceBeforeThePlayerExistsAsksToRetry() {
        // the stand-in refuses an episode past the drama's end, so the SDK player is never made
        Activity drama = open(3L, "甜蜜契约", "80003", 999L);
        // The condition never holds, so this only lets 300 ms pass for the refused reply to
        // arrive.
        TestApp.await(() -> false, 300);
        drama.findViewById(R.id.tv_select_number).performClick();
        TestApp.await(() -> false, 100);
        // With no SDK player made, choosing an episode only asks the user to try again.
        assertEquals("请稍后再试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void closingBeforeThePlayReplyArrivesIsQuiet() {
        TestApp.main();
        Intent intent = new Intent(TestApp.app(), DramaActivity.class).putExtra("videoId", 4L).putExtra("title", "归途");
        // The activity is torn down at once, before the play reply for video 4 can arrive; the
        // test passes as long as the late reply throws nothing.
        Robolectric.buildActivity(DramaActivity.class, intent).setup().pause().stop().destroy();
        // the reply's player would go into a destroyed fragment manager
        TestApp.await(() -> false, 1000);
    }

    @Test
    public void ownPlayerOpensAndPlays() {
        // No thirdCode and no index give the own player at episode 1.
        Activity drama = open(4L, "归途", null, null);
        assertTrue(TestApp.await(() -> playing(drama) != null, 10000));
        // Episode URLs end in /media/<videoId>/<episode>, here /media/4/1.
        assertTrue(playing(drama).endsWith("/media/4/1"));
        assertEquals("第1集", text(drama, R.id.tv_number));

        PlayerView view = drama.findViewById(R.id.pv_playerview);
        view.showController();
        // While the player controls show, the bottom bar is hidden so the two don't overlap.
        assertEquals(View.GONE, drama.findViewById(R.id.rl_bottom).getVisibility());
        view.hideController();
        // The bar comes back only after the controls hide, which may take time, hence the wait.
        assertTrue(TestApp.await(() -> drama.findViewById(R.id.rl_bottom).getVisibility() == View.VISIBLE, 5000));
    }

    @Test
    public void ownPlayerPlaysTheChosenEpisode() {
        Activity drama = open(4L, "归途", null, null);
        assertTrue(TestApp.await(() -> playing(drama) != null, 10000));
        drama.findViewById(R.id.tv_select_number).performClick();

        FragmentManager fm = ((FragmentActivity) drama).getSupportFragmentManager();
        // The episode picker is a DialogFragment added under the tag "select_index".
        assertTrue(TestApp.await(() -> fm.findFragmentByTag("select_index") != null, 5000));
        DialogFragment select = (DialogFragment) fm.findFragmentByTag("select_index");
        RecyclerView list = select.getDialog().findViewById(R.id.rv_select);
        assertTrue(TestApp.await(() -> list.findViewHolderForAdapterPosition(2) != null, 5000));
        // Adapter position 2 is episode 3, so the player must switch to /media/4/3.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();

        assertTrue(TestApp.await(() -> playing(drama) != null && playing(drama).endsWith("/media/4/3"), 10000));
        assertEquals("第3集", text(drama, R.id.tv_number));
    }

    @Test
    public void lockedEpisodeUnlocksByRewardAd() {
        // Episode 11 of drama 2 starts locked, so an unlock dialog shows instead of playback.
        Activity drama = open(2L, "锦绣宫阙", "80002", 11L);
        assertTrue(TestApp.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 10000));
        Dialog unlock = ShadowDialog.getLatestDialog();
        assertEquals("第11集", ((TextView) unlock.findViewById(R.id.tv_number)).getText().toString());
        // Confirming plays the reward ad; once it is done a second dialog replaces the first.
        unlock.findViewById(R.id.ll_confirm).performClick();

        // Comparing by identity tells the new dialog apart from the unlock dialog, which may still
        // be the latest for a while.
        assertTrue(TestApp.await(() -> ShadowDialog.getLatestDialog() != unlock && ShadowDialog.getLatestDialog().isShowing(), 10000));
        Dialog unlocked = ShadowDialog.getLatestDialog();
        assertEquals("恭喜您，已解锁3集", ((TextView) unlocked.findViewById(R.id.tv_unlock_number)).getText().toString());
        // After the unlock, episode 11 is played and recorded for this device.
        assertTrue(TestApp.await(() -> played(2L, 11L), 10000));
        assertEquals("第11集", text(drama, R.id.tv_number));
    }
}
