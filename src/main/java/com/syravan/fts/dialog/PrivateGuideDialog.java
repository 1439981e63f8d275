package com.syravan.fts.dialog;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.syravan.fts.R;
import com.syravan.fts.databinding.DialogGuideBinding;

/**
 * 隐私政策弹框：首次启动时请用户同意用户协议与隐私政策。
 * Back and outside taps do not close it. Agree closes it and reports onConfirm, disagree reports
 * onCancel, and every dismissal reports onDismiss.
 */
public class PrivateGuideDialog extends CallbackDialog {
    private final DialogGuideBinding binding;

    public PrivateGuideDialog(@NonNull Context context) {
        this(context, DialogGuideBinding.inflate(LayoutInflater.from(context)));
    }

    private PrivateGuideDialog(Context context, DialogGuideBinding binding) {
        super(context, binding.getRoot(), 0.85f);
        this.binding = binding;
        setCancelable(false);
        binding.tvGuide.setMovementMethod(LinkMovementMethod.getInstance());
        setButtons(binding.btnAgree, binding.btnDisagree, false);
    }

    /**
     * 设置弹框内容
     *
     * @param popGuide 服务端下发的隐私政策文字（HTML，链接可点击），为空时使用默认文字
     */
    public void setData(String popGuide) {
        binding.tvGuide.setText(TextUtils.isEmpty(popGuide) ? getContext().getString(R.string.private_guide) : Html.fromHtml(popGuide, Html.FROM_HTML_MODE_LEGACY));
    }
}
