/*
 * Walks teenager mode through its screens and calls two presenters directly against the backend.
 * next waits for the next started intent of a given activity class and creates that activity, so
 * each step of the flow becomes a live screen. enterPassword types digits and presses next on the
 * same screen. The tests turn the mode on with a set and a confirm password, then turn it off with
 * a wrong and then the right password. They also send a server error to the failure callback,
 * check the unregister reply's token, and run the unregister screen through its countdown, consent
 * box, dropped network and final new device account.
 */
package com.syravan.fts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.syravan.fts.model.Token;
import com.syravan.fts.model.impl.TeenagerModeImpl;
import com.syravan.fts.model.impl.UnregisterModelImpl;
import com.syravan.fts.presenter.impl.TeenagerModePresenterImpl;
import com.syravan.fts.presenter.impl.UnregisterPresenterImpl;
import com.syravan.fts.response.ApiException;
import com.syravan.fts.response.JSONResult;
import com.syravan.fts.util.SharedPreferencesUtil;
import com.syravan.fts.view.impl.AppealActivity;
import com.syravan.fts.view.impl.MainActivity;
import com.syravan.fts.view.impl.PasswordActivity;
import com.syravan.fts.view.impl.TeenagerActivity;
import com.syravan.fts.view.impl.UnregisterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class TeenagerTest {

    /** Creates the next activity of the given class that the app starts. */
    private static Activity next(Class<? extends Activity> type) {
        // A one-element array lets the lambda keep the intent it pulled for use after the wait.
        Intent[] next = new Intent[1];
        // Each poll removes one intent from the queue. An intent for another class is discarded
        // and polling goes on, so only an intent for type ends the wait.
        assertTrue(TestApp.await(() -> (next[0] = shadowOf(TestApp.app()).getNextStartedActivity()) != null
                && next[0].getComponent().getClassName().equals(type.getName()), 10000));
        // The captured intent is started as a real activity for the test to drive.
        return TestApp.start(next[0]);
    }

    private static Activity enterPassword(Activity screen, String digits) {
        ((EditText) screen.findViewById(R.id.et_number)).setText(digits);
        screen.findViewById(R.id.btn_next).performClick();
        return screen;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void turningTheModeOnSetsThePasswordAndLeavesTheaterAndMine() {
        TestApp.main();
        Activity teenager = TestApp.start(new Intent(TestApp.app(), TeenagerActivity.class));
        assertEquals("青少年模式未开启", text(teenager, R.id.tv_mode));
        teenager.findViewById(R.id.btn_bottom).performClick();
        TestApp.await(() -> false, 100);
        // With the box unticked, the bottom button only shows the consent toast and starts
        // nothing.
        assertEquals("请先阅读并同意《儿童个人信息保护规则》", ShadowToast.getTextOfLatestToast());

        ((CheckBox) teenager.findViewById(R.id.cb_checkbox)).setChecked(true);
        teenager.findViewById(R.id.btn_bottom).performClick();
        Activity set = next(PasswordActivity.class);
        assertEquals("设置密码", text(set, R.id.tv_nav_title));
        // Two digits are refused with a toast, while four digits are accepted and open a second
        // PasswordActivity to confirm them.
        enterPassword(set, "12");
        TestApp.await(() -> false, 100);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        enterPassword(set, "1234");
        Activity confirm = next(PasswordActivity.class);
        assertEquals("确认密码", text(confirm, R.id.tv_nav_title));
        // 1357 against 1234 shows the mismatch toast and stays on the screen. The matching 1234
        // then stores TEENAGER as "1" and restarts MainActivity.
        enterPassword(confirm, "1357");
        TestApp.await(() -> false, 100);
        assertEquals("确认密码不一致", ShadowToast.getTextOfLatestToast());
        enterPassword(confirm, "1234");

        Activity main = next(MainActivity.class);
        assertEquals("1", SharedPreferencesUtil.get("TEENAGER"));
        assertEquals(View.GONE, main.findViewById(R.id.home).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.recommend).getVisibility());
        // theater in its three-column teenager rows
        RecyclerView theater = main.findViewById(R.id.rv_list);
        // In this mode the Theater list is a staggered grid of three columns.
        assertEquals(3, ((StaggeredGridLayoutManager) theater.getLayoutManager()).getSpanCount());
        main.findViewById(R.id.mine).performClick();
        TestApp.await(() -> false, 100);
        // After the Mine tab is tapped, the teenager screen reports the mode as on.
        assertEquals("青少年模式已开启", text(main, R.id.tv_mode));
    }

    @Test
    public void turningTheModeOffNeedsTheRightPassword() {
        // The mode flag is stored before main starts, and the password is set below through the
        // presenter so that the close flow has one to check.
        SharedPreferencesUtil.set("TEENAGER", "1");
        Activity main = TestApp.main();
        AtomicBoolean set = new AtomicBoolean();
        // The presenter sends 2468 to the backend, and only an OnSetPwdsuccess with status 200
        // ends the wait.
        new TeenagerModePresenterImpl(new TeenagerModeImpl(), new TeenagerModePresenterImpl.TeenagerModeViewInterface() {
            @Override
            public void OnSetPwdsuccess(JSONResult<Token> result) {
                set.set(result.statusCode == 200);
            }

            @Override
            public void OnCheckPwdSuccess(JSONResult<Token> result) {
            }

            @Override
            public void onFailure(ApiException exception) {
            }
        }).setPwd("2468");
        assertTrue(TestApp.await(set::get, 10000));

        main.findViewById(R.id.mine).performClick();
        TestApp.await(() -> false, 100);
        // The bottom button of the teenager tab opens PasswordActivity in its close mode.
        main.findViewById(R.id.btn_bottom).performClick();
        Activity close = next(PasswordActivity.class);
        assertEquals("关闭青少年模式", text(close, R.id.tv_nav_title));

        // forgot password: the appeal page
        close.findViewById(R.id.tv_bottom).performClick();
        Activity appeal = next(AppealActivity.class);
        assertTrue(text(appeal, R.id.tv_sec1).startsWith("\u3000\u3000如果您忘记了"));

        // The close screen is still usable after the appeal opens. A wrong password shows 密码错误 and
        // leaves TEENAGER at "1".
        enterPassword(close, "1111");
        TestApp.await(() -> false, 500);
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("1", SharedPreferencesUtil.get("TEENAGER"));

        // The right password clears TEENAGER to an empty string and brings back MainActivity with
        // Home and Recommend visible.
        enterPassword(close, "2468");
        Activity back = next(MainActivity.class);
        assertEquals("", SharedPreferencesUtil.get("TEENAGER"));
        assertEquals(View.VISIBLE, back.findViewById(R.id.home).getVisibility());
        assertEquals(View.VISIBLE, back.findViewById(R.id.recommend).getVisibility());
    }

    @Test
    public void aServerErrorOnSettingThePasswordReachesTheFailureCallback() {
        TestApp.main();
        AtomicInteger code = new AtomicInteger();
        // The backend answers this path with an error, and the presenter must pass code 500 to
        // onFailure. The flag is reset in finally so other tests are unaffected.
        BackendServer.setFailing("/teenager/setPwd", true);
        try {
            new TeenagerModePresenterImpl(new TeenagerModeImpl(), new TeenagerModePresenterImpl.TeenagerModeViewInterface() {
                @Override
                public void OnSetPwdsuccess(JSONResult<Token> result) {
                }

                @Override
                public void OnCheckPwdSuccess(JSONResult<Token> result) {
                }

                @Override
                public void onFailure(ApiException exception) {
                    code.set(exception.getCode());
                }
            }).setPwd("2468");
            assertTrue(TestApp.await(() -> code.get() == 500, 10000));
        } finally {
            BackendServer.setFailing("/teenager/setPwd", false);
        }
    }

    @Test
    public void unregisterHandsTheScreenTheReplysToken() {
        TestApp.main();
        String[] token = new String[1];
        new UnregisterPresenterImpl(new UnregisterModelImpl(), new UnregisterPresenterImpl.UnregisterViewInterface() {
            @Override
            public void OnUnregisterSuccess(JSONResult<Token> result) {
                // Keeps the token from the reply data, which must then equal the token the app has
                // stored.
                token[0] = result.data.token;
            }

            @Override
            public void OnUnregisterFailed(ApiException exception) {
            }
        }).unregister();
        assertTrue(TestApp.await(() -> token[0] != null, 10000));
        assertEquals(SharedPreferencesUtil.get("TOKEN"), token[0]);
    }

    @Test
    public void unregisterRemovesTheAccountAndGoesOnAsADevice() {
        TestApp.main();
        String token = TestLogin.login("13800003001");
        Long user = TestApp.backend().userId(token);
        Activity unregister = TestApp.start(new Intent(TestApp.app(), UnregisterActivity.class));
        // The terms page loads from the app's asset file, not from the backend.
        assertEquals("file:android_asset/unregister.html", shadowOf((WebView) unregister.findViewById(R.id.wv_webview)).getLastLoadedUrl());
        View button = unregister.findViewById(R.id.btn_unregister);
        // While the countdown runs, the tip text starts with 注销账号 followed by a space and the
        // button is disabled.
        assertTrue(TestApp.await(() -> text(unregister, R.id.tv_tip).startsWith("注销账号 "), 3000));
        assertFalse(button.isEnabled());

        // the countdown runs 30 s
        assertTrue(TestApp.await(button::isEnabled, 35000));
        assertEquals("注销账号", text(unregister, R.id.btn_unregister));
        assertEquals(View.GONE, unregister.findViewById(R.id.tv_tip).getVisibility());
        button.performClick();
        TestApp.await(() -> false, 100);
        // With the box unticked, the button only shows the notice toast and opens no dialog.
        assertEquals("请先阅读并勾选注销须知", ShadowToast.getTextOfLatestToast());

        ((CheckBox) unregister.findViewById(R.id.cb_checkbox)).setChecked(true);
        // the network fails: the user is told and the account stays
        BackendServer.setDropped("/account/logoff", true);
        try {
            // The confirm dialog is the fragment tagged alert_unregister. Confirming it while the
            // path is dropped must show the failure toast.
            button.performClick();
            TestApp.await(() -> false, 100);
            ((DialogFragment) ((FragmentActivity) unregister).getSupportFragmentManager().findFragmentByTag("alert_unregister"))
                    .getDialog().findViewById(R.id.btn_confirm).performClick();
            assertTrue(TestApp.await(() -> "注销失败，稍后再试".equals(ShadowToast.getTextOfLatestToast()), 10000));
        } finally {
            BackendServer.setDropped("/account/logoff", false);
        }
        // After the failed attempt the same token still maps to the same user id.
        assertEquals(user, TestApp.backend().userId(token));

        // With the network restored, the second attempt goes through the same dialog.
        button.performClick();
        TestApp.await(() -> false, 100);
        DialogFragment alert = (DialogFragment) ((FragmentActivity) unregister).getSupportFragmentManager().findFragmentByTag("alert_unregister");
        assertNotNull(alert);
        alert.getDialog().findViewById(R.id.btn_confirm).performClick();

        // Success stores a new token. The old token no longer maps to any user, and the new one
        // maps to a different user, the fresh device account.
        assertTrue(TestApp.await(() -> !token.equals(SharedPreferencesUtil.get("TOKEN")), 10000));
        assertNull(TestApp.backend().userId(token));
        Long device = TestApp.backend().userId(SharedPreferencesUtil.get("TOKEN"));
        assertNotNull(device);
        assertNotEquals(user, device);
    }
}
