/*
 * Covers both routes to login from the Mine tab header. The SMS test goes from the login screen to
 * the captcha screen and requests a code, which it reads back from the backend. It submits a code
 * certain to be wrong, then the real one, and expects the screen to close, the phone to be stored
 * and the header to show a nickname from the phone's last digits. The one-key test sets the
 * shanyan.phone system property and checks the masked number, the terms line and the resulting
 * nickname.
 */
package com.syravan.fts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.syravan.fts.util.SharedPreferencesUtil;
import com.syravan.fts.view.impl.CaptchaActivity;
import com.syravan.fts.view.impl.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void smsCodeLoginRefusesAWrongCodeThenLogsIn() {
        Activity main = TestApp.main();
        View mine = MineSteps.mineTab(main);
        Activity login = MineSteps.tap(mine.findViewById(R.id.rl_user));
        Activity captcha = MineSteps.tap(login.findViewById(R.id.tv_other));
        assertTrue(captcha instanceof CaptchaActivity);

        String phone = "13700000008";
        ((EditText) captcha.findViewById(R.id.et_phone)).setText(phone);
        captcha.findViewById(R.id.cb_agree).performClick();
        captcha.findViewById(R.id.btn_captcha).performClick();
        // Two conditions must both hold: the backend has issued a code for this phone, and the
        // sent toast is the latest one.
        assertTrue(TestApp.await(() -> TestApp.backend().codeFor(phone) != null, 10000));
        assertTrue(TestApp.await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()), 10000));

        String code = TestApp.backend().codeFor(phone);
        ((EditText) captcha.findViewById(R.id.et_captcha)).setText(code.equals("000000") ? "111111" : "000000");
        captcha.findViewById(R.id.btn_login).performClick();
        assertTrue(TestApp.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // A wrong code leaves the screen open, so the same activity takes the second attempt.
        assertTrue(!captcha.isFinishing());

        ((EditText) captcha.findViewById(R.id.et_captcha)).setText(code);
        captcha.findViewById(R.id.btn_login).performClick();
        assertTrue(TestApp.await(captcha::isFinishing, 10000));
        assertEquals(phone, SharedPreferencesUtil.get("PHONE"));

        // Tapping Mine again waits for the header to fill, and the view captured earlier is then
        // read.
        MineSteps.mineTab(main);
        // The nickname is 用户 plus the phone's last four digits, so 13700000008 gives 用户0008.
        assertTrue(MineSteps.shows(mine.findViewById(R.id.tv_nickname), "用户0008"));
    }

    @Test
    public void oneKeyLoginUsesTheDevicesNumber() {
        // The property is cleared in finally so that later tests start without a device number.
        System.setProperty("shanyan.phone", "13900000009");
        try {
            Activity main = TestApp.main();
            View mine = MineSteps.mineTab(main);
            Activity login = MineSteps.tap(mine.findViewById(R.id.rl_user));
            assertTrue(login instanceof LoginActivity);
            // 13900000009 shows as +86 139****0009, with the first three and last four digits
            // kept.
            assertTrue(MineSteps.shows(login.findViewById(R.id.tv_phone), "+86 139****0009"));
            assertEquals("《中国移动认证服务条款》", ((TextView) login.findViewById(R.id.tv_third)).getText().toString());

            login.findViewById(R.id.cb_agree).performClick();
            login.findViewById(R.id.btn_login).performClick();
            assertTrue(TestApp.await(login::isFinishing, 10000));

            MineSteps.mineTab(main);
            assertTrue(MineSteps.shows(mine.findViewById(R.id.tv_nickname), "用户0009"));
        } finally {
            System.clearProperty("shanyan.phone");
        }
    }
}
