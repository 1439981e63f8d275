package com.syravan.fts.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.syravan.fts.R;
import com.syravan.fts.callback.DialogCallback;
import com.syravan.fts.databinding.DialogGuideBinding;

/**
 * 隐私政策弹框：首次启动时请用户同意用户协议与隐私政策。
 * Back and outside taps do not close it. Agree closes it and reports onConfirm, disagree reports
 * onCancel, and every dismissal reports onDismiss.
 */
public class PrivateGuideDialog extends Dialog {
    private final DialogGuideBinding binding;
    private DialogCallback dialogCallback;

    public PrivateGuideDialog(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogGuideBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setCancelable(false);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.85),
                WindowManager.LayoutParams.WRAP_CONTENT);
        binding.tvGuide.setMovementMethod(LinkMovementMethod.getInstance());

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

    /**
     * 设置弹框内容
     *
     * @param popGuide 服务端下发的隐私政策文字（HTML，链接可点击），为空时使用默认文字
     */
    public void setData(String popGuide) {
        binding.tvGuide.setText(TextUtils.isEmpty(popGuide) ? getContext().getString(R.string.private_guide) : Html.fromHtml(popGuide, Html.FROM_HTML_MODE_LEGACY));
    }
}
