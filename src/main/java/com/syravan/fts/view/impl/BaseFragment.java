/*
 * Base fragment that reports page start and end to Umeng analytics and shows request failures as
 * toasts. On resume and pause, reporting happens only while the fragment is marked as the current
 * tab. isShow records whether a start has been reported without a matching end, which keeps
 * onResume, onPause and onHiddenChanged from sending two starts or two ends in a row. The owner
 * has to call setCurTab(true) for onResume and onPause to report anything.
 */
package com.syravan.fts.view.impl;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.syravan.fts.util.LogUtil;
import com.syravan.fts.util.ToastUtil;
import com.syravan.fts.view.BaseView;
import com.umeng.analytics.MobclickAgent;

public class BaseFragment extends Fragment implements BaseView {
    protected static String TAG = "BaseFragment";
    /**
     * Gates only onResume and onPause; onHiddenChanged reports whatever its value.
     */
    private boolean isCurTab = false;
    protected Context context;
    private boolean isShow = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TAG = getClass().getSimpleName();
        // Captured in onCreate, once the fragment is attached to its host.
        context = getContext();
        LogUtil.d("soldier", "onCreate:" + getClass().getSimpleName());
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.d("soldier", "onResume:" + getClass().getSimpleName() + " isShow:" + isShow);
        // Example: the current tab resumes with isShow false, so one onPageStart is sent and
        // isShow becomes true. A later onHiddenChanged(false) then sends nothing more.
        if (isCurTab) {
            if (!isShow) {
                String fragmentName = getClass().getSimpleName();
                LogUtil.d("MobclickAgent", "onPageStart onResume :" + fragmentName);
                MobclickAgent.onPageStart(fragmentName);
            }
            isShow = true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        LogUtil.d(TAG, "onPause:" + getClass().getSimpleName() + " isShow:" + isShow);
        if (isCurTab && isShow) {
            String fragmentName = getClass().getSimpleName();
            LogUtil.d("MobclickAgent", "onPageEnd onPause:" + fragmentName);
            MobclickAgent.onPageEnd(fragmentName);
        }
        // Cleared even for a tab that is not current, so the next resume or show starts from a
        // known state.
        isShow = false;
    }

    /**
     * fragment 显示/隐藏切换时的页面统计。
     * 这里仅仅是提供Fragment单页面生命周期管理
     *
     * @param hidden
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtil.d(TAG, "onHiddenChanged:" + hidden + " " + getClass().getSimpleName() + " isShow:" + isShow);
        // Hiding ends the page only if a start is open, and showing starts one only if none is
        // open.
        if (hidden) {
            if (isShow) {
                String fragmentName = getClass().getSimpleName();
                LogUtil.d("MobclickAgent", "onPageEnd onHiddenChanged:" + fragmentName);
                MobclickAgent.onPageEnd(fragmentName);
            }
            isShow = false;
        } else {
            if (!isShow) {
                String fragmentName = getClass().getSimpleName();
                LogUtil.d("MobclickAgent", "onPageStart onHiddenChanged:" + fragmentName);
                MobclickAgent.onPageStart(fragmentName);
            }
            isShow = true;
        }

    }

    @Override
    public void onRequestFail(String message) {
        String errorMessage = message;
        // Uses the same default network-error text as BaseActivity.
        if (message == null || "".equals(message) || message.startsWith("Unable to resolve host")) {
            errorMessage = "网络异常，请稍后再试！";
        }
        String finalErrorMessage = errorMessage;
        // Posted to the main looper, not through the activity, so a callback that arrives after
        // the fragment was detached still shows its message.
        new Handler(Looper.getMainLooper()).post(() -> {
            ToastUtil.makeText(finalErrorMessage);
        });
    }

    @Override
    public void onServerFail(String message) {
    }

    public void setCurTab(boolean curTab) {
        isCurTab = curTab;
    }
}
