/*
 * Initializes the ad SDK, the short-drama SDK and the AppLog analytics SDK from a JSON settings
 * file bundled with the app, then loads and shows banner, feed, native express, rewarded and
 * full-screen video ads into views the caller supplies. init reads the site id and starts TTAdSdk;
 * only when that start succeeds does it start DJXSdk, and it reports the DJX result to a
 * BizCallback. initAdSpark is a separate entry that reads app_id for AppLog. Banner refresh runs
 * on one Timer per advertise id, with two static maps keyed by that id: one holds a pause flag and
 * the other holds the live timer. Ad sizes come from the bean's width:height pair and the screen
 * width measured through ScreenUtils.
 */
package com.syravan.fts.util;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.bytedance.applog.AppLog;
import com.bytedance.applog.IDataObserver;
import com.bytedance.applog.InitConfig;
import com.bytedance.applog.alink.IALinkListener;
import com.bytedance.sdk.djx.DJXSdk;
import com.bytedance.sdk.djx.DJXSdkConfig;
import com.bytedance.sdk.djx.IDJXPrivacyController;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.syravan.fts.application.CustomApplication;
import com.syravan.fts.callback.BizCallback;
import com.syravan.fts.constant.CgnConstant;
import com.syravan.fts.request.BaseRequest;
import com.syravan.fts.response.bean.AdvertiseBean;
import com.syravan.fts.response.bean.AdvertiseCombineBean;
import com.syravan.fts.response.bean.AdvertiseConfigBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;

/**
 * 穿山甲广告工具类
 */
public class ByteDanceUtil {
    private static final String TAG = "ByteDanceUtil";
    /**
     * Read twice during start-up: by getAppId and getAdSparkAppId, which parse its init object,
     * and by DJXSdk.init, which receives the name itself.
     */
    private static final String CONFIG_FILE = "SDK_Setting_5485834.json";
    /**
     * Per advertise id, whether banner timer ticks should still load. An id is seeded true on its
     * first load, pauseBanner and restartBanner flip it, and no code ever removes an entry.
     */
    private static Map<Long, Boolean> bannerRefresh = new ConcurrentHashMap<>();
    /**
     * The timer currently driving each advertise id's banner refresh. loadBannerAd cancels any
     * existing entry before storing a new one, which keeps a single live timer per id.
     */
    private static Map<Long, Timer> bannerTimer = new HashMap<>();

    private static ByteDanceUtil staticSharedUtil;

    /**
     * Creates the instance on the first call and returns that same instance afterwards. The
     * instance only carries the config and context that initDJXSDK stores.
     */
    public static ByteDanceUtil getShared() {
        if (staticSharedUtil == null) {
            staticSharedUtil = new ByteDanceUtil();
        }
        return staticSharedUtil;
    }

    private ByteDanceUtil() {
    }

    /**
     * Both fields are overwritten each time initDJXSDK runs, so they hold the values from the most
     * recent DJX start.
     */
    public DJXSdkConfig config;
    public Context context;

    /**
     * Parses the settings file on every call and returns init.site_id. It returns null when the
     * file or its init object fails ValUtil.isValid, so callers re-check the result with
     * ValUtil.isValid.
     */
    private static String getAppId(Context context) {
        JSONObject configFile = FileUtil.readJsonFileJson(context, CONFIG_FILE);
        if (!ValUtil.isValid(configFile)) {
            LogUtil.d(TAG, "init fail : config_file = " + CONFIG_FILE);
            return null;
        }
        // 取出初始化信息
        JSONObject initData = configFile.getJSONObject("init");
        if (!ValUtil.isValid(initData)) {
            LogUtil.d(TAG, "init fail : config_file.init = " + initData);
            return null;
        }
        return initData.getString("site_id");
    }
    /**
     * Follows the same path as getAppId but returns init.app_id. Only initAdSpark uses this value.
     */
    private static String getAdSparkAppId(Context context) {
        JSONObject configFile = FileUtil.readJsonFileJson(context, CONFIG_FILE);
        if (!ValUtil.isValid(configFile)) {
            LogUtil.d(TAG, "init fail : config_file = " + CONFIG_FILE);
            return null;
        }
        // 取出初始化信息
        JSONObject initData = configFile.getJSONObject("init");
        if (!ValUtil.isValid(initData)) {
            LogUtil.d(TAG, "init fail : config_file.init = " + initData);
            return null;
        }
        return initData.getString("app_id");
    }

