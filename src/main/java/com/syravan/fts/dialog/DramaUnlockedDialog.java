/*
 * Tells the user how many episodes were just unlocked, in a CallbackDialog 80% of the screen wide.
 * setData fills in the text from the congratulate_you_unlocked string with that number. The dialog
 * is not made non-cancelable, so back also closes it, which reports only onDismiss.
 */
package com.syravan.fts.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.syravan.fts.R;
import com.syravan.fts.databinding.DialogUnlockedBinding;

/**
 * 解锁成功弹框：显示本次解锁的集数。
 * Confirm reports onConfirm, close reports onCancel; both close the dialog first. Every
 * dismissal reports onDismiss.
 */
public class DramaUnlockedDialog extends CallbackDialog {
    private final DialogUnlockedBinding binding;

    public DramaUnlockedDialog(@NonNull Context context) {
        this(context, DialogUnlockedBinding.inflate(LayoutInflater.from(context)));
    }

    private DramaUnlockedDialog(Context context, DialogUnlockedBinding binding) {
        super(context, binding.getRoot(), 0.8f);
        this.binding = binding;
        setButtons(binding.btnConfirm, binding.ivClose, true);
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
