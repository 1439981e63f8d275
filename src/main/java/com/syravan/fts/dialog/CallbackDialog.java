/*
 * Shared base for the callback dialogs. The constructor sets the content view, a transparent
 * window background and a width as a share of the screen width, and adds a dismiss listener that
 * forwards to DialogCallback. Subclasses call setButtons to wire their confirm and cancel views.
 * The callback is read at click or dismiss time, so it may be set after construction.
 */
package com.syravan.fts.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.syravan.fts.callback.DialogCallback;

/**
 * 回调弹框的公共部分：无标题、透明背景，宽度为屏宽的一定比例。
 * The confirm button closes the dialog and reports onConfirm; the cancel button reports onCancel,
 * closing the dialog first when asked to; every dismissal reports onDismiss.
 */
abstract class CallbackDialog extends Dialog {
    private DialogCallback dialogCallback;

    CallbackDialog(Context context, View root, float widthShare) {
        super(context);
        // requestWindowFeature has to come before setContentView; calling it after content is
        // added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(root);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // For example, a 1080 px wide screen with share 0.8 gives 864 px; the cast truncates any
        // fraction.
        getWindow().setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * widthShare),
                WindowManager.LayoutParams.WRAP_CONTENT);
        setOnDismissListener(dialog -> {
            if (dialogCallback != null) {
                dialogCallback.onDismiss(root, null);
            }
        });
    }

    void setButtons(View confirm, View cancel, boolean cancelCloses) {
        confirm.setOnClickListener(v -> {
            // Confirm always closes the dialog, so every confirm also leads to an onDismiss
            // report.
            dismiss();
            if (dialogCallback != null) {
                dialogCallback.onConfirm(v, null);
            }
        });
        cancel.setOnClickListener(v -> {
            // With cancelCloses false the dialog stays open, and the callback decides what happens
            // next.
            if (cancelCloses) {
                dismiss();
            }
            if (dialogCallback != null) {
                dialogCallback.onCancel(v, null);
            }
        });
    }

    public void setOnDialogCallback(DialogCallback dialogCallback) {
        this.dialogCallback = dialogCallback;
    }
}
