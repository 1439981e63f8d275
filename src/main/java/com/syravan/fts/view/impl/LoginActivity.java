/*
 * Runs a phone login screen that first tries carrier one-tap login and falls back to the captcha
 * screen. On creation it asks OneKeyLoginManager for the carrier's number, keeps the parsed reply
 * in oneKeyLoginBean and shows it. The login button checks the agreement box and that bean, opens
 * the carrier authorization page, and passes the returned token to LoginPresenter. The presenter
 * answers through the LoginView callbacks, where success saves the phone and closes the screen.
 * Every route to CaptchaActivity goes through one result launcher, and an OK result from it closes
 * this screen too.
 */
package com.syravan.fts.view.impl;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.alibaba.fastjson.JSONObject;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.LoginAuthListener;
import com.syravan.fts.R;
import com.syravan.fts.constant.CgnConstant;
import com.syravan.fts.constant.UrlConstant;
import com.syravan.fts.enums.LoginTypeEnum;
import com.syravan.fts.presenter.LoginPresenter;
import com.syravan.fts.presenter.impl.LoginPresenterImpl;
import com.syravan.fts.response.BaseResponse;
import com.syravan.fts.response.LoginResponse;
import com.syravan.fts.response.bean.OneKeyLoginBean;
import com.syravan.fts.util.CallbackUtil;
import com.syravan.fts.util.JSONUtil;
import com.syravan.fts.util.LogUtil;
import com.syravan.fts.util.SharedPreferencesUtil;
import com.syravan.fts.util.ToastUtil;
import com.syravan.fts.util.ValUtil;
import com.syravan.fts.view.LoginView;
import com.umeng.analytics.MobclickAgent;

/**
 * 登录界面
 */
public class LoginActivity extends BaseActivity implements LoginView {

    Button btnBack;
    TextView tvPhone;
    Button btnLogin;
    TextView tvOther;
    CheckBox cbAgree;
    TextView tvServer;
    TextView tvPrivate;
    TextView tvThird;

    LoginPresenter loginPresenter;
    /**
     * Stays null until the carrier prefetch reports success, so a tap on login before that or
     * after a failed prefetch goes to the captcha screen.
     */
    OneKeyLoginBean oneKeyLoginBean;
    /**
     * Shared by every route to CaptchaActivity, so any of them ends this screen when the captcha
     * flow returns RESULT_OK.
     */
    ActivityResultLauncher<Intent> launcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        btnBack = findViewById(R.id.btn_back);
        tvPhone = findViewById(R.id.tv_phone);
        btnLogin = findViewById(R.id.btn_login);
        tvOther = findViewById(R.id.tv_other);
        cbAgree = findViewById(R.id.cb_agree);
        tvServer = findViewById(R.id.tv_server);
        tvPrivate = findViewById(R.id.tv_private);
        tvThird = findViewById(R.id.tv_third);

        // The presenter gets this activity as its LoginView and reports login results through
        // onLoginSuccess and onServerFail below.
        loginPresenter = new LoginPresenterImpl(this);

        // The result launcher is registered here during onCreate, because AndroidX rejects
        // registerForActivityResult once the activity has reached STARTED.
        setListener();

