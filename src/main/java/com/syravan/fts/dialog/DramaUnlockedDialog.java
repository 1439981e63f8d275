package com.syravan.fts.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.syravan.fts.R;
import com.syravan.fts.callback.DialogCallback;
import com.syravan.fts.databinding.DialogUnlockedBinding;

/**
 * 解锁成功弹框：显示本次解锁的集数。
 * Confirm reports onConfirm, close reports onCancel; both close the dialog first. Every
 * dismissal reports onDismiss.
 */
public class DramaUnlockedDialog extends Dialog {
    private final DialogUnlockedBinding binding;
    private DialogCallback dialogCallback;

    public DramaUnlockedDialog(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogUnlockedBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.8),
                WindowManager.LayoutParams.WRAP_CONTENT);

        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (dialogCallback != null) {
                    dialogCallback.onConfirm(v, null);
                }
            }
        });
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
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

    /**
     * 设置弹框内容，可在show之后调用
     *
     * @param unlockNumber 本次解锁的集数
     */
    public void setData(Integer unlockNumber) {
        binding.tvUnlockNumber.setText(getContext().getString(R.string.congratulate_you_unlocked, unlockNumber));
    }
}
