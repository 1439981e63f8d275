package com.syravan.fts.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.syravan.fts.R;
import com.syravan.fts.databinding.DialogUnlockBinding;

/**
 * 剧集解锁弹框：告诉用户当前剧集需要解锁，以及看一次广告可解锁的集数。
 * Back and outside taps do not close it, so the unlock flow always gets an answer. Confirm
 * reports onConfirm, close reports onCancel; both close the dialog first.
 */
public class DramaUnlockDialog extends CallbackDialog {
    private final DialogUnlockBinding binding;

    public DramaUnlockDialog(@NonNull Context context) {
        this(context, DialogUnlockBinding.inflate(LayoutInflater.from(context)));
    }

    private DramaUnlockDialog(Context context, DialogUnlockBinding binding) {
        super(context, binding.getRoot(), 0.8f);
        this.binding = binding;
        setCancelable(false);
        setButtons(binding.llConfirm, binding.ivClose, true);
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
