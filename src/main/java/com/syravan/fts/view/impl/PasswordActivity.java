/*
 * Takes a four-digit teenager-mode code and acts on it in one of three modes read from PARAM_TYPE.
 * In the default mode Next opens a second PasswordActivity in check mode, carrying the first entry
 * as PARAM_OLD. Check mode compares the retyped code and asks TeenagerModePresenterImpl to save
 * it, and close mode asks the presenter to verify it. Typing goes into the single etNumber field,
 * whose text is mirrored into four boxes; tapping a box refocuses that field and shows the
 * keyboard. Presenter replies store or clear the TEENAGER preference, broadcast the new state and
 * return to MainActivity.
 */
package com.syravan.fts.view.impl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import com.syravan.fts.R;
import com.syravan.fts.databinding.ActivityPasswordBinding;
import com.syravan.fts.enums.ResponseStatusCodeEnum;
import com.syravan.fts.misc.Spanny;
import com.syravan.fts.model.Token;
import com.syravan.fts.model.impl.TeenagerModeImpl;
import com.syravan.fts.presenter.impl.TeenagerModePresenterImpl;
import com.syravan.fts.response.ApiException;
import com.syravan.fts.response.JSONResult;
import com.syravan.fts.util.LogUtil;
import com.syravan.fts.util.SharedPreferencesUtil;
import com.syravan.fts.util.ToastUtil;

