/*
 * Runs the app's launch screen. It asks the backend for startup data through the presenter, which
 * reports back in onStartupSuccess. From that data it may start SDK setup, load a full-screen
 * splash ad into flAd and, until the user has consented, show the privacy guide dialog. The flags
 * adShowing and dialogShowing are shared by timer threads, ad callbacks and dialog callbacks, and
 * decide whether a fallback timer or a closed ad may leave the screen. Every route to MainActivity
 * goes through startMain, which enters it only once CustomApplication.initedSDK is true and
 * otherwise polls for it each second; declining twice ends the process.
 */
package com.syravan.fts.view.impl;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.syravan.fts.R;
import com.syravan.fts.application.CustomApplication;
import com.syravan.fts.callback.BizCallback;
import com.syravan.fts.callback.DialogCallback;
import com.syravan.fts.dialog.PrivateGuideDialog;
import com.syravan.fts.dialog.PrivateGuideDisagreeDialog;
import com.syravan.fts.presenter.SplashPresenter;
import com.syravan.fts.presenter.impl.SplashPresenterImpl;
import com.syravan.fts.response.BaseResponse;
import com.syravan.fts.response.StartupResponse;
import com.syravan.fts.response.bean.AdvertiseBean;
import com.syravan.fts.response.bean.AdvertiseCombineBean;
import com.syravan.fts.util.LogUtil;
import com.syravan.fts.util.ScreenUtils;
import com.syravan.fts.util.SharedPreferencesUtil;
import com.syravan.fts.util.ToastUtil;
import com.syravan.fts.util.ValUtil;
import com.syravan.fts.view.SplashView;
import com.umeng.analytics.MobclickAgent;

import java.util.Timer;
import java.util.TimerTask;

