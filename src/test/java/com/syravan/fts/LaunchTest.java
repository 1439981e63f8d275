package com.syravan.fts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.syravan.fts.util.SharedPreferencesUtil;
import com.syravan.fts.view.impl.MainActivity;
import com.syravan.fts.view.impl.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void splashOpensFromTheManifestWithItsLayout() {
        Activity splash = TestApp.launch();
        assertTrue(splash instanceof SplashActivity);
        assertNotNull(splash.findViewById(R.id.fl_ad));
        assertNotNull(splash.findViewById(R.id.pb_progress));
        assertEquals(View.INVISIBLE, splash.findViewById(R.id.ll_bottom).getVisibility());
    }

    @Test
    public void firstLaunchAsksConsentThenOpensMain() {
        TestApp.launch();
        assertTrue(TestApp.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 10000));
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_agree).performClick();

        Activity main = TestApp.follow(10000);
        assertTrue(main instanceof MainActivity);
        assertEquals("true", SharedPreferencesUtil.get("PRIVATE_GUIDE"));
    }
}
