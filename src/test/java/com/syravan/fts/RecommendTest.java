/*
 * Checks the Recommend feed, the default tab, against the backend's watch records. played scans a
 * token's records for a matching dramaId, number and source. The first test waits for the feed's
 * first drama to be reported with source 2 and then likes it. The second taps the feed and expects
 * DramaActivity to report the same episode with source 1.
 */
package com.syravan.fts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.syravan.fts.util.SharedPreferencesUtil;
import com.syravan.fts.view.impl.DramaActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class RecommendTest {

    /** The stand-in recorded a play of that episode from that source (1 player, 2 recommend) for this device. */
    private static boolean played(String token, long dramaId, long number, int source) {
        for (Map<String, Object> record : TestApp.backend().watchRecords(token)) {
            // dramaId and number are compared by equals against long values that box to Long, so
            // the records must hold Long. source is compared as any Number.
            if (record.get("dramaId").equals(dramaId) && record.get("number").equals(number) && ((Number) record.get("source")).intValue() == source) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void feedPlaysReportsAndTogglesLike() {
        Activity main = TestApp.main();
        assertTrue(TestApp.await(() -> TestApp.screen(main.findViewById(R.id.fl_player)).contains("短剧 80001"), 10000));

        String token = SharedPreferencesUtil.get("TOKEN");
        assertTrue(TestApp.await(() -> played(token, 1L, 1L, 2), 10000));
        // Without this pause, the report's reply could set the like icon after the tap below.
        TestApp.await(() -> false, 300); // the report's reply sets the icons first

        ImageView like = main.findViewById(R.id.iv_like);
        like.performClick();
        assertTrue(TestApp.await(like::isSelected, 10000));
        // Both the icon and the backend are checked: drama 1 must be in this token's likes.
        assertTrue(TestApp.backend().likes(token).contains(1L));
    }

    @Test
    public void tapOnTheFeedOpensTheFullDrama() {
        Activity main = TestApp.main();
        ViewGroup player = main.findViewById(R.id.fl_player);
        String token = SharedPreferencesUtil.get("TOKEN");
        assertTrue(TestApp.await(() -> played(token, 1L, 1L, 2), 10000));
        // The first child of the player container takes the tap that opens the full drama.
        player.getChildAt(0).performClick();

        Activity drama = TestApp.follow(10000);
        assertTrue(drama instanceof DramaActivity);
        assertEquals("短剧 80001", ((TextView) drama.findViewById(R.id.tv_name)).getText().toString());
        assertTrue(TestApp.await(() -> played(token, 1L, 1L, 1), 10000));
    }
}
