/*
 * Shows a title-less confirmation dialog whose confirm and cancel buttons only forward clicks to a
 * DialogCallback. Neither button dismisses the dialog, so the code holding the callback decides
 * when to close it. The callback must be set through setCallback before the buttons are tapped;
 * until then, taps do nothing. onStart resizes the window each time the dialog becomes visible,
 * and onDismiss reports the close through the same callback.
 */
package com.syravan.fts.framgment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.syravan.fts.R;
import com.syravan.fts.callback.DialogCallback;

/**
 * 注销账号确认弹框。确定回调 onConfirm，取消回调 onCancel，由调用方关闭弹框；关闭时回调 onDismiss。
 */
public class UnregisterAlertFragment extends DialogFragment {
    /**
     * Kept only in this field, not in the fragment arguments. It is not restored when the system
     * recreates the fragment through the empty constructor, so every use first checks for null.
     */
    private DialogCallback callback;

    public UnregisterAlertFragment() {
        // Required empty public constructor
    }

    public void setCallback(DialogCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Theme 0 keeps the default dialog theme, and STYLE_NO_TITLE removes the title area above
        // the layout.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_unregister_alert, container, false);
        view.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    // The tapped button is passed as the view, and the second argument is always
                    // null here.
                    callback.onConfirm(v, null);
                }
            }
        });
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    // As with confirm, the button is the view and no extra data is passed.
                    callback.onCancel(v, null);
                }
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() is null when the fragment is used as a plain embedded view, so window
        // settings apply only when a dialog exists.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            // Width is 85% of the screen width, truncated by the int cast; for example, 1080 px
            // becomes 918 px, and the height follows the content. The transparent background lets
            // the layout's own shape show instead of the default dialog frame.
            window.setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.85),
                    WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (callback != null) {
            // Passes the fragment's root view rather than the dialog, with null as the second
            // argument.
            callback.onDismiss(getView(), null);
        }
    }
}