        //获取运营商信息
        OneKeyLoginManager.getInstance().getPhoneInfo(new GetPhoneInfoListener() {
            @Override
            public void getPhoneInfoStatus(int code, String result) {
                LogUtil.d(TAG,"getPhoneInfoStatus code:"+code+" result:"+result);
                // Only code 1022 counts as a successful prefetch here; any other code leaves
                // oneKeyLoginBean null, which sends the login button to the captcha path.
                if (1022 == code) {
                    //获取运营商信息成功
                    oneKeyLoginBean = JSONUtil.parseObject(result, OneKeyLoginBean.class);
                    // The number is shown after a fixed +86 prefix, as the carrier returned it.
                    tvPhone.setText("+86 "+oneKeyLoginBean.getNumber());
                    // The third-party agreement link keeps its layout text unless the carrier
                    // supplies a protocol name, which is wrapped in 《》.
                    if(ValUtil.isValid(oneKeyLoginBean.getProtocolName())){
                        tvThird.setText("《"+oneKeyLoginBean.getProtocolName()+"》");
                    }
                    // The third-party agreement link is shown only after a successful prefetch,
                    // because its URL comes from the same bean.
                    tvThird.setVisibility(View.VISIBLE);
                } else {
                    //获取运营商信息失败
                    if(CgnConstant.DEBUG) tvPhone.setText("code:"+code+" result:"+result);
                }
            }
        });

    }

    private void setListener() {
        launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Only an OK result closes this screen; a cancelled captcha flow leaves
                        // the user here to try again.
                        if (Activity.RESULT_OK == result.getResultCode()) {
                        	finish();
                        }
                    }
                }
        );

        //返回按钮
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //一键登录
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The agreement box must be checked before any login attempt, including the
                // captcha fallback below.
                if(!cbAgree.isChecked()){
                    ToastUtil.makeText("请勾选下方用户协议与隐私协议");
                    return;
                }

                // A missing prefetch result is reported and handed straight to the captcha screen.
                if(!ValUtil.isValid(oneKeyLoginBean)){
                    ToastUtil.makeText("预取号状态失败");
                    Intent intent = new Intent(LoginActivity.this, CaptchaActivity.class);
                    launcher.launch(intent);
                    return;
                }

                // Inner codes 1000, 0 and 1022 are accepted; for example 1022 passes all three
                // tests and goes on, while 1011 fails them all and opens the captcha screen.
                if (1000 != oneKeyLoginBean.getInnerCode() && oneKeyLoginBean.getInnerCode() != 0 && 1022 != oneKeyLoginBean.getInnerCode()) {
                    ToastUtil.makeText("预取号状态失败:" + JSONUtil.toJSONString(oneKeyLoginBean));
                    Intent intent = new Intent(LoginActivity.this, CaptchaActivity.class);
                    launcher.launch(intent);
                    return;
                }

                //拉起授权页
                OneKeyLoginManager.getInstance().loginAuth(new LoginAuthListener() {
                    @Override
                    public void getLoginTokenStatus(int code, String result) {
                        // Only code 1000 carries a token; any other code shows the raw result and
                        // stays on this screen.
                        if (1000 != code) {
                            ToastUtil.makeText("一键登录失败:" + result);
                            return;
                        }
                        // The token is read from the "token" field of the JSON reply and given to
                        // the presenter, which later calls onLoginSuccess or onServerFail.
                        String token = JSONObject.parseObject(result).getString("token");
                        //使用token一键登录
                		loginPresenter.loginByToken(token);
                    }
                });
            }
        });

        //其他登录方式
        tvOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, CaptchaActivity.class);
                launcher.launch(intent);
            }
        });

        //《服务协议》
        tvServer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, WebViewActivity.class);
                // The link's own text is used as the web page title.
                intent.putExtra("title", ((TextView) v).getText().toString());
                intent.putExtra("url", UrlConstant.getServerDoc());
                startActivity(intent);
            }
        });

        //《隐私政策》
        tvPrivate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, WebViewActivity.class);
                intent.putExtra("title", ((TextView) v).getText().toString());
                intent.putExtra("url", UrlConstant.getPrivateDoc());
                startActivity(intent);
            }
        });

        //第三方隐私协议
        tvThird.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, WebViewActivity.class);
                intent.putExtra("title", ((TextView) v).getText().toString());
                // Without a prefetch result there is no protocol URL, so the page opens with an
                // empty url.
                intent.putExtra("url", ValUtil.isValid(oneKeyLoginBean)?oneKeyLoginBean.getProtocolUrl():"");
                startActivity(intent);
            }
        });

    }

    @Override
    public void onServerFail(String msg) {
        // A server-side failure of the token login falls back to the captcha screen through the
        // shared launcher.
        Intent intent = new Intent(LoginActivity.this, CaptchaActivity.class);
        launcher.launch(intent);
    }

    @Override
    public void onRequestFail(String msg) {

    }

    @Override
    public void onCaptchaSuccess(BaseResponse base) {

    }

    @Override
    public void onLoginSuccess(BaseResponse base, LoginResponse.Data data) {
        // The phone is stored under the "PHONE" key as a string; a null phone would be stored as
        // the text "null".
        SharedPreferencesUtil.set("PHONE", data.getPhone()+"");

        // Posted to the UI thread so the toast shows no matter which thread the presenter calls
        // back on.
        runOnUiThread(
            ()->ToastUtil.makeTextShort(base.getStatusMessage())
        );

        // Only a newly created account triggers the register callback and the analytics sign-in
        // under the Shanyan phone login type.
        if(data.getNew()){
            //注册成功回调
            CallbackUtil.onRegister();
            //统计账号
            MobclickAgent.onProfileSignIn(LoginTypeEnum.PHONE_SHANYAN.getKey(), data.getUserId()+"");
        }

        // The OK result tells the activity that launched this screen that login succeeded, then
        // the screen closes.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onLogoutSuccess(BaseResponse base) {

    }

}