public class PasswordActivity extends AppCompatActivity implements View.OnClickListener, TeenagerModePresenterImpl.TeenagerModeViewInterface{
    private static final String TAG = "PasswordActivity";
    /**
     * Intent extra key for the mode; when the extra is absent, the mode falls back to
     * PARAM_TYPE_DEFAULT.
     */
    public static final String PARAM_TYPE = "PARAM_TYPE";
    public static final int PARAM_TYPE_DEFAULT = 0; //设置密码
    public static final int PARAM_TYPE_CHECK = 1; //再次确认
    public static final int PARAM_TYPE_CLOSE_TEENAGER = 2; //关闭青少年模式
    /**
     * Extra key for the first entry; only check mode compares against it.
     */
    public static final String PARAM_OLD = "PARAM_OLD";
    private int type;
    private String oldPassword;
    ActivityPasswordBinding binding;
    /**
     * Created only in check and close modes; the default mode never uses it.
     */
    private TeenagerModePresenterImpl teenagerModePresenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        this.type = getIntent().getIntExtra(PARAM_TYPE, PARAM_TYPE_DEFAULT);
        this.oldPassword = getIntent().getStringExtra(PARAM_OLD);
        init();
        setListener();
    }

    void init(){
        binding.tvBox1.setText("");
        binding.tvBox2.setText("");
        binding.tvBox3.setText("");
        binding.tvBox4.setText("");
        // Any type value other than these three leaves the layout's default texts and creates no
        // presenter.
        if(type == PARAM_TYPE_DEFAULT){
            binding.navBar.tvNavTitle.setText(getString(R.string.set_pwd));
            binding.tvDesc.setText(getString(R.string.set_pwd_to_enable_teenager));
            binding.btnNext.setText(getString(R.string.next));
            binding.tvBottom.setVisibility(View.GONE);
        } else if(type == PARAM_TYPE_CHECK){
            binding.navBar.tvNavTitle.setText(getString(R.string.confirm_pwd));
            binding.tvDesc.setText(getString(R.string.input_pwd_again));
            binding.btnNext.setText(getString(R.string.sure));
            binding.tvBottom.setVisibility(View.GONE);
            teenagerModePresenter = new TeenagerModePresenterImpl(new TeenagerModeImpl(), this);
        } else if(type == PARAM_TYPE_CLOSE_TEENAGER){
            binding.navBar.tvNavTitle.setText(getString(R.string.title_close_teenager));
            binding.tvDesc.setText(getString(R.string.input_teenager_pwd));
            binding.btnNext.setText(getString(R.string.sure));
            // Builds the bottom line as the forget-password text in grey followed by the reset
            // text in color_1; tapping it opens AppealActivity.
            Spanny spanny = new Spanny( getString(R.string.forget_pwd), new ForegroundColorSpan(getColor(R.color.color_grey_1_a50)))
                    .append(getString(R.string.reset_pwd), new ForegroundColorSpan(getColor(R.color.color_1)));
            binding.tvBottom.setText(spanny);
            teenagerModePresenter = new TeenagerModePresenterImpl(new TeenagerModeImpl(), this);
        }
    }

    void setListener(){
        binding.navBar.btnNavbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(type == PARAM_TYPE_DEFAULT){
                    jumpToCheck();
                } else if(type == PARAM_TYPE_CHECK){
                    String pwd = binding.etNumber.getText().toString();
                    // An entry that is not exactly four characters long gets a toast and sends no
                    // request.
                    if(pwd.length() != 4){
                        ToastUtil.makeTextShort("请输入确认密码");
                        return;
                    }
                    // Compared, ignoring case, with the first entry passed in PARAM_OLD; a
                    // mismatch stops here.
                    if(!pwd.equalsIgnoreCase(oldPassword)) {
                        ToastUtil.makeTextShort("确认密码不一致");
                        return;
                    }
                    // The reply arrives in OnSetPwdsuccess or onFailure.
                    teenagerModePresenter.setPwd(pwd);
                } else if(type == PARAM_TYPE_CLOSE_TEENAGER){
                    String pwd = binding.etNumber.getText().toString();
                    if(pwd.length() != 4){
                        ToastUtil.makeTextShort("请输入确认密码");
                        return;
                    }
                    // The reply arrives in OnCheckPwdSuccess or onFailure.
                    teenagerModePresenter.checkPwd(pwd);
                }
            }
        });
        binding.tvBox1.setOnClickListener(this);
        binding.tvBox2.setOnClickListener(this);
        binding.tvBox3.setOnClickListener(this);
        binding.tvBox4.setOnClickListener(this);
        binding.etNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                LogUtil.d(TAG, "beforeTextChanged: " + s);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                LogUtil.d(TAG, "onTextChanged: " + s);
            }

            @Override
            public void afterTextChanged(Editable s) {
                LogUtil.d(TAG, "afterTextChanged: " + s);
                // Each edit redraws all four boxes from the whole text.
                updateBoxChars(s);
            }
        });
        // This listener is set in every mode, although tvBottom is hidden in the default and check
        // modes.
        binding.tvBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToAppeal();
            }
        });
    }

    void jumpToAppeal(){
        Intent intent = new Intent(this, AppealActivity.class);
        startActivity(intent);
    }
    /**
     * Puts character N into box N and blanks the rest; for example, "12" fills the first two boxes
     * and empties the last two. A length above four matches no branch, so the boxes keep what they
     * already show.
     */
    void updateBoxChars(Editable input){
        int len = input.length();
        if(len == 0){
            binding.tvBox1.setText("");
            binding.tvBox2.setText("");
            binding.tvBox3.setText("");
            binding.tvBox4.setText("");
        } else if(len == 1){
            binding.tvBox1.setText(input.subSequence(0, 1));
            binding.tvBox2.setText("");
            binding.tvBox3.setText("");
            binding.tvBox4.setText("");
        } else if(len == 2){
            binding.tvBox1.setText(input.subSequence(0, 1));
            binding.tvBox2.setText(input.subSequence(1, 2));
            binding.tvBox3.setText("");
            binding.tvBox4.setText("");
        }else if(len == 3){
            binding.tvBox1.setText(input.subSequence(0, 1));
            binding.tvBox2.setText(input.subSequence(1, 2));
            binding.tvBox3.setText(input.subSequence(2, 3));
            binding.tvBox4.setText("");
        }else if(len == 4){
            binding.tvBox1.setText(input.subSequence(0, 1));
            binding.tvBox2.setText(input.subSequence(1, 2));
            binding.tvBox3.setText(input.subSequence(2, 3));
            binding.tvBox4.setText(input.subSequence(3, 4));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs each time the activity becomes visible, so the keyboard also comes up when the user
        // returns to it.
        showSoftInput();
    }

    /**
     * Receivers of ACTION_TEENAGER_MODE_CHANGED read the new state from the boolean extra
     * "teenager".
     */
    void sendTeenagerModeChangedBroadcast(boolean isTeenager){
        Intent broadcast = new Intent();
        broadcast.setAction("ACTION_TEENAGER_MODE_CHANGED");
        broadcast.putExtra("teenager", isTeenager);
        sendBroadcast(broadcast);
    }

    /**
     * Saves nothing itself; the check screen opened here holds the first entry and does the
     * saving.
     */
    void jumpToCheck(){
        Editable editable = binding.etNumber.getText();
        if(editable.length() != 4) {
            ToastUtil.makeTextShort( "请输入密码");
            return;
        }
        Intent intent = new Intent(this, PasswordActivity.class);
        intent.putExtra(PARAM_TYPE, PARAM_TYPE_CHECK);
        intent.putExtra(PARAM_OLD, editable.toString());
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        showSoftInput();
    }

    void showSoftInput(){
        binding.etNumber.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(binding.etNumber, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public void OnCheckPwdSuccess(JSONResult<Token> response) {
        LogUtil.d(TAG, "OnCheckPwdSuccess: " + response.statusCode);
        // SUCCESS turns the mode off, PARAM_FAIL means the code was wrong, and any other status
        // gets a generic failure toast.
        if(response.statusCode == ResponseStatusCodeEnum.SUCCESS.getId()){
            sendTeenagerModeChangedBroadcast(false);
            // An empty string marks the mode as off, while OnSetPwdsuccess stores "1" to mark it
            // as on.
            SharedPreferencesUtil.set("TEENAGER", "");
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("enable", false);
            // FLAG_ACTIVITY_CLEAR_TOP removes the activities stacked above an existing
            // MainActivity, such as these password screens, and the new state travels in the
            // "enable" extra.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else if(response.statusCode == ResponseStatusCodeEnum.PARAM_FAIL.getId()){
            ToastUtil.makeTextShort("密码错误");
        } else{
            ToastUtil.makeTextShort("处理失败");
        }
    }

    @Override
    public void onFailure(ApiException e) {
        // Network or API failures are logged and told to the user.
        LogUtil.d(TAG, "onFailure: " + e.toString());
        ToastUtil.makeTextShort("处理失败");
    }

    @Override
    public void OnSetPwdsuccess(JSONResult<Token> response) {
        LogUtil.d(TAG, "OnSetPwdsuccess: " + response.statusCode + ":" + response.statusMessage);
        if(response.statusCode == ResponseStatusCodeEnum.SUCCESS.getId()){
            // The preference is written before the broadcast goes out.
            SharedPreferencesUtil.set("TEENAGER", "1");
            sendTeenagerModeChangedBroadcast(true);
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("enable", true);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else{
            // Any status other than SUCCESS only shows a toast and leaves the screen open for
            // another try.
            ToastUtil.makeTextShort("设置失败，稍后再试");
        }
    }
}
