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
import com.syravan.fts.databinding.DialogUnlockBinding;

/**
 * 剧集解锁弹框：告诉用户当前剧集需要解锁，以及看一次广告可解锁的集数。
 * Back and outside taps do not close it, so the unlock flow always gets an answer. Confirm
 * reports onConfirm, close reports onCancel; both close the dialog first.
 */
public class DramaUnlockDialog extends Dialog {
    private final DialogUnlockBinding binding;
    private DialogCallback dialogCallback;

    public DramaUnlockDialog(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogUnlockBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setCancelable(false);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.8),
                WindowManager.LayoutParams.WRAP_CONTENT);

        binding.llConfirm.setOnClickListener(new View.OnClickListener() {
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
     * @param name    剧名
     * @param number  待解锁的集数（第几集）
     * @param lockSet 每次广告解锁的集数
     */
    public void setData(String name, Long number, Integer lockSet) {
        binding.tvName.setText(name);
        binding.tvNumber.setText(getContext().getString(R.string.drama_number, number));
        binding.tvUnlockNumber.setText(getContext().getString(R.string.watch_unlock, lockSet));
    }
}
