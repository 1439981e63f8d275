package com.syravan.fts.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.syravan.fts.databinding.DialogGuideDisagreeBinding;

/**
 * 不同意隐私政策后的二次确认弹框：再给一次同意的机会，仍不同意则由调用方退出。
 * Back and outside taps do not close it. Agree closes it and reports onConfirm, disagree reports
 * onCancel, and every dismissal reports onDismiss.
 */
public class PrivateGuideDisagreeDialog extends CallbackDialog {
    public PrivateGuideDisagreeDialog(@NonNull Context context) {
        this(context, DialogGuideDisagreeBinding.inflate(LayoutInflater.from(context)));
    }

    private PrivateGuideDisagreeDialog(Context context, DialogGuideDisagreeBinding binding) {
        super(context, binding.getRoot(), 0.85f);
        setCancelable(false);
        setButtons(binding.btnAgree, binding.btnDisagree, false);
    }
}
