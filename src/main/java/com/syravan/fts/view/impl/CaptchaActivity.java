/*
 * Phone-and-captcha login screen. The captcha button checks the agreement box and the phone field,
 * starts a 60-second countdown on a Timer and asks LoginPresenter to send a code. The login button
 * checks both fields and the box, then calls loginByCaptcha. Results come back through
 * onCaptchaSuccess, which toasts the server message, and onLoginSuccess, which stores the phone,
 * reports new sign-ups and finishes with RESULT_OK; onDestroy cancels the countdown timer.
 */
package com.syravan.fts.view.impl;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.syravan.fts.R;
import com.syravan.fts.constant.UrlConstant;
import com.syravan.fts.enums.LoginTypeEnum;
import com.syravan.fts.presenter.LoginPresenter;
import com.syravan.fts.presenter.impl.LoginPresenterImpl;
import com.syravan.fts.response.BaseResponse;
import com.syravan.fts.response.LoginResponse;
import com.syravan.fts.util.CallbackUtil;
import com.syravan.fts.util.SharedPreferencesUtil;
import com.syravan.fts.util.ToastUtil;
import com.syravan.fts.util.ValUtil;
import com.syravan.fts.view.LoginView;
import com.umeng.analytics.MobclickAgent;

import java.util.Timer;
import java.util.TimerTask;

public class CaptchaActivity extends BaseActivity implements LoginView {
    private Button btnBack;
    private EditText etPhone;
    private EditText etCaptcha;
    private LoginPresenter loginPresenter;
    private Button btnCaptcha;
    private Button btnLogin;
    private CheckBox cbAgree;
    private TextView tvServer;
    private TextView tvPrivate;
    /**
     * Seconds left in the resend countdown. It is set in the click handler and decremented inside
     * runOnUiThread, so it is only touched on the UI thread.
     */
    private Integer second;
    /**
     * Replaced on each captcha request; onDestroy cancels the latest one.
     */
    private Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_captcha);

        btnBack = findViewById(R.id.btn_back);
        etPhone = findViewById(R.id.et_phone);
        etCaptcha = findViewById(R.id.et_captcha);
        btnCaptcha = findViewById(R.id.btn_captcha);
        btnLogin = findViewById(R.id.btn_login);
        cbAgree = findViewById(R.id.cb_agree);
        tvServer = findViewById(R.id.tv_server);
        tvPrivate = findViewById(R.id.tv_private);

        loginPresenter = new LoginPresenterImpl(this);
        setListener();
    }

    private void setListener() {
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btnCaptcha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Here the agreement is checked before the phone. The keyboard is hidden and focus
                // cleared so the toast can be seen.
                if (!cbAgree.isChecked()) {
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(CaptchaActivity.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(etPhone.getWindowToken(), 0); // 收键盘
                    etPhone.clearFocus();
                    ToastUtil.makeTextShort(getString(R.string.read_policy_first));
                    return;
                }

                String strPhone = etPhone.getText().toString();
                // Only ValUtil.isValid is applied; no further check on the phone's format is done
                // here.
                if (!ValUtil.isValid(strPhone)) {
                    ToastUtil.makeTextShort(getResources().getString(R.string.input_phone11));
                    return;
                }
                // Disabling the button keeps another tap from starting a second timer while the
                // countdown runs.
                btnCaptcha.setEnabled(false);
                second = 60;
                timer = new Timer();
                // Period 1000 ms with no initial delay, so the first tick runs at once and shows
                // "(59)". After 59 more ticks second reaches 0, and the button's text and enabled
                // state are restored.
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        runOnUiThread(() -> {
                            second--;
                            if (second <= 0) {
                                // Inside the lambda, cancel() resolves to the enclosing TimerTask
                                // and stops its future runs. The Timer's own thread is stopped
                                // only by timer.cancel() in onDestroy.
                                cancel();
                                btnCaptcha.setText(getResources().getString(R.string.get_captcha));
                                btnCaptcha.setEnabled(true);
                            } else {
                                btnCaptcha.setText(getResources().getString(R.string.re_get) + "(" + second + ")");
                            }
                        });
                    }
                }, 0, 1000);
                // The request goes out right after the countdown starts, so the button stays
                // disabled for the full minute even if the request fails.
                loginPresenter.captcha(strPhone);
            }
        });
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String strPhone = etPhone.getText().toString();
                if (!ValUtil.isValid(strPhone)) {
                    ToastUtil.makeTextShort(getResources().getString(R.string.input_phone11));
                    return;
                }
                String strCaptcha = etCaptcha.getText().toString();
                if (!ValUtil.isValid(strCaptcha)) {
                    ToastUtil.makeTextShort(getResources().getString(R.string.input_captcha));
                    return;
                }
                // Here the agreement is checked last, after both fields.
                if (!cbAgree.isChecked()) {
                    ToastUtil.makeText("请勾选下方用户协议与隐私协议");
                    return;
                }
                loginPresenter.loginByCaptcha(strPhone, strCaptcha);
            }
        });
        tvServer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CaptchaActivity.this, WebViewActivity.class);
                // The link's own text is used as the web page title.
                intent.putExtra("title", ((TextView) v).getText().toString());
                intent.putExtra("url", UrlConstant.getServerDoc());
                startActivity(intent);
            }
        });
        tvPrivate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CaptchaActivity.this, WebViewActivity.class);
                intent.putExtra("title", ((TextView) v).getText().toString());
                intent.putExtra("url", UrlConstant.getPrivateDoc());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onCaptchaSuccess(BaseResponse response) {
        runOnUiThread(() -> {
            ToastUtil.makeTextShort(response.getStatusMessage());
        });
    }

    @Override
    public void onLoginSuccess(BaseResponse response, LoginResponse.Data data) {
        // The phone is saved under "PHONE" through string concatenation, so a null phone is stored
        // as the text "null".
        SharedPreferencesUtil.set("PHONE", "" + data.getPhone());

        runOnUiThread(() -> {
            ToastUtil.makeTextShort(response.getStatusMessage());
        });

        // Only new accounts trigger the registration callback and the Umeng sign-in, which sends
        // the phone-captcha login type and the user ID.
        if (data.getNew()) {
            CallbackUtil.onRegister();
            MobclickAgent.onProfileSignIn(LoginTypeEnum.PHONE_CAPTCHA.getKey(), "" + data.getUserId());
        }

        // RESULT_OK tells the starting activity that the login went through.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onLogoutSuccess(BaseResponse response) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so no task runs after the activity is destroyed. timer is null if no
        // captcha was requested.
        if (timer != null) {
            timer.cancel();
        }
    }
}