public class SplashActivity extends BaseActivity implements SplashView {
    private FrameLayout flAd;
    private ProgressBar progressbar;
    /**
     * Last ad that finished rendering, kept so that a later consent can show it instead of going
     * straight to main.
     */
    private CSJSplashAd csjSplashAd = null;
    /**
     * Set once the ad reports it is on screen, so the 4000 ms fallback in init stays idle and does
     * not cut the ad short.
     */
    private Boolean adShowing = false;
    /**
     * True while the privacy guide is up: set in onStartupSuccess and cleared by the guide's
     * onDismiss. It holds back the fallback timer, the auto-showing of a rendered ad and leaving
     * after an ad closes.
     */
    private Boolean dialogShowing = false;
    /**
     * Holds either the consent fallback from init or the SDK poller from startMain, whichever was
     * scheduled last; onDestroy cancels it.
     */
    private Timer timer;
    private SplashPresenter splashPresenter;
    private PrivateGuideDialog privateGuideDialog;
    private PrivateGuideDisagreeDialog privateGuideDisagreeDialog;
    private LinearLayout llBottom;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);
        flAd = findViewById(R.id.fl_ad);
        progressbar = findViewById(R.id.pb_progress);
        llBottom = findViewById(R.id.ll_bottom);
        llBottom.setVisibility(View.INVISIBLE);

        privateGuideDialog = new PrivateGuideDialog(this);
        privateGuideDisagreeDialog = new PrivateGuideDisagreeDialog(this);

        splashPresenter = new SplashPresenterImpl(this);

        // Callbacks are wired before init, because init starts the startup request whose result
        // can open the guide dialog.
        setListener();
        init();
        hideBars();
    }

    private void setListener() {
        privateGuideDialog.setOnDialogCallback(new DialogCallback() {
            @Override
            public void onConfirm(View view, Object object) {
                // Stored as the string "true"; init and onStartupSuccess read this key to decide
                // whether the guide is still needed.
                SharedPreferencesUtil.set("PRIVATE_GUIDE", String.valueOf(true));

                LogUtil.d(TAG, "agree  init sdk");
                initSDKIfNeed();

                // An ad that rendered while the guide blocked it is shown now; otherwise startMain
                // runs, and it waits for the SDK if needed.
                if (csjSplashAd != null) {
                    showSplashAd(csjSplashAd, flAd);
                } else {
                    startMain();
                }
            }

            @Override
            public void onCancel(View view, Object object) {
                // Declining does not close the guide; a second dialog asks again.
                privateGuideDisagreeDialog.show();

            }

            @Override
            public void onDismiss(View view, Object object) {
                dialogShowing = false;
            }
        });

        // Second-chance dialog. Confirming acts like agreeing in the guide but also closes both
        // dialogs, and cancelling ends the app.
        privateGuideDisagreeDialog.setOnDialogCallback(new DialogCallback() {
            @Override
            public void onConfirm(View view, Object object) {
                SharedPreferencesUtil.set("PRIVATE_GUIDE", String.valueOf(true));
                privateGuideDisagreeDialog.dismiss();
                privateGuideDialog.dismiss();

                initSDKIfNeed();

                if (csjSplashAd != null) {
                    showSplashAd(csjSplashAd, flAd);
                } else {
                    startMain();
                }
            }

            @Override
            public void onCancel(View view, Object object) {
                // 结束程序
                MobclickAgent.onKillProcess(context);
                System.exit(0);
            }

            @Override
            public void onDismiss(View view, Object object) {

            }
        });
    }

    private void init() {
//        调用后端接口
        splashPresenter.startup();

        // Only users who already consented get this fallback: after 4000 ms go to main unless an
        // ad or the dialog is on screen. On first run, the dialogs are the only way out. It is
        // the field's timer, so a later startMain or onDestroy cancels it.
        if (ValUtil.isValid(SharedPreferencesUtil.get("PRIVATE_GUIDE", String.valueOf(false)))) { // 已经同意了弹框
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (!adShowing && !dialogShowing) {
                        // startMain touches views, so it runs on the UI thread.
                        runOnUiThread(() -> startMain());
                    }
                }
            }, 4000);
        }
    }

    /**
     * Starts app-level setup asynchronously; on success it sets CustomApplication.initedSDK, which
     * startMain waits on. It can be called more than once, from the startup response and from each
     * consent path.
     */
    private void initSDKIfNeed() {
        LogUtil.d(TAG, "initSDKIfNeed");
        CustomApplication.initBaseInfo(context, new BizCallback() {
            @Override
            public void success(BaseResponse bean) {
                LogUtil.d(TAG, "initSDK ok");

                CustomApplication.initedSDK = true;
            }

            @Override
            public void fail(String error) {
                // On failure initedSDK stays false, so a pending startMain keeps polling and the
                // bottom bar stays visible.
                ToastUtil.makeTextShort("初始化失败：" + error);
            }
        });
    }

    /**
     * Called by the presenter with the startup data; the ad load and the guide dialog below start
     * independently of each other.
     */
    @Override
    public void onStartupSuccess(StartupResponse baseResponse, StartupResponse.Data data) {
        LogUtil.d(TAG, "onStartupSuccess");
        if (data.getInit() == 1) { // 请求sdk开启广告聚合

            initSDKIfNeed();
        }

        AdvertiseBean advertise = data.getAdvertise();
        if (ValUtil.isValid(advertise)) {
            AdvertiseCombineBean advertiseCombine = advertise.getAdvertiseCombine();
            if (ValUtil.isValid(advertiseCombine)) {
                // A local timer, separate from the field. The one-second delay gives flAd a layout
                // pass, since its measured size is zero before the first layout.
                Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        Long[] size = advertise.getSize();
                        if (ValUtil.isValid(size)) {
                            // A size from the server is in dp and is overwritten in place with
                            // pixels, so the response's own array is changed.
                            size[0] = Long.valueOf(ScreenUtils.dpToPx(size[0]));
                            size[1] = Long.valueOf(ScreenUtils.dpToPx(size[1]));
                        } else {
                            // Without a size from the server, the ad is sized to the container's
                            // measured size.
                            size = new Long[2]; // 动态计算
                            size[0] = Long.valueOf(flAd.getMeasuredWidth());
                            size[1] = Long.valueOf(flAd.getMeasuredHeight());
                        }

                        // Math.toIntExact throws ArithmeticException for a size outside the int
                        // range, which would end this timer task before the load.
                        AdSlot adSlot = new AdSlot.Builder()
                                .setCodeId(advertiseCombine.getThirdSlotId())
                                .setImageAcceptedSize(Math.toIntExact(size[0]), Math.toIntExact(size[1]))
                                .build();
                        loadSplashAd(SplashActivity.this, adSlot);
                    }
                }, 1000);
            }
        }


        // Shown through runOnUiThread, so this works from whatever thread the presenter calls back
        // on.
        if (!ValUtil.isValid(SharedPreferencesUtil.get("PRIVATE_GUIDE", String.valueOf(false)))) { // 尚未同意弹框
            runOnUiThread(() -> {
                privateGuideDialog.setData(data.getPopGuide());
                privateGuideDialog.show();

                // Raised after show, so the fallback timer, the ad auto-show and the exit on ad
                // close all hold off until the guide is dismissed.
                dialogShowing = true;
            });
        }
    }

    /**
     * Asks the ad SDK for a splash ad with a 3500 ms timeout. Only a successful render stores the
     * ad and may show it; load and render failures are only logged, which leaves the fallback
     * timer or the consent path to move on.
     */
    private void loadSplashAd(Activity activity, AdSlot adSlot) {
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        ttAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
                LogUtil.d(TAG, "loadSplashAd onSplashLoadSuccess :" + csjSplashAd);
            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                LogUtil.d(TAG, "loadSplashAd onSplashLoadFail :" + csjAdError);

            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {

                LogUtil.d(TAG, "loadSplashAd onSplashRenderSuccess :" + csjSplashAd);

                SplashActivity.this.csjSplashAd = csjSplashAd;
                // 展示广告
                if (!dialogShowing) {
                    // Not shown over the guide; the consent callbacks pick up the stored ad later.
                    showSplashAd(csjSplashAd, flAd);
                }
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {

                LogUtil.d(TAG, "loadSplashAd onSplashRenderFail :" + csjSplashAd + " " + csjAdError.getMsg());
            }

        }, 3500);
    }

    /**
     * Attaches the show and close listeners, then renders the ad into flAd on the UI thread; a
     * null ad or container is ignored.
     */
    private void showSplashAd(CSJSplashAd csjSplashAd, FrameLayout flAd) {
        if (csjSplashAd == null || flAd == null) {
            return;
        }

        csjSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd ad) {
                LogUtil.d(TAG, "showSplashAd onSplashAdShow :" + ad);
                adShowing = true;
                MediationBaseManager mediationManager = csjSplashAd.getMediationManager();
                if (mediationManager != null) {
                    MediationAdEcpmInfo showEcpm = mediationManager.getShowEcpm();
                    if (showEcpm != null) {
                        showEcpm.getEcpm();
                        showEcpm.getSdkName();
                        showEcpm.getSlotId();
                    }
                }
            }

            @Override
            public void onSplashAdClick(CSJSplashAd csjSplashAd) {

            }

            @Override
            public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
                // Closing the ad leaves only when no dialog is up; with the guide open, consenting
                // continues from there.
                if (!dialogShowing) {
                    startMain();
                }
            }
        });
        // showSplashView adds views to flAd, so it runs on the UI thread even when the ad callback
        // does not.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //展示广告，并传入广告展示的容器
                csjSplashAd.showSplashView(flAd);
                flAd.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * Dialogs are dismissed first so that none outlive the finished activity. If the SDK is not
     * ready, the bottom bar is shown and a poller checks initedSDK at once and then every 1000 ms.
     */
    private void startMain() {
        if (CustomApplication.initedSDK) {
            privateGuideDisagreeDialog.dismiss();
            privateGuideDialog.dismiss();
            enterMain();
        } else { // 防止sdk没有初始化成功
            llBottom.setVisibility(View.VISIBLE);
            // One poller at a time: an earlier one would never be cancelled once the field changed.
            if (timer != null) {
                timer.cancel();
            }
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    LogUtil.d(TAG, "check once");
                    if (CustomApplication.initedSDK) {
                        // Cancels polling from inside the task before leaving, so enterMain runs
                        // once.
                        timer.cancel();
                        enterMain();
                    }
                }
            }, 0, 1000);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A splash that is gone neither polls nor enters main.
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Starts MainActivity with the application context and finishes, so Back does not return to
     * the splash.
     */
    private void enterMain() {
        Intent intent = new Intent(CustomApplication.getContext(), MainActivity.class);
        startActivity(intent);
        finish();
    }
}
