/*
 * Shows a titleless dialog, 85% of the screen wide on a transparent background, with two actions.
 * One action stores "1" under TEENAGER_ALERT through SharedPreferencesUtil and closes the dialog.
 * The other passes the choice to the listener, or, if none is set, sends the
 * ACTION_ENTER_TEENAGER_SETTING broadcast. The listener is held only in a field, so it is gone
 * after the fragment is re-created.
 */
package com.syravan.fts.framgment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.syravan.fts.databinding.FragmentTeenagerAlertBinding;
import com.syravan.fts.util.SharedPreferencesUtil;

/**
 * 青少年模式提示弹框。"我知道了" 关闭弹框并记下已提示（TEENAGER_ALERT），之后不再弹出；
 * "开启青少年模式" 交给监听器进入设置页，没有监听器时发送 ACTION_ENTER_TEENAGER_SETTING 广播。
 */
public class TeenagerAlertFragment extends DialogFragment {
    private FragmentTeenagerAlertBinding binding;
    private TeenagerAlertListener alertListener;

    public interface TeenagerAlertListener {
        void didSelectEnterTeenager();
    }

    public TeenagerAlertFragment() {
        // Required empty public constructor
    }

    public void setAlertListener(TeenagerAlertListener alertListener) {
        this.alertListener = alertListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Drops the dialog title bar before the dialog is created; theme 0 keeps the default
        // dialog theme.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentTeenagerAlertBinding.inflate(inflater, container, false);
        binding.btnIknow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TheaterFragment shows the alert only while this preference is empty.
                SharedPreferencesUtil.set("TEENAGER_ALERT", "1");
                dismiss();
            }
        });
        binding.tvEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Neither branch dismisses the dialog; closing it is left to the listener or to
                // whatever receives the broadcast.
                if (alertListener != null) {
                    alertListener.didSelectEnterTeenager();
                } else {
                    // A re-created alert has lost its listener; TheaterFragment's receiver then
                    // dismisses it and opens the settings.
                    requireContext().sendBroadcast(new Intent("ACTION_ENTER_TEENAGER_SETTING"));
                }
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog is null when the fragment is not shown as a dialog, and window setup is then
        // skipped.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            // For example, a 1080 px wide screen gives a 918 px window; the height wraps the
            // content.
            window.setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.85),
                    WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references once the view is destroyed.
        binding = null;
    }
}
