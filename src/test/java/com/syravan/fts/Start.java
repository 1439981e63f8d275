package com.syravan.fts;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.syravan.fts.view.impl.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (README): launches the app as the launcher does, with the backend stand-in on
 * loopback, agrees to the consent dialog of the first launch, waits for MainActivity and prints
 * what each screen shows. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        Activity splash = TestApp.launch();
        System.out.println("== " + splash.getClass().getSimpleName() + " (backend stand-in at " + TestApp.backend().url() + ")");
        System.out.print(TestApp.screen(splash.getWindow().getDecorView()));

        if (TestApp.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 10000)) {
            Dialog dialog = ShadowDialog.getLatestDialog();
            System.out.println("== consent dialog");
            System.out.print(TestApp.screen(dialog.getWindow().getDecorView()));
            System.out.println("-> tap " + ((android.widget.TextView) dialog.findViewById(R.id.btn_agree)).getText());
            dialog.findViewById(R.id.btn_agree).performClick();
        }

        Activity main = TestApp.follow(15000);
        assertTrue("MainActivity shows", main instanceof MainActivity);
        TestApp.await(() -> false, 3000);
        System.out.println("== " + main.getClass().getSimpleName());
        System.out.print(TestApp.screen(main.getWindow().getDecorView()));
    }
}
