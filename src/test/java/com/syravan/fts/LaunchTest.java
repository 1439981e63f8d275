/*
 * Robolectric tests for the launch path through SplashActivity to MainActivity. A first launch
 * shows a consent dialog whose agreement is stored as PRIVATE_GUIDE; a disagreement gives a second
 * dialog. Later launches skip the dialog but move on only once the static
 * CustomApplication.initedSDK flag is true, and the tests flip that flag by hand to show the
 * splash waiting. The DJXSdk failure property forces the drama SDK start to fail, and a splash ad
 * keeps the splash open until the looper clock passes its close.
 */
package com.syravan.fts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.djx.DJXSdk;
import com.syravan.fts.application.CustomApplication;
import com.syravan.fts.util.SharedPreferencesUtil;
import com.syravan.fts.view.impl.MainActivity;
import com.syravan.fts.view.impl.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void splashOpensFromTheManifestWithItsLayout() {
        // TestApp.launch returns the activity it started for launching, which must be the splash.
        Activity splash = TestApp.launch();
        assertTrue(splash instanceof SplashActivity);
        assertNotNull(splash.findViewById(R.id.fl_ad));
        assertNotNull(splash.findViewById(R.id.pb_progress));
        // The bottom bar starts INVISIBLE, not GONE, so it keeps its layout space until shown.
        assertEquals(View.INVISIBLE, splash.findViewById(R.id.ll_bottom).getVisibility());
    }

    /**
     * Waits for a showing dialog that is not the given one; null accepts the first dialog shown.
     */
    private static Dialog awaitDialog(Dialog previous) {
        assertTrue(TestApp.await(() -> ShadowDialog.getLatestDialog() != previous && ShadowDialog.getLatestDialog().isShowing(), 10000));
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void firstLaunchAsksConsentThenOpensMain() {
        TestApp.launch();
        Dialog dialog = awaitDialog(null);
        dialog.findViewById(R.id.btn_agree).performClick();

        assertTrue(TestApp.follow(10000) instanceof MainActivity);
        // Agreeing stores the string "true", not a boolean.
        assertEquals("true", SharedPreferencesUtil.get("PRIVATE_GUIDE"));

        // the next launch asks nothing and goes on after its wait
        TestApp.launch();
        assertTrue(TestApp.follow(10000) instanceof MainActivity);
        // No new dialog appeared on the second launch: the latest dialog is still the one from the
        // first launch.
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void disagreeingOnceLeavesASecondChanceToAgree() {
        TestApp.launch();
        Dialog guide = awaitDialog(null);
        guide.findViewById(R.id.btn_disagree).performClick();
        // Disagreeing once shows a second dialog rather than closing the app.
        Dialog second = awaitDialog(guide);
        second.findViewById(R.id.btn_agree).performClick();

        assertTrue(TestApp.follow(10000) instanceof MainActivity);
        // Both dialogs are dismissed once the user agrees.
        assertFalse(guide.isShowing() || second.isShowing());
        assertEquals("true", SharedPreferencesUtil.get("PRIVATE_GUIDE"));
    }

    @Test
    public void laterLaunchWaitsForTheSdkStartBeforeMain() {
        SharedPreferencesUtil.set("PRIVATE_GUIDE", "true");
        // The flag is static and is reset by the test itself.
        CustomApplication.initedSDK = false; // the SDKs' start, begun with the process, has not ended
        Activity splash = TestApp.launch();
        // The bottom bar appears while the splash waits for the SDKs; follow(100) returning null
        // shows Main has not started.
        assertTrue(TestApp.await(() -> splash.findViewById(R.id.ll_bottom).getVisibility() == View.VISIBLE, 6000));
        assertNull(TestApp.follow(100));

        CustomApplication.initedSDK = true;
        // With the flag set, Main follows within 3 s, without any further call from the test.
        assertTrue(TestApp.follow(3000) instanceof MainActivity);
    }

    @Test
    public void aFailedDramaSdkStartIsToldAndMainWaits() {
        CustomApplication.initedSDK = false;
        // The property gives the failure message, which the toast must carry after its prefix; the
        // finally block clears it because system properties outlive the test.
        System.setProperty(DJXSdk.FAIL_PROPERTY, "服务拒绝");
        try {
            TestApp.launch();
            awaitDialog(null).findViewById(R.id.btn_agree).performClick();
            assertTrue(TestApp.await(() -> "初始化失败：服务拒绝".equals(ShadowToast.getTextOfLatestToast()), 10000));
            assertNull(TestApp.follow(1500));
            // A failed start leaves the flag false, which keeps Main from opening.
            assertFalse(CustomApplication.initedSDK);
        } finally {
            System.clearProperty(DJXSdk.FAIL_PROPERTY);
        }
    }

    @Test
    public void laterLaunchShowsTheSplashAdUntilItCloses() {
        SharedPreferencesUtil.set("PRIVATE_GUIDE", "true");
        // Running onCreate again starts the SDKs as a process with stored consent would.
        TestApp.app().onCreate(); // the process starts with the stored consent
        BackendServer.setAd("splash", true);
        try {
            Activity splash = TestApp.launch();
            ViewGroup ad = splash.findViewById(R.id.fl_ad);
            // The splash ad has been added once fl_ad has a child; Main must not start while it
            // shows.
            assertTrue(TestApp.await(() -> ad.getChildCount() > 0, 10000));
            assertNull(TestApp.follow(100));

            // Moving the main looper's clock on by 3 s runs the delayed tasks that close the ad,
            // after which Main follows.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertTrue(TestApp.follow(5000) instanceof MainActivity);
        } finally {
            BackendServer.setAd("splash", false);
        }
    }
}