    /**
     * Runs the two SDK starts in sequence. When the site id is invalid it returns before calling
     * the callback, so a caller waiting on it never hears success or fail.
     */
    public static void init(Context context, BizCallback callback) {
        // 获取穿山甲配置
        String appId = getAppId(context);
        if (!ValUtil.isValid(appId)) {
            LogUtil.d(TAG, "init fail : config_file.init.site_id = " + appId);
            return;
        }
        LogUtil.d(TAG, "init : config_file.init.site_id(appId) = " + appId);
        // 穿山甲初始化
        String personalAds = SharedPreferencesUtil.get("PERSONAL_AD");
        // An empty or missing PERSONAL_AD preference makes check true, which getAdConfig encodes
        // as personal_ads_type "0". Any stored non-empty value encodes as "1".
        TTAdSdk.init(context, getAdConfig(context, personalAds == null || personalAds.length() <= 0));
        // DJX initialization is chained inside success, so the drama SDK starts only after the ad
        // SDK has started. An ad SDK failure passes its message to callback.fail and DJX is never
        // started.
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                LogUtil.d(TAG, "TTAdSdk init start success");
                initDJXSDK(context, callback);
            }

            @Override
            public void fail(int code, String msg) {
                LogUtil.d(TAG, "TTAdSdk init start fail code:" + code + " msg:" + msg);
                if (callback != null) {
                    callback.fail(msg);
                }
            }
        });
    }

    /**
     * Builds the drama SDK config with newUser set, debug following CgnConstant.DEBUG and the
     * privacy controller below. It then initializes and starts DJXSdk with the settings file name,
     * and maps the start result onto the callback.
     */
    public static void initDJXSDK(Context context, BizCallback callback) {
        // 短剧功能 初始化
        DJXSdkConfig config = new DJXSdkConfig.Builder()
                .newUser(true)
                .debug(CgnConstant.DEBUG)
                .privacyController(new PrivacyControlImpl())
                .build();
        // Stored before start, so the shared instance holds this config and context even when the
        // start later reports failure.
        getShared().config = config;
        getShared().context = context;
        DJXSdk.init(context, CONFIG_FILE, config);
        DJXSdk.start(new DJXSdk.StartListener() {
            @Override
            public void onStartComplete(boolean success, String msg) {
                LogUtil.d(TAG, "DJXSdk init start onStartComplete start " + success + " message:" + msg);
                // A false start result reaches the callback as a failure with the SDK's message.
                if (callback != null) {
                    if (success) {
                        callback.success(null);
                    } else {
                        callback.fail(msg);
                    }
                }
            }
        });
    }

    /**
     * Sets up AppLog with app_id as its app id and the request channel. Unlike init, it reports
     * nothing back and simply returns when app_id is invalid.
     */
    public static void initAdSpark(Context context) {
        String appId = getAdSparkAppId(context);
        // get appId
        if (!ValUtil.isValid(appId)) {
            LogUtil.d(TAG, "init fail : config_file.init.site_id = " + appId);
            return;
        }
        LogUtil.d(TAG, "init : config_file.init.site_id(appId) = " + appId);
        String channel = new BaseRequest().getChannel();
        InitConfig config = new InitConfig(appId, channel); //第二个参数是渠道
        config.setUriConfig(0);
        // 非调试模式下日志加密压缩
        AppLog.setEncryptAndCompress(!CgnConstant.DEBUG);
        config.setLogEnable(CgnConstant.DEBUG);
        // Each attribution and deep-link callback only writes a log line; the map and exception it
        // receives are not used.
        AppLog.setALinkListener(new IALinkListener() {
            @Override
            public void onAttributionFailedCallback(Exception e) {
                LogUtil.d(TAG, "AppLog onAttributionFailedCallback");
            }

            @Override
            public void onALinkData(Map<String, String> map, Exception e) {
                LogUtil.d(TAG, "AppLog onALinkData");
            }

            @Override
            public void onAttributionData(Map<String, String> map, Exception e) {
                LogUtil.d(TAG, "AppLog onAttributionData");
            }
        });
        // Observer callbacks only log the device, install and session ids and the remote config
        // objects. None of these values is kept.
        AppLog.addDataObserver(new IDataObserver() {
            @Override
            public void onIdLoaded(String did, String iid, String ssid) {
                LogUtil.d(TAG, "AppLog onIdLoaded did:"+did+" iid:"+iid+" ssid:"+ssid);
            }

            @Override
            public void onRemoteIdGet(boolean changed, String oldDid, String newDid, String oldIid, String newIid, String oldSsid, String newSsid) {
                AppLog.getDid();
                LogUtil.d(TAG, "AppLog onRemoteIdGet changed : "+changed+" newDid:"+newDid+" newIid:"+newIid+" newSsid:"+newSsid);
            }

            @Override
            public void onRemoteConfigGet(boolean changed, org.json.JSONObject jsonObject) {
                LogUtil.d(TAG, "AppLog onRemoteConfigGet changed : "+changed+" config:"+jsonObject.toString());
            }

            @Override
            public void onRemoteAbConfigGet(boolean changed, org.json.JSONObject jsonObject) {
                LogUtil.d(TAG, "---测试---返回全部进组信息 AppLog onRemoteAbConfigGet changed : "+changed+" config:"+jsonObject.toString());
            }

            @Override
            public void onAbVidsChange(String s, String s1) {
                LogUtil.d(TAG, "AppLog onAbVidsChange s : "+s+" s1:"+s1);
            }
        });
        // Auto start, auto tracking and deferred deep links are set on the config before
        // AppLog.init consumes it, together with the current activity from CustomApplication.
        config.setAutoStart(true);
        config.setAutoTrackEnabled(true);
        config.enableDeferredALink(); //开启延迟深度链接
        AppLog.init(context, config, CustomApplication.getCurrentActivity());
        AppLog.setHeaderInfo("csj_attribution", Integer.valueOf(1));
    }

    /**
     * Re-reads the site id from the settings file; init has already checked it before calling
     * here. Mediation and multi-process support are enabled, debug follows CgnConstant.DEBUG, and
     * the personal-ads flag and permission controller come from the helpers below.
     */
    public static TTAdConfig getAdConfig(Context context, boolean check) {
        String appId = getAppId(context);

        return new TTAdConfig.Builder()
                .appId(appId)
                .useMediation(true)
                .titleBarTheme(0)
                .allowShowNotify(true)
                .debug(CgnConstant.DEBUG)
                .themeStatus(0)
                .supportMultiProcess(true)
                .data(getData(check ? "0" : "1"))
                .customController(getTTCustomController())
                .build();
    }

    /**
     * Wraps one name/value pair for personal_ads_type in a JSON array and returns the array's
     * text. Any exception while building it yields an empty string instead.
     */
    private static String getData(String value) {
        try {
            JSONArray datas = new JSONArray();
            JSONObject data = new JSONObject();
            data.put("name", "personal_ads_type");
            data.put("value", value);
            datas.put(data);
            return datas.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Every override returns false, so the ad SDK is told it may not use location, phone state,
     * Wi-Fi state or external storage writes. Controller methods not overridden here keep their
     * defaults.
     */
    private static TTCustomController getTTCustomController() {
        return new TTCustomController() {

            @Override
            public boolean isCanUseLocation() {
                return false;
            }

            @Override
            public boolean isCanUsePhoneState() {
                return false;
            }

            @Override
            public boolean isCanUseWifiState() {
                return false;
            }

            @Override
            public boolean isCanUseWriteExternal() {
                return false;
            }

        };
    }


    /**
     * Convenience overload with no margin. It does not replace an existing child, so a container
     * that already shows something is left untouched.
     */
    public static void loadBannerAd(final Activity act, final ViewGroup container, final AdvertiseBean advertiseBean) {
        loadBannerAd(act, container, advertiseBean, 0, false);
    }


    /**
     * Without isReplace, a container that already has a child is skipped, so repeated calls from
     * the same screen do not restart the refresh. Each accepted call replaces any timer for the
     * same id. The task runs at once and then every period milliseconds, building a fresh slot and
     * request each time.
     */
    public static void loadBannerAd(final Activity act, final ViewGroup container, final AdvertiseBean advertiseBean, final Integer margin, Boolean isReplace) {
        if (!isReplace && container.getChildCount() > 0) {
            return;
        }
        if (!ValUtil.isValid(advertiseBean)) {
            return;
        }
        final Long advertiseId = advertiseBean.getId();

        // Seeded only when absent, so a pause set earlier through pauseBanner survives a reload of
        // the same id and the new timer stays idle.
        if (bannerRefresh.get(advertiseId) == null) {
            bannerRefresh.put(advertiseId, true);
        }

        final AdvertiseCombineBean advertiseCombine = advertiseBean.getAdvertiseCombine();
        if (!ValUtil.isValid(advertiseCombine)) {
            return;
        }
        Long refreshSecond = 0L;
        AdvertiseConfigBean advertiseConfig = advertiseBean.getConfig();
        if (ValUtil.isValid(advertiseConfig)) {
            refreshSecond = advertiseConfig.getBannerRefreshSecond();
        }
        //最低10秒
        refreshSecond = refreshSecond < 10 ? 10 : refreshSecond;
        Long period = refreshSecond * 1000;

        // Cancel the old timer first so that two timers never reload the same container for one
        // id.
        Timer timer = bannerTimer.get(advertiseId);
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        bannerTimer.put(advertiseId, timer);
        // A final copy, so the task can cancel the exact timer that runs it even after the map
        // entry has been replaced.
        final Timer ownTimer = timer;
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Once the screen is destroyed the timer ends, so it no longer holds the activity
                // and container.
                if (act.isDestroyed()) {
                    ownTimer.cancel();
                    return;
                }
                //取消了不再刷新
                if (!bannerRefresh.get(advertiseId)) {
                    return;
                }
                String codeId = advertiseCombine.getThirdSlotId();

                Long[] size = advertiseBean.getSize();
                int[] screenSize = ScreenUtils.getScreenSize(act);
                int width = screenSize[0];
                width -= ScreenUtils.dpToPx(margin);
                int height = 0;

                // Height follows the bean's size as width:height. Example: a 1080 px screen with
                // margin 0 and size [600,150] gives width 1080 and height 1080×150/600 = 270. With
                // fewer than two entries the height stays 0.
                if (size != null && size.length >= 2) {
                    height = (int) ((float) width * size[1] / size[0]);
                }
                LogUtil.d(TAG, "width:" + width + " height:" + height);
                // The container is sized as a fraction of the screen width plus a height/width
                // ratio; the example above passes 1.0 and 0.25.
                ScreenUtils.setViewLayoutParams(act, container, width / (float) screenSize[0], height / (float) width);
                AdSlot adSlot = new AdSlot.Builder()
                        .setCodeId(codeId)
                        .setImageAcceptedSize(width, height)
                        .build();
                // A new TTAdNative is created from the activity on every tick and used for one
                // banner request.
                TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(act);
                mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        LogUtil.d(TAG, "loadBannerExpressAd onError " + code + " " + message);
                    }

                    @Override
                    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                        LogUtil.d(TAG, "loadBannerAd loadBannerExpressAd onNativeExpressAdLoad : " + ads);
                        if (ads != null && ads.size() > 0) {
                            LogUtil.d(TAG, "loadBannerAd loadBannerExpressAd onNativeExpressAdLoad : " + ads.size());
                            // Only the first returned ad is shown. The bean is marked loaded as
                            // soon as any banner arrives.
                            advertiseBean.setLoaded(true);
                            TTNativeExpressAd bannerAd = ads.get(0);
                            ByteDanceUtil.showBannerView(act, bannerAd, container);
                        }

                    }
                });
                LogUtil.d(TAG, "reload ad:" + JSONObject.toJSONString(advertiseBean));
            }
        }, 0, period);

    }

    /**
     * Attaches listeners, then swaps the container content for the ad's express view. A dislike
     * selection empties the container, but the refresh timer keeps running, so the next tick can
     * fill it again.
     */
    public static void showBannerView(Activity act, final TTNativeExpressAd ttBannerAd, final ViewGroup container) {
        if (ttBannerAd == null || container == null) {
            return;
        }
        ttBannerAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
            }

            @Override
            public void onAdShow(View view, int type) {
                MediationBaseManager mediationManager = ttBannerAd.getMediationManager();
                // The shown ad's eCPM, network name and slot are read only when the mediation
                // manager and its show info both exist.
                if (mediationManager != null && mediationManager.getShowEcpm() != null) {
                    MediationAdEcpmInfo showEcpm = mediationManager.getShowEcpm();
                    String ecpm = showEcpm.getEcpm(); // ecmp信息
                    String adnName = showEcpm.getSdkName(); //adn
                    String slotId = showEcpm.getSlotId(); //adn slotid
                }
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
            }
        });
        ttBannerAd.setDislikeCallback(act, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                container.removeAllViews();
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onShow() {
            }
        });
        // The container is cleared only when a view is available, so a null express view leaves
        // the previous banner in place.
        View bannerView = ttBannerAd.getExpressAdView();
        if (bannerView != null) {
            container.removeAllViews();
            container.addView(bannerView);
        }
    }


    /**
     * Only flips the flag to false. The timer keeps running and its ticks return early. A bean or
     * id that fails ValUtil.isValid is ignored.
     */
    public static void pauseBanner(AdvertiseBean advertiseBean) {
        LogUtil.d(TAG, "pauseBanner : " + JSONObject.toJSONString(advertiseBean));
        if (!ValUtil.isValid(advertiseBean)) {
            return;
        }
        Long advertiseId = advertiseBean.getId();
        if (!ValUtil.isValid(advertiseId)) {
            return;
        }
        bannerRefresh.put(advertiseId, false);
        LogUtil.d(TAG, "pauseBanner done:" + advertiseBean.getId());
    }

    /**
     * Sets the flag back to true, so the next tick of an existing timer loads again. It creates no
     * timer, so an id that never went through loadBannerAd still gets no refresh.
     */
    public static void restartBanner(AdvertiseBean advertiseBean) {
        LogUtil.d(TAG, "restartBanner : " + JSONObject.toJSONString(advertiseBean));
        if (!ValUtil.isValid(advertiseBean)) {
            return;
        }
        Long advertiseId = advertiseBean.getId();
        if (!ValUtil.isValid(advertiseId)) {
            return;
        }
        bannerRefresh.put(advertiseId, true);
        LogUtil.d(TAG, "restartBanner done:" + advertiseBean.getId());
    }

    /**
     * 加载信息流广告
     *
     * @param act
     * @param advertiseBean
     * @param container
     */
    public static void loadNativeAd(Activity act, AdvertiseBean advertiseBean, ViewGroup container) {
        // Loads one feed ad and puts its rendered view into the container. The method returns
        // early on an invalid bean or combine and on a null container; load errors are only
        // logged.
        if (!ValUtil.isValid(advertiseBean)) {
            return;
        }
        AdvertiseCombineBean advertiseCombine = advertiseBean.getAdvertiseCombine();
        if (!ValUtil.isValid(advertiseCombine)) {
            return;
        }

        String codeId = advertiseCombine.getThirdSlotId();
        if (container == null) {
            return;
        }
        int[] screenSize = ScreenUtils.getScreenSize(act);
        int width = 0;
        int height = 0;
        float ratio = 0;
        Long[] size = advertiseBean.getSize();
        // Defaults of 1 and 0 make the ratio 0 when size is missing or empty, which yields a zero
        // height.
        int widthRatio = 1;
        int heightRatio = 0;
        if (size != null) {
            if (size.length > 0) {
                widthRatio = (int) size[0].longValue();
            }
            if (size.length > 1) {
                heightRatio = (int) size[1].longValue();
            }
        }
        // The ad takes half the screen width after 28 dp are reserved. Example: a 1080 px screen
        // at 3x density reserves 84 px, so width = 498; size [16,9] gives height 280 and hwRatio ≈
        // 0.562.
        ratio = (float) heightRatio / widthRatio;
        //预留28dp
        int pixel = ScreenUtils.dpToPx(28);
        width = (screenSize[0] - pixel) / 2;
        height = (int) (width * ratio);
        float hwRatio = height / (float) width;
        ScreenUtils.setViewLayoutParams(act, container, width / (float) screenSize[0], hwRatio);
        Log.d(TAG, "loadNativeAd: codeid" + codeId);
        LogUtil.d(TAG, "width:" + width + " height:" + height + " hwRatio:" + hwRatio + " viewWidth:" + container.getLayoutParams().width + " viewHeight:" + container.getLayoutParams().height + " screenWidth:" + screenSize[0] + " screenHeight:" + screenSize[1]);
        // The slot asks for the pixel size computed above with the PRELOAD load type.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setImageAcceptedSize(width, height)
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .build();
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(act);
        mTTAdNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d(TAG, "onError: " + message + "code: " + code);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                if (list == null || list.size() <= 0) {
                    return;
                }
                // Only the first ad is used. It is rendered, its view replaces the container's
                // contents, and the bean is then marked loaded.
                TTFeedAd ttFeedAd = list.get(0);
                ttFeedAd.setActivityForDownloadApp(act);

                ttFeedAd.render();
                View feedAdView = ttFeedAd.getAdView();

                container.removeAllViews();
                container.addView(feedAdView);
                //设置成功
                advertiseBean.setLoaded(true);
            }

        });
    }

    /**
     * 加载信息流广告
     *
     * @param act
     * @param advertiseBean
     * @param container
     */
    public static void loadNativeExpressAd(Activity act, AdvertiseBean advertiseBean, ViewGroup container) {
        // Sizes the ad the same way as loadNativeAd but leaves the container's layout params
        // alone. The container is hidden on a load error and made visible again when rendering
        // succeeds.
        if (!ValUtil.isValid(advertiseBean)) {
            return;
        }
        AdvertiseCombineBean advertiseCombine = advertiseBean.getAdvertiseCombine();
        if (!ValUtil.isValid(advertiseCombine)) {
            return;
        }

        String codeId = advertiseCombine.getThirdSlotId();
        if (container == null) {
            return;
        }
        int[] screenSize = ScreenUtils.getScreenSize(act);
        int width = 0;
        int height = 0;
        float ratio = 0;
        Long[] size = advertiseBean.getSize();
        int widthRatio = 1;
        int heightRatio = 0;
        if (size != null) {
            if (size.length > 0) {
                widthRatio = (int) size[0].longValue();
            }
            if (size.length > 1) {
                heightRatio = (int) size[1].longValue();
            }
        }
        ratio = (float) heightRatio / widthRatio;
        //预留28dp
        int pixel = ScreenUtils.dpToPx(28);
        width = (screenSize[0] - pixel) / 2;
        height = (int) (width * ratio);
        float hwRatio = height / (float) width;

        LogUtil.d(TAG, "loadNativeExpressAd: codeid：" + codeId);
        LogUtil.d(TAG, "width:" + width + " height:" + height + " hwRatio:" + hwRatio + " viewWidth:" + container.getLayoutParams().width + " viewHeight:" + container.getLayoutParams().height + " screenWidth:" + screenSize[0] + " screenHeight:" + screenSize[1]);
        // 宽度最小取375
        if(width <= 375) {
            width = 375;
        }
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setExpressViewAcceptedSize(ScreenUtils.pxToDp(width), 0)
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .build();
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(act);
        mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d(TAG, "onError: " + message + "code: " + code);
                // A load error empties the container and removes it from layout; onRenderSuccess
                // below is what makes it visible again.
                container.removeAllViews();
                container.setVisibility(View.GONE);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                if (list == null || list.size() == 0) {
                    return;
                }
                TTNativeExpressAd nativeExpressAd = list.get(0);
                nativeExpressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        LogUtil.d(TAG, "onRenderFail :" + msg + " code:" + code);
                    }

                    // The view is added only after a successful render, so a render failure only
                    // logs and leaves the container as it was.
                    @Override
                    public void onRenderSuccess(View view, float v, float v1) {
                        LogUtil.d(TAG, "onRenderSuccess:");
                        container.setVisibility(View.VISIBLE);
                        container.removeAllViews();
                        container.addView(nativeExpressAd.getExpressAdView());
                    }
                });
                nativeExpressAd.setDislikeCallback(act, new TTAdDislike.DislikeInteractionCallback() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onSelected(int position, String value, boolean enforce) {
                        container.removeAllViews();
                        // An enforced dislike also hides the container; otherwise it is emptied
                        // but keeps its space.
                        if (enforce) {
                            container.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onShow() {
                    }
                });
                // Listeners are attached before render is called, so the render result reaches
                // onRenderSuccess or onRenderFail.
                nativeExpressAd.render();
            }
        });
    }


    /**
     * Only loads the ad; the caller's listener receives the loaded ad and hands it to
     * showRewardAd. The reward amount defaults to 3 and is replaced by the config's
     * rewarded-unlock number when a valid config exists. An invalid bean or combine returns
     * without notifying the listener.
     */
    public static void loadRewardAd(final Activity act, final AdvertiseBean advertiseBean, final TTAdNative.RewardVideoAdListener listener) {
        if (!ValUtil.isValid(advertiseBean)) {
            return;
        }
        Long rewardNum = 3L;
        AdvertiseConfigBean config = advertiseBean.getConfig();
        if (ValUtil.isValid(config)) {
            rewardNum = config.getRewardedUnlockVideoNumber();
        }

        AdvertiseCombineBean advertiseCombine = advertiseBean.getAdvertiseCombine();
        if (!ValUtil.isValid(advertiseCombine)) {
            return;
        }

        String codeId = advertiseCombine.getThirdSlotId();
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(act);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId) // 广告位id
                .setOrientation(1)  //设置期望视频播放的方向（竖屏）
                .setMediationAdSlot(new MediationAdSlot.Builder().setMuted(false).setRewardName("解锁视频")   //设置激励奖励名称
                        .setRewardAmount(rewardNum.intValue()).build())     //设置激励奖励数量
                .build();
        mTTAdNative.loadRewardVideoAd(adSlot, listener);

    }

    /**
     * Returns silently for a null activity or ad. A null listener is replaced by a default that
     * only reads eCPM info on show and ignores close, completion and reward events.
     */
    public static void showRewardAd(
            Activity act
            , TTRewardVideoAd ttRewardVideoAd
            , TTRewardVideoAd.RewardAdInteractionListener _listener) {
        if (act == null || ttRewardVideoAd == null) {
            return;
        }
        TTRewardVideoAd.RewardAdInteractionListener listener = _listener;
        if (_listener == null) {
            listener = new TTRewardVideoAd.RewardAdInteractionListener() {
                @Override
                public void onAdShow() {
                    MediationBaseManager mediationManager = ttRewardVideoAd.getMediationManager();
                    if (mediationManager != null && mediationManager.getShowEcpm() != null) {
                        MediationAdEcpmInfo showEcpm = mediationManager.getShowEcpm();
                        String ecpm = showEcpm.getEcpm(); // ecmp信息
                        String adnName = showEcpm.getSdkName(); //adn
                        String slotId = showEcpm.getSlotId(); //adn slotid
                    }
                }

                @Override
                public void onAdVideoBarClick() {

                }

                @Override
                public void onAdClose() {

                }

                @Override
                public void onVideoComplete() {
                }

                @Override
                public void onVideoError() {

                }

                @Override
                public void onRewardVerify(boolean rewardVerify, int rewardAmount,
                                           String rewardName, int errorCode, String errorMsg) {
                    //奖励验证回调
                }

                @Override
                public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                }

                @Override
                public void onSkippedVideo() {
                }
            };
        }
        // The listener is set before the ad is shown so that onAdShow and later events reach it.
        ttRewardVideoAd.setRewardAdInteractionListener(listener);
        ttRewardVideoAd.showRewardVideoAd(act);
    }

    /**
     * Loads a full-screen video and shows it by itself once the overload that receives the ad
     * reports the video cached. Load errors and the plain load callback do nothing, so nothing
     * appears until caching completes.
     */
    public static void loadInterstitialFullAd(Activity act, AdvertiseBean advertiseBean) {
        if (!ValUtil.isValid(advertiseBean)) {
            return;
        }
        AdvertiseCombineBean advertiseCombine = advertiseBean.getAdvertiseCombine();
        if (!ValUtil.isValid(advertiseCombine)) {
            return;
        }

        String codeId = advertiseCombine.getThirdSlotId();
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(act);

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId) // 广告位id
                .setOrientation(1)  //设置期望视频播放的方向（竖屏）
                .setMediationAdSlot(new MediationAdSlot.Builder().setMuted(false).build())
                .build();
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {

            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                showInterstitialFullAd(act, ttFullScreenVideoAd);
            }

            @Override
            public void onFullScreenVideoCached() {

            }
        });
    }

    /**
     * Returns on a null activity or ad. Otherwise it sets a listener whose onAdShow reads eCPM
     * info, with the other events ignored, before showing the ad.
     */
    public static void showInterstitialFullAd(
            Activity act
            , TTFullScreenVideoAd ttFullScreenVideoAd) {
        if (act == null || ttFullScreenVideoAd == null) {
            return;
        }
        ttFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                MediationBaseManager mediationManager = ttFullScreenVideoAd.getMediationManager();
                if (mediationManager != null && mediationManager.getShowEcpm() != null) {
                    MediationAdEcpmInfo showEcpm = mediationManager.getShowEcpm();
                    String ecpm = showEcpm.getEcpm(); // ecmp信息
                    String adnName = showEcpm.getSdkName(); //adn
                    String slotId = showEcpm.getSlotId(); //adn slotid
                }
            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onAdClose() {

            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onSkippedVideo() {
            }
        });
        ttFullScreenVideoAd.showFullScreenVideoAd(act);
    }


    /**
     * Every override except isTeenagerMode returns the superclass result, so the drama SDK's
     * default privacy answers apply.
     */
    public static class PrivacyControlImpl extends IDJXPrivacyController {

        @Override
        public boolean isCanUsePhoneState() {
            return super.isCanUsePhoneState();
        }

        @Override
        public String getImei() {
            return super.getImei();
        }

        @Override
        public String getImsi() {
            return super.getImsi();
        }

        @Override
        public boolean isCanUseAndroidId() {
            return super.isCanUseAndroidId();
        }

        @Override
        public String getAndroidId() {
            return super.getAndroidId();
        }

        @Override
        public boolean isCanUseMac() {
            return super.isCanUseMac();
        }

        @Override
        public boolean isCanUseOAID() {
            return super.isCanUseOAID();
        }

        @Override
        public boolean isCanUseICCID() {
            return super.isCanUseICCID();
        }

        @Override
        public boolean isCanUseSerialNumber() {
            return super.isCanUseSerialNumber();
        }

        @Override
        public boolean isCanUseGAID() {
            return super.isCanUseGAID();
        }

        @Override
        public boolean isCanUseOperatorInfo() {
            return super.isCanUseOperatorInfo();
        }

        @Override
        public boolean isTeenagerMode() {
            // Teenager mode depends only on whether the TEENAGER preference holds non-empty text;
            // the stored text itself is not parsed.
            String teenager = SharedPreferencesUtil.get("TEENAGER");
            Log.d(TAG, "isTeenagerMode: " + teenager);
            if (teenager == null || teenager.length() <= 0) {
                return false;
            } else {
                return true;
            }
        }

    }
}
