/*
 * Base for the app's activities. onCreate makes the window draw edge to edge, and into the display
 * cutout on Android P and later, and locks portrait; onStart then adds a bottom margin for the
 * navigation bar to the content root. onResume and onPause report page start and end and session
 * resume and pause to Umeng analytics, and onResume also records the activity with
 * CustomApplication. Presenter failures go through onRequestFail and onServerFail, which pick a
 * default message and show it on the subclass's failView on the UI thread. A finished download
 * lands in onDownloadSuccess, which hands the file to the system installer.
 */
package com.syravan.fts.view.impl;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.syravan.fts.application.CustomApplication;
import com.syravan.fts.response.BaseResponse;
import com.syravan.fts.util.LogUtil;
import com.syravan.fts.util.ToastUtil;
import com.syravan.fts.util.ValUtil;
import com.syravan.fts.view.BaseView;
import com.syravan.fts.view.DownloadView;
import com.umeng.analytics.MobclickAgent;

import java.io.File;

public class BaseActivity extends AppCompatActivity implements BaseView, DownloadView {
    /**
     * Static, so one value is shared by every subclass. Each onCreate overwrites it with its own
     * class name, so it holds the name of the most recently created activity.
     */
    protected static String TAG = "BaseActivity";
    protected static boolean changeNight = false;
    /**
     * webView and failView stay null here. Subclasses assign them to opt into the JavaScript call
     * on resume and into the failure view.
     */
    protected WebView webView;
    protected View failView;
    /**
     * Set only by onDownloadSuccess. installApk refuses to run while it is null.
     */
    private String apkFileName;
    protected Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        TAG = getClass().getSimpleName();
        LogUtil.d(TAG, "Base Activity onCreate");
        super.onCreate(savedInstanceState);
        context = this;
        // 沉浸式状态栏宽高适配
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
        // 固定竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // 不要求状态栏和导航栏边界适配 -> 让内容延展到边界
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
    }

    /**
     * Passing null targets the first child of android.R.id.content, the root of the layout given
     * to setContentView. That view's layout params must be MarginLayoutParams, or the cast in the
     * listener throws. Each call replaces any insets listener set earlier on that view.
     */
    protected void adjustLayoutForNavBar(View inputView) {
        if (inputView==null) {
            ViewGroup content = this.getWindow().getDecorView().findViewById(android.R.id.content);
            inputView = content.getChildAt(0);
        }
        ViewCompat.setOnApplyWindowInsetsListener(inputView, (view, windowInsets) -> {
            LogUtil.d(TAG, "onCreate: "+view.getClass().getSimpleName());
            Insets navBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars());
            // 底部外边距设为导航栏高度
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            // For example, a 48 px navigation bar gives a 48 px bottom margin; with gesture
            // navigation the inset can be small or zero.
            lp.bottomMargin = navBarInsets.bottom;
            view.setLayoutParams(lp);
            // Returning CONSUMED stops the insets from reaching child views, so they do not add
            // their own spacing on top of this margin.
            return WindowInsetsCompat.CONSUMED;
        });
    }

    protected void hideBars() {
        // 获取窗口的 InsetsController
        WindowInsetsControllerCompat windowInsetsController =
                WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        // 隐藏状态栏和导航栏
        windowInsetsController.hide(WindowInsetsCompat.Type.systemBars());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so returning to the activity installs the listener again on the
        // current root.
        adjustLayoutForNavBar(null);
    }

    @Override
    protected void onResume() {
        LogUtil.d(TAG, "Base Activity onResume");
        super.onResume();
        CustomApplication.setCurrentActivity(this);

        if (webView != null) {
            // Calls the JavaScript function updatePayList in the loaded page each time the
            // activity resumes.
            webView.loadUrl("javascript:android.updatePayList()");
        }
        String activityName = getClass().getSimpleName();
        LogUtil.d("MobclickAgent", "onPageStart:" + activityName);
        MobclickAgent.onPageStart(activityName);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        String activityName = getClass().getSimpleName();
        LogUtil.d("MobclickAgent", "onPageEnd:" + activityName);
        MobclickAgent.onPageEnd(activityName);
        MobclickAgent.onPause(this);
    }

    /**
     * 显示网络异常提醒页面
     *
     * @param response
     */
    protected void showFailView(BaseResponse response) {
        String message = null;
        // A status message equal to the success text is dropped. That leaves message null, so the
        // fail view keeps its current text.
        if (ValUtil.isValid(response) && !"成功".equals(response.getStatusMessage())) {
            message = response.getStatusMessage();
        }
        showFailView(message);
    }

    /**
     * 显示提醒页面
     *
     * @param message
     */
    protected void showFailView(String message) {
        // Text is replaced only when ValUtil accepts the message and the fail view is a TextView.
        // Otherwise the view is just made visible with its existing content.
        if (failView != null) {
            if (ValUtil.isValid(message)) {
                if (failView instanceof TextView) {
                    ((TextView) failView).setText(message);
                }
            }
            failView.setVisibility(View.VISIBLE);
        }
    }

    protected void hideFailView() {
        if (failView != null) {
            failView.setVisibility(View.GONE);
        }
    }

    public void reconnect() {
    }

    @Override
    public void onRequestFail(String message) {
        String errorMessage = message;
        // A null message, an empty one or a DNS failure (starting with "Unable to resolve host")
        // is replaced by a generic network-error text. Without a failView the message goes to a
        // toast instead.
        if (message == null || "".equals(message) || message.startsWith("Unable to resolve host")) {
            errorMessage = "网络异常，请稍后再试！";
        }
        String finalErrorMessage = errorMessage;
        runOnUiThread(() -> {
            if (failView != null) {
                showFailView(finalErrorMessage);
            } else {
                ToastUtil.makeText(finalErrorMessage);
            }
        });
    }

    @Override
    public void onServerFail(String message) {
        // Unlike onRequestFail, there is no toast fallback. With no failView the server message is
        // not shown at all.
        String errorMessage = message;
        if (message == null || "".equals(message)) {
            errorMessage = "服务异常，请稍后再试！";
        }
        String finalErrorMessage = errorMessage;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (failView != null) {
                    showFailView(finalErrorMessage);
                }
            }
        });
    }

    @Override
    public void onDownloadSuccess(String path) {
        apkFileName = path;
        installApk();
    }

    public void installApk() {
        if (apkFileName == null) {
            ToastUtil.makeText("请重新打开APP进行下载");
            return;
        }
        File file = new File(apkFileName);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The authority is the package name plus ".fileprovider", which has to match a provider
        // declared in the manifest. FLAG_GRANT_READ_URI_PERMISSION lets the installer read the
        // content URI.
        Uri uri = FileProvider.getUriForFile(this, CustomApplication.getAppPackageName() + ".fileprovider", file);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(intent);
    }

    /**
     * FLAG_SECURE blocks screenshots and screen recording of this window until clearSecureFlag
     * removes it.
     */
    protected void addSecureFlag() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    protected void clearSecureFlag() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }
}
