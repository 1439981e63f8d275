/*
 * Exercises the settings screen reached from the Mine tab. One test reads RecommendFragment's
 * private draw params by reflection and expects the channel type to move from 1 to 2 after the
 * personal-content switch is flipped. Another logs out through the list and expects the
 * device-user header back. A third destroys one settings screen, opens a second and fires
 * CallbackUtil.onRegister, then expects only the open screen to show a message. The last follows
 * About Us to the privacy page served by the backend.
 */
package com.syravan.fts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.bytedance.sdk.djx.params.DJXWidgetDrawParams;
import com.syravan.fts.util.CallbackUtil;
import com.syravan.fts.util.SharedPreferencesUtil;
import com.syravan.fts.view.impl.RecommendFragment;
import com.syravan.fts.view.impl.SettingsActivity;
import com.syravan.fts.view.impl.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void personalContentSwitchReachesTheRecommendTab() throws Exception {
        Activity main = TestApp.main();
        java.lang.reflect.Field params = RecommendFragment.class.getDeclaredField("djxWidgetDrawParams");
        params.setAccessible(true);
        RecommendFragment feed = MineSteps.fragment(main, RecommendFragment.class);
        // Waits until the fragment has built its params with channel 1 before the setting changes.
        assertTrue(TestApp.await(() -> channel(params, feed) == 1, 10000));

        View mine = MineSteps.mineTab(main);
        Activity settings = MineSteps.tap(mine.findViewById(R.id.ll_settings));
        assertTrue(settings instanceof SettingsActivity);
        ListView rows = settings.findViewById(R.id.lv_setting);
        assertTrue(TestApp.await(() -> MineSteps.row(rows, "个性化内容推荐") != null, 10000));

        MineSteps.row(rows, "个性化内容推荐").findViewById(R.id.sc_setting).performClick();
        // Flipping the switch stores "1" under PERSONAL_CONTENT. The already-created feed fragment
        // then moves to channel 2 without being reopened.
        assertEquals("1", SharedPreferencesUtil.get("PERSONAL_CONTENT"));
        assertTrue(TestApp.await(() -> channel(params, feed) == 2, 10000));
    }

    /**
     * Returns 0 while the field is still null, so the waits keep polling instead of failing.
     */
    private static int channel(java.lang.reflect.Field params, RecommendFragment feed) {
        try {
            DJXWidgetDrawParams drawParams = (DJXWidgetDrawParams) params.get(feed);
            return drawParams == null ? 0 : drawParams.mDrawChannelType;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void logoutReturnsToADeviceUser() {
        Activity main = TestApp.main();
        // Logging in after main is up changes the account, and the header must then show 用户0012.
        TestLogin.login("13500000012");
        View mine = MineSteps.mineTab(main);
        assertTrue(MineSteps.shows(mine.findViewById(R.id.tv_nickname), "用户0012"));

        Activity settings = MineSteps.tap(mine.findViewById(R.id.ll_settings));
        ListView rows = settings.findViewById(R.id.lv_setting);
        assertTrue(TestApp.await(() -> MineSteps.row(rows, "退出登录") != null, 10000));
        View logout = MineSteps.row(rows, "退出登录");
        // The click goes through the ListView's item click, which is what an item listener
        // receives, instead of through a click on the row view.
        rows.performItemClick(logout, rows.getPositionForView(logout), 0);
        assertTrue(TestApp.await(settings::isFinishing, 10000));
        assertTrue(TestApp.await(() -> "已退出登录".equals(ShadowToast.getTextOfLatestToast()), 10000));

        MineSteps.mineTab(main);
        assertTrue(MineSteps.shows(mine.findViewById(R.id.tv_nickname), "点击登录"));
    }

    @Test
    public void aClosedSettingsScreenGetsNoMoreEvents() {
        // setup() creates, starts and resumes the first screen, and the back button followed by
        // pause, stop and destroy takes it fully down.
        ActivityController<SettingsActivity> first = Robolectric.buildActivity(SettingsActivity.class).setup();
        TextView closed = first.get().findViewById(R.id.tv_message);
        first.get().findViewById(R.id.btn_back).performClick();
        first.pause().stop().destroy();

        Activity settings = TestApp.start(new Intent(TestApp.app(), SettingsActivity.class));
        // Fires the register event directly, and the open screen must fill its message within 5 s.
        CallbackUtil.onRegister();
        TextView open = settings.findViewById(R.id.tv_message);
        assertTrue(TestApp.await(() -> open.getText().length() > 0, 5000));
        // The destroyed screen's text stays empty, so it no longer receives the event.
        assertEquals("", closed.getText().toString());
    }

    @Test
    public void aboutUsOpensThePrivacyAgreement() {
        Activity main = TestApp.main();
        View mine = MineSteps.mineTab(main);
        Activity about = MineSteps.tap(mine.findViewById(R.id.ll_about_us));
        // The shown user id must equal the backend's id for the stored token.
        String userId = String.valueOf(TestApp.backend().userId(SharedPreferencesUtil.get("TOKEN")));
        assertTrue(MineSteps.shows(about.findViewById(R.id.tv_user_id), userId));

        Activity web = MineSteps.tap(about.findViewById(R.id.ll_private));
        assertTrue(web instanceof WebViewActivity);
        assertEquals("隐私政策", ((TextView) web.findViewById(R.id.tv_nav_title)).getText().toString());
        com.tencent.smtt.sdk.WebView page = web.findViewById(R.id.wv_webview);
        // The expected address is the backend's url plus the privacy document path, read from the
        // android WebView that the Tencent view wraps.
        assertEquals(TestApp.backend().url() + "/doc/privacy-agreement.html",
                shadowOf((android.webkit.WebView) page.getView()).getLastLoadedUrl());
    }
}
