/*
 * Checks the Mine tab for a device user who has not logged in. A watch report for video 2, episode
 * 3 is posted before the tab opens and must appear as a history row. Tapping that row starts
 * DramaActivity with the same ids. The charge button leads to the login screen instead of
 * charging.
 */
package com.syravan.fts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syravan.fts.view.impl.DramaActivity;
import com.syravan.fts.view.impl.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MineTest {

    @Test
    public void mineTabShowsTheDeviceUserAndWatchHistory() {
        Activity main = TestApp.main();
        // Posted before the tab is opened, so the history list fetched on opening already holds
        // this record.
        MineSteps.post("/drama/report", "{\"videoId\":2,\"number\":3}");
        View mine = MineSteps.mineTab(main);

        assertTrue(MineSteps.shows(mine.findViewById(R.id.tv_nickname), "点击登录"));
        assertEquals(View.GONE, mine.findViewById(R.id.tv_vip_time).getVisibility());
        RecyclerView history = mine.findViewById(R.id.rv_review);
        assertTrue(TestApp.await(() -> MineSteps.row(history, "观看至第3集") != null, 10000));

        MineSteps.row(history, "锦绣宫阙").performClick();
        Intent drama = shadowOf(TestApp.app()).getNextStartedActivity();
        assertEquals(DramaActivity.class.getName(), drama.getComponent().getClassName());
        assertEquals(2L, drama.getLongExtra("videoId", 0));
        // The episode number 3 from the report arrives as the index extra.
        assertEquals(3L, drama.getLongExtra("index", 0));

        mine.findViewById(R.id.btn_charge).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(TestApp.app()).getNextStartedActivity().getComponent().getClassName());
    }
}
