package com.syravan.fts.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.syravan.fts.callback.DialogCallback;
import com.syravan.fts.databinding.DialogGuideDisagreeBinding;

/**
 * 不同意隐私政策后的二次确认弹框：再给一次同意的机会，仍不同意则由调用方退出。
 * Back and outside taps do not close it. Agree closes it and reports onConfirm, disagree reports
 * onCancel, and every dismissal reports onDismiss.
 */
public class PrivateGuideDisagreeDialog extends Dialog {
    private final DialogGuideDisagreeBinding binding;
    private DialogCallback dialogCallback;

    public PrivateGuideDisagreeDialog(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogGuideDisagreeBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setCancelable(false);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.85),
                WindowManager.LayoutParams.WRAP_CONTENT);

        binding.btnAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (dialogCallback != null) {
                    dialogCallback.onConfirm(v, null);
                }
            }
        });
        binding.btnDisagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogCallback != null) {
                    dialogCallback.onCancel(v, null);
                }
            }
        });
        setOnDismissListener(dialog -> {
            if (dialogCallback != null) {
                dialogCallback.onDismiss(binding.getRoot(), null);
            }
        });
    }

    public void setOnDialogCallback(DialogCallback dialogCallback) {
        this.dialogCallback = dialogCallback;
    }
}
