/*
 * Account-deletion screen: it shows a local HTML notice and keeps the delete button disabled
 * through a 30-second countdown. After the countdown, tapping requires the checkbox; the confirm
 * dialog then makes the presenter send the request. The dialog calls back through onConfirm and
 * onCancel. Success is only logged, and failure shows a toast.
 */
package com.syravan.fts.view.impl;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syravan.fts.R;
import com.syravan.fts.callback.DialogCallback;
import com.syravan.fts.databinding.ActivityUnregisterBinding;
import com.syravan.fts.framgment.UnregisterAlertFragment;
import com.syravan.fts.model.Token;
import com.syravan.fts.model.impl.UnregisterModelImpl;
import com.syravan.fts.presenter.impl.UnregisterPresenterImpl;
import com.syravan.fts.response.ApiException;
import com.syravan.fts.response.JSONResult;
import com.syravan.fts.util.LogUtil;
import com.syravan.fts.util.ToastUtil;

import java.util.Timer;
import java.util.TimerTask;

public class UnregisterActivity extends AppCompatActivity implements View.OnClickListener, UnregisterPresenterImpl.UnregisterViewInterface, DialogCallback {

    private static final String TAG = "UnregisterActivity";
    private ActivityUnregisterBinding binding;
    UnregisterPresenterImpl unregisterPresenterImpl;
    /**
     * Countdown value, shown and then decremented once per timer tick; falling below zero ends the
     * wait.
     */
    private int delaySeconds = 30;
    private Timer timer;
    UnregisterAlertFragment unregisterAlertFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUnregisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init();
        unregisterPresenterImpl = new UnregisterPresenterImpl(new UnregisterModelImpl(), this);
        unregisterAlertFragment = new UnregisterAlertFragment();
        unregisterAlertFragment.setCallback(this);
    }
    /**
     * The button starts disabled, half transparent and without text; recoverNormal restores it
     * when the countdown ends.
     */
    private void init() {
        binding.navBar.btnNavbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.navBar.tvNavTitle.setText(R.string.unregister_account);
        binding.wvWebview.loadUrl("file:android_asset/unregister.html");
        binding.btnUnregister.setEnabled(false);
        binding.btnUnregister.setOnClickListener(this);
        binding.btnUnregister.setAlpha(0.5f);
        binding.btnUnregister.setText("");
        binding.tvTip.setText("");
        startTimer();
    }

    /**
     * Runs inside the UI-thread block of a tick, so it may change views. Cancelling the timer
     * stops further ticks.
     */
    private void recoverNormal() {
        binding.tvTip.setVisibility(View.GONE);
        binding.btnUnregister.setText(getString(R.string.unregister_account));
        binding.btnUnregister.setEnabled(true);
        binding.btnUnregister.setAlpha(1.0f);
        timer.cancel();
    }

    /**
     * Ticks start at once and repeat every 1000 ms. Ticks show 30s, 29s … 0s. On the 31st tick,
     * about 30 s in, delaySeconds drops to -1 and the button is enabled.
     */
    private void startTimer(){
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(()->{
                    binding.tvTip.setText("注销账号 "+delaySeconds+"s");
                    delaySeconds--;
                    if(delaySeconds < 0){
                        recoverNormal();
                    }
                });
            }
            
        }, 0, 1000);
    }
    
    
    @Override
    public void onClick(View view) {
        // Without the checkbox ticked, only a toast appears and the dialog is not shown.
        if (view.getId() == R.id.btn_unregister){
            if (! binding.cbCheckbox.isChecked()){
                LogUtil.d(TAG, "onClick: ");
                ToastUtil.makeTextShort(getString(R.string.must_read_unregister_tip));
                return;
            }
            unregisterAlertFragment.show(getSupportFragmentManager(), "alert_unregister");
            
            
        }
    }

    @Override
    public void OnUnregisterSuccess(JSONResult<Token> result) {
        LogUtil.d(TAG, "OnUnregisterSuccess: " + result.statusCode + result.statusMessage + String.valueOf(result.data));
    }

    @Override
    public void OnUnregisterFailed(ApiException ae) {
        ToastUtil.makeTextShort("注销失败，稍后再试");
    }

    /**
     * The dialog is dismissed before the unregister request; the result comes back through
     * OnUnregisterSuccess or OnUnregisterFailed.
     */
    @Override
    public void onConfirm(View view, Object data) {
        unregisterAlertFragment.dismiss();
        unregisterPresenterImpl.unregister();
    }

    @Override
    public void onCancel(View view, Object data) {
        unregisterAlertFragment.dismiss();
    }

    @Override
    public void onDismiss(View view, Object data) {

    }

    /**
     * Stops the timer so no tick touches the binding after the activity is destroyed; this is also
     * reached after recoverNormal has cancelled it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        timer.cancel();
    }
}
