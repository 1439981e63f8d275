/*
 * Plays a short drama in one of two ways: through the drama SDK's detail widget when the intent
 * carries an episode source id, or through a custom PlayerFragment when it carries only a videoId.
 * onCreate reads the intent, binds views and listeners, and then init asks DramaPresenter to play.
 * onPlaySuccess stores the server's play data first (pay start, episodes per ad unlock, VIP flag,
 * reward ad config) and only then builds the matching player on the UI thread. In the SDK path,
 * paid episodes go through the SDK's unlock flow: unlockFlowStart saves a callback, the unlock
 * dialog or the VIP check leads to adUnlockConfirm, and showCustomAd feeds a rewarded-ad result
 * back to the SDK. Playback callbacks update the episode label, report views, show or auto-hide
 * the overlay, and raise payNumber from the SDK's episode lock statuses.
 */
package com.syravan.fts.view.impl;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.media3.ui.PlayerView;

import com.bytedance.sdk.djx.DJXRewardAdResult;
import com.bytedance.sdk.djx.DJXSdk;
import com.bytedance.sdk.djx.IDJXReportDelegate;
import com.bytedance.sdk.djx.IDJXService;
import com.bytedance.sdk.djx.IDJXWidget;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig;
import com.bytedance.sdk.djx.model.DJXDramaUnlockAdMode;
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo;
import com.bytedance.sdk.djx.model.DJXDramaUnlockMethod;
import com.bytedance.sdk.djx.model.DJXEpisodeStatus;
import com.bytedance.sdk.djx.model.DJXOthers;
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.syravan.fts.R;
import com.syravan.fts.application.CustomApplication;
import com.syravan.fts.callback.DialogCallback;
import com.syravan.fts.constant.CgnConstant;
import com.syravan.fts.dialog.DramaUnlockDialog;
import com.syravan.fts.dialog.DramaUnlockedDialog;
import com.syravan.fts.enums.EnvironmentEnum;
import com.syravan.fts.framgment.PlayerFragment;
import com.syravan.fts.framgment.SelectIndexFragment;
import com.syravan.fts.presenter.DramaPresenter;
import com.syravan.fts.presenter.impl.DramaPresenterImpl;
import com.syravan.fts.request.DramaReportRequest;
import com.syravan.fts.response.BaseResponse;
import com.syravan.fts.response.DramaPlayResponse;
import com.syravan.fts.response.DramaReportResponse;
import com.syravan.fts.response.DramaVideoNumberResponse;
import com.syravan.fts.response.bean.AdvertiseBean;
import com.syravan.fts.response.bean.AdvertiseConfigBean;
import com.syravan.fts.response.bean.UserBean;
import com.syravan.fts.response.bean.VideoBean;
import com.syravan.fts.response.bean.VideoNumberBean;
import com.syravan.fts.util.ActivityUtil;
import com.syravan.fts.util.ByteDanceUtil;
import com.syravan.fts.util.CallbackUtil;
import com.syravan.fts.util.JSONUtil;
import com.syravan.fts.util.LogUtil;
import com.syravan.fts.util.StringUtils;
import com.syravan.fts.util.ToastUtil;
import com.syravan.fts.util.ValUtil;
import com.syravan.fts.view.ActionView;
import com.syravan.fts.view.DramaReportView;
import com.syravan.fts.view.DramaView;

import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 短剧播放页：SDK短剧组件或自定义播放器播放剧集，支持点赞、收藏、选集和广告解锁
 */
public class DramaActivity extends BaseActivity implements DramaView, DramaReportView, ActionView, PlayerView.ControllerVisibilityListener {

    protected static String TAG = "DramaActivity";

    /**
     * Static, so every instance of this page shares it, and initPlayer passes it to the SDK as the
     * entry source of each widget it builds.
     */
    protected static DJXWidgetDramaDetailParams.DJXDramaEnterFrom enterFrom = DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DEFAULT;// 进入来源

    /**
     * Milliseconds: getArgs multiplies the seconds extra by 1000, so 30 becomes 30000. initPlayer
     * hands it to the widget as the start position.
     */
    private Integer playDuration;// 从上一个页面继续播放的播放进度
    /**
     * Holds -1 when the intent carries no from_gid. initPlayer sends it to the widget as a string.
     */
    private Long fromGid;// 从哪个剧场入口进来的

    // 短剧部分
    private DJXDrama drama = null;
    /**
     * Non-null only after initPlayer has built the SDK widget. The gallery button shows a retry
     * toast until then, and onDestroy destroys the widget.
     */
    private IDJXWidget djxWidget = null;
    /**
     * Saved by unlockFlowStart and used by adUnlockConfirm, so confirming an unlock only works
     * after the SDK has started an unlock flow.
     */
    private IDJXDramaUnlockListener.UnlockCallback djxDramaUnlockCallback;

    /**
     * Number of free episodes given to the SDK. onPlaySuccess sets it to the server's pay start
     * minus one, so a pay start of 8 leaves 7 free episodes.
     */
    private Long freeSet = 10L;// 默认10集免费
    /**
     * Episodes unlocked per watched ad. The reward ad config overwrites it, and both unlock
     * dialogs display it.
     */
    private Integer lockSet = 3;// 每次广告解锁的集数
    private DramaPlayResponse.Data data;// 播放页面剧集播放参数
    private AdvertiseBean rewarded;// 激励视频广告参数
    /**
     * Depends on freeSet being declared above it, giving 10 + 1 = 11. After onPlaySuccess it only
     * moves upward, through setPayNumber.
     */
    private Integer payNumber = freeSet.intValue() + 1;// 从第几集开始收费
    private Long videoId;// 当前剧id
    /**
     * Used by the custom player path; the SDK path keeps its current episode in drama.index
     * instead.
     */
    int dramaIndex;// 当前剧第几集
    String dramaTitle;// 当前剧集名称
    /**
     * Stays 0 until onPlaySuccess reads a pay start, so an episode picker opened before that
     * receives a total of 0.
     */
    int dramaTotal;// 总共多少集
    /**
     * Rebuilt on each tap of the episode picker in the custom path.
     */
    SelectIndexFragment indexFragment;
    /**
     * Created once by initCustomPlayer and reused for every later episode URL.
     */
    PlayerFragment playerFragment;
    private DramaUnlockDialog dramaUnlockDialog;
    private DramaUnlockedDialog dramaUnlockedDialog;

    private DramaPresenter dramaPresenter;
    private Timer playTimer;

    private ImageView ivBack, ivLike, ivCollect;
    private LinearLayout llAction;
    private FrameLayout flAd;
    private RelativeLayout rlBottom;
    private TextView tvName, tvNumber, tvSelectNumber;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drama);

        // Must run before the SDK check, because it decides whether drama is set (SDK path) or
        // only videoId (custom path). Only the SDK path needs the factory.
        getArgs();
        // SDK未初始化直接销毁
        if (drama != null && DJXSdk.factory() == null) {
            ToastUtil.makeTextShort("播放组件准备中，请稍候再试");
            finish();
            return;
        }

        findView();
        dramaUnlockDialog = new DramaUnlockDialog(this);
        dramaUnlockedDialog = new DramaUnlockedDialog(this);
        setListener();

        // Created after the views and dialogs exist, because init starts a play request whose
        // callbacks touch them.
        dramaPresenter = new DramaPresenterImpl(this);
        init();
        getWindow().setNavigationBarColor(getColor(R.color.black));
        hideBars();// 隐藏导航栏和状态栏
    }

    /**
     * Reads the episode identity from the intent and accepts ids and indexes stored with different
     * extra types. It calls finish when neither a videoId nor an episode source id is present.
     */
    private void getArgs() {
        Intent intent = getIntent();

        // 传入剧id
        videoId = intent.getLongExtra("videoId", 0L);
        LogUtil.d(TAG, "getArgs: videoId: " + videoId);

        // 剧场方案传入剧集信息
        Long id = intent.getLongExtra("id", 0L);
        // Bundle typed getters return the default when an extra was stored with another type, so
        // an id sent as a String reads as 0 here and is parsed from the string instead.
        if (!ValUtil.isValid(id)) {
            String idStr = intent.getStringExtra("id");
            if (!(idStr == null || idStr.length() <= 0)) {
                id = Long.parseLong(idStr);
            }
        }

        Integer index = intent.getIntExtra("index", 0);
        // Same fallback for an index stored as a long. The long default of 1 applies only when no
        // long extra is there either.
        if (!ValUtil.isValid(index)) {
            long indexLong = intent.getLongExtra("index", 1);
            index = (int) indexLong;
        }
        // Any index that is still rejected or not positive becomes episode 1, so episode numbers
        // on this page start at 1.
        if (!ValUtil.isValid(index) || index <= 0) {
            index = 1;
        }

        String title = intent.getStringExtra("title");
        dramaIndex = index;
        dramaTitle = title;

        LogUtil.d(TAG, "videoId:" + videoId + " id:" + id + " index:" + index + " title:" + title);

        // finish() does not leave onCreate. With both ids at 0, drama stays null, so init matches
        // neither branch and sends no play request.
        if (videoId == 0 && id == 0) {
            ToastUtil.makeTextShort("无可播放剧");
            finish();
            return;
        }

        // A positive source id selects the SDK widget path. videoId may be set alongside it and is
        // still sent with the play and report requests.
        if (id > 0) {
            drama = new DJXDrama();
            drama.id = id;
            drama.index = index;
            drama.title = title;
        }

        playDuration = intent.getIntExtra("key_drama_play_duration", 0) * 1000;
        fromGid = intent.getLongExtra("from_gid", -1);

        LogUtil.d(TAG, "enterFrom: " + enterFrom);
        LogUtil.d(TAG, "playDuration: " + playDuration);
    }

    private void findView() {
        ivBack = findViewById(R.id.iv_back);
        llAction = findViewById(R.id.ll_action);
        ivLike = findViewById(R.id.iv_like);
        ivCollect = findViewById(R.id.iv_collect);
        rlBottom = findViewById(R.id.rl_bottom);
        tvName = findViewById(R.id.tv_name);
        tvNumber = findViewById(R.id.tv_number);
        tvSelectNumber = findViewById(R.id.tv_select_number);
        flAd = findViewById(R.id.fl_ad);
    }

    private void setListener() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Like and collect send an SDK episode as a string source id with videoId 0, and a custom
        // episode as videoId with an empty source id. The icons change only in onLikeSuccess and
        // onCollectSuccess.
        ivLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // SDK剧场
                if (drama != null) {
                    dramaPresenter.like(0L, drama.id + "", (long) drama.index);
                } else {// 自定义短剧
                    dramaPresenter.like(videoId, "", (long) dramaIndex);
                }
            }
        });
        ivCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (drama != null) {
                    dramaPresenter.collect(0L, drama.id + "", (long) drama.index);
                } else {
                    dramaPresenter.collect(videoId, "", (long) dramaIndex);
                }
            }
        });
        tvSelectNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (drama != null) {// 官方短剧组件
                    if (djxWidget != null) {
                        djxWidget.openDramaGallery();
                    } else {
                        ToastUtil.makeTextShort(getString(R.string.retry_later));
                    }
                } else if (videoId > 0) {// 自定义短剧
                    // dramaTotal comes from onPlaySuccess. A pick goes back through
                    // dramaPresenter.play, whose reply reaches initCustomPlayer and swaps the URL
                    // on the existing fragment.
                    indexFragment = SelectIndexFragment.newInstance(dramaTitle, dramaTotal);
                    indexFragment.setSelectIndexClickListener(new SelectIndexFragment.OnSelectIndexClickListener() {
                        @Override
                        public void didSelectIndex(int index) {
                            indexFragment.dismiss();
                            LogUtil.d(TAG, "didSelectIndex: " + index);
                            dramaPresenter.play(videoId, "", (long) index);
                        }
                    });
                    indexFragment.show(getSupportFragmentManager(), "select_index");
                } else {
                    ToastUtil.makeTextShort(getString(R.string.retry_later));
                }
            }
        });

        // Cancelling the first unlock prompt closes the page, while cancelling the unlocked dialog
        // leaves playback as it is. Confirming either dialog starts another ad unlock through the
        // saved SDK callback.
        dramaUnlockDialog.setOnDialogCallback(new DialogCallback() {
            @Override
            public void onConfirm(View view, Object obj) {
                adUnlockConfirm();
            }

            @Override
            public void onCancel(View view, Object obj) {
                finish();
            }

            @Override
            public void onDismiss(View view, Object obj) {

            }
        });
        dramaUnlockedDialog.setOnDialogCallback(new DialogCallback() {
            @Override
            public void onConfirm(View view, Object obj) {
                adUnlockConfirm();
            }

            @Override
            public void onCancel(View view, Object obj) {

            }

            @Override
            public void onDismiss(View view, Object obj) {

            }
        });
    }

    /**
     * Fills in the title and episode label at once and asks the presenter for play data. The
     * player itself is built only in onPlaySuccess.
     */
    private void init() {
        LogUtil.d(TAG, "init: freeSet=" + freeSet + ", payNumber=" + payNumber);

        addSecureFlag();
        setBackColor();

        // The SDK path sends its source id as a string; the custom path sends an empty one.
        if (drama != null && drama.id > 0) {// 官方短剧组件
            LogUtil.d(TAG, "init: debug");
            tvName.setText(drama.title);
            tvNumber.setText(String.format("第%d集", drama.index));
            dramaPresenter.play(videoId, String.valueOf(drama.id), (long) drama.index);
        } else if (videoId > 0) {// 自定义短剧
            tvName.setText(dramaTitle);
            tvNumber.setText(String.format("第%d集", dramaIndex));
            dramaPresenter.play(videoId, "", (long) dramaIndex);
        }
    }

    /**
     * mutate() gives this ImageView its own drawable state, so the tint does not spread to other
     * views that share the same resource.
     */
    private void setBackColor() {
        int textColor = ContextCompat.getColor(context, R.color.color_11);
        Drawable drawable = ivBack.getDrawable().mutate();
        if (drawable instanceof VectorDrawable) {
            ((VectorDrawable) drawable).setTint(textColor);
        }
        ivBack.setImageDrawable(drawable);
    }

    /**
     * INVISIBLE keeps the back button, action column and bottom bar in the layout, so showing them
     * again does not shift the player.
     */
    private void toggleView(boolean show) {
        LogUtil.d(TAG, "toggleView: " + show);
        ivBack.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        llAction.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        rlBottom.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Flips the current state instead of reading the reply, so each success counts as one toggle.
     * runOnUiThread keeps the view change on the main thread whichever thread the presenter
     * replies on.
     */
    @Override
    public void onCollectSuccess(BaseResponse baseResponse) {
        runOnUiThread(() -> {
            ivCollect.setSelected(!ivCollect.isSelected());
        });
    }

    @Override
    public void onLikeSuccess(BaseResponse baseResponse) {
        runOnUiThread(() -> {
            ivLike.setSelected(!ivLike.isSelected());
        });
    }

    @Override
    public void onVideoNumberSuccess(DramaVideoNumberResponse response, DramaVideoNumberResponse.Data data) {

    }

    /**
     * Stores the play data before building anything, so checkVip, lockSet and payNumber are ready
     * when the player and its unlock listener read them.
     */
    @Override
    public void onPlaySuccess(DramaPlayResponse response, DramaPlayResponse.Data data) {
        LogUtil.d(TAG, "onPlaySuccess: " + JSONUtil.toJSONString(data));
        this.data = data;
        if (data != null) {
            // 从接口获取第几集开始扣费
            VideoNumberBean videoNumber = data.getVideoNumber();
            // Stored even when null; showCustomAd passes it to the ad loader unchanged.
            rewarded = data.getRewarded();// 激励广告参数
            if (videoNumber != null) {
                VideoBean video = videoNumber.getVideo();
                if (video != null) {
                    // Only a non-null pay start updates freeSet, payNumber and dramaTotal;
                    // otherwise the defaults 10, 11 and 0 stay in place.
                    Long number = video.getPayNumber();
                    if (number != null) {
                        freeSet = number - 1;
                        payNumber = number.intValue();// 从多少集开始收费
                        dramaTotal = video.getNumber().intValue();// 该剧总共多少集
                        LogUtil.d(TAG, "onPlaySuccess: " + dramaTotal);
                    }
                }
            }
            if (rewarded != null) {
                AdvertiseConfigBean config = rewarded.getConfig();
                if (config != null) {
                    Long number = config.getRewardedUnlockVideoNumber();
                    if (number != null) {
                        lockSet = number.intValue();
                    }
                }
            }
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A reply that arrives after the page closed adds no player to it.
                if (isDestroyed()) {
                    return;
                }
                if (data != null) {
                    ivCollect.setSelected(data.getCollect());
                    ivLike.setSelected(data.getLike());
                }

                if (drama != null && drama.id > 0) {// 官方短剧组件
                    initPlayer();
                } else if (videoId > 0) {// 自定义短剧
                    // Falls back to episode 1 and a null URL when the reply has no episode info. A
                    // null URL gives a PlayerFragment built without arguments.
                    int index = 1;
                    VideoNumberBean videoNumber = null;
                    if (data != null && data.getVideoNumber() != null) {
                        videoNumber = data.getVideoNumber();
                        index = videoNumber.getNumber().intValue();
                    }
                    tvNumber.setText(String.format("第%d集", index));
                    initCustomPlayer(videoNumber != null ? videoNumber.getUrl() : null);
                }
            }
        });
    }

    /**
     * Reached through the report requests sent from onDJXVideoPlay. It refreshes like and collect
     * from the reply, then loads the bottom ad and an interstitial.
     */
    @Override
    public void onReportSuccess(BaseResponse baseResponse, DramaReportResponse.Data data) {
        // 更新ui
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ivLike.setSelected(data.isLike());
                ivCollect.setSelected(data.isCollect());
            }
        });

        // 按应用版本和广告类型加载底部广告
        AdvertiseBean banner = data.getBanner();
        if (ValUtil.isValid(banner)) {
            // App versions above code 11610 choose the loader from the banner's type, and an
            // unknown type loads nothing. Older versions always load a banner ad.
            if (CustomApplication.getAppVersionCode() > 11610L) {
                String type = banner.getType();
                if (!StringUtils.isEmpty(type)) {
                    if (type.equals(AdvertiseBean.TypeEnum.NATIVE.getName())) {
                        LogUtil.d(TAG, "==native");
                        ByteDanceUtil.loadNativeExpressAd(this, banner, flAd);
                    } else if (type.equals(AdvertiseBean.TypeEnum.BANNER.getName())) {
                        LogUtil.d(TAG, "==banner");
                        ByteDanceUtil.loadBannerAd(this, flAd, banner);
                    }
                }
            } else {
                ByteDanceUtil.loadBannerAd(this, flAd, banner);
            }
        }

        AdvertiseBean interstitials = data.getInterstitials();
        LogUtil.d(TAG, "loadFullScreenVideoAd onReportSuccess interstitials=" + interstitials);
        // The interstitial loads independently of the banner whenever the reply carries one.
        if (interstitials != null) {
            ByteDanceUtil.loadInterstitialFullAd(this, interstitials);
        }
    }

    /**
     * The first call adds a PlayerFragment to fl_container. Later calls, such as after a pick in
     * the episode list, reuse it and only pass the new URL to play.
     */
    private void initCustomPlayer(String url) {
        // 短剧播放器
        if (playerFragment == null) {
            if (StringUtils.isEmpty(url)) {
                playerFragment = new PlayerFragment();
            } else {
                playerFragment = PlayerFragment.newInstance(url, videoId);
            }
            // Lets the fragment's PlayerView report controller visibility to onVisibilityChanged.
            playerFragment.setControllerVisibilityListener(DramaActivity.this);

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fl_container, playerFragment);
            transaction.show(playerFragment);
            transaction.commit();
        } else {
            playerFragment.play(url);
        }
    }

    /**
     * Builds the SDK drama detail widget from a config holding the free episode count and the
     * unlock listener, a listener for playback events, hidden built-in chrome and a custom report
     * page. It then adds the widget's fragment to fl_container.
     */
    private void initPlayer() {
        LogUtil.d(TAG, "initPlayer: lockSet=" + lockSet + ", freeSet=" + freeSet + ", payNumber=" + payNumber);

        // 短剧播放器
        DJXDramaUnlockAdMode adMode = (DJXDramaUnlockAdMode.MODE_SPECIFIC);
        // Outside ALPHA the mode stays MODE_SPECIFIC. In ALPHA, VIP users get MODE_SPECIFIC and
        // others get MODE_COMMON.
        if (CgnConstant.ENV.equals(EnvironmentEnum.ALPHA)) {// 测试环境按会员切换解锁模式
            adMode = checkVip() ? DJXDramaUnlockAdMode.MODE_SPECIFIC : DJXDramaUnlockAdMode.MODE_COMMON;
        }
        DJXDramaDetailConfig config = DJXDramaDetailConfig.obtain(adMode, freeSet.intValue(), new IDJXDramaUnlockListener() {
            @Override
            public void unlockFlowStart(DJXDrama djxDrama, UnlockCallback callback, Map<String, ?> map) {
                // map中包含title和index
                LogUtil.d(TAG, "unlockFlowStart: map=" + map);

                djxDramaUnlockCallback = callback;

                String curName = map.get("title") + "";
                Long curNumber = Long.parseLong(map.get("index") + "");
                LogUtil.d(TAG, "unlockFlowStart: curName=" + curName + ", curNumber=" + curNumber + ", payNumber=" + payNumber);

                // 超过收费起始集时跳回payNumber集
                if (curNumber > payNumber) {
                    LogUtil.d(TAG, "unlockFlowStart: 重置解锁剧集为" + payNumber);
                    // Returns without confirming the saved callback or showing a dialog. With
                    // payNumber 11 and a request for episode 15, the widget moves back to episode
                    // 11.
                    djxWidget.setCurrentDramaIndex(payNumber);
                    return;
                }

                if (checkVip()) {// 会员免广告
                    adUnlockConfirm();
                } else {
                    // The dialog shows the requested title, the episode number and how many
                    // episodes one ad unlocks.
                    dramaUnlockDialog.show();
                    dramaUnlockDialog.setData(curName, curNumber, lockSet);
                }
            }

            @Override
            public void unlockFlowEnd(DJXDrama djxDrama, UnlockErrorStatus unlockErrorStatus, Map<String, ?> map) {
                LogUtil.d(TAG, "unlockFlowEnd: unlockErrorStatus=" + unlockErrorStatus);
                // A null status means the unlock succeeded: the unlocked dialog shows lockSet. Any
                // other status is shown by its enum name.
                if (unlockErrorStatus != null) {
                    ToastUtil.makeTextShort("解锁失败:" + unlockErrorStatus.name());
                } else {
                    dramaUnlockedDialog.show();
                    dramaUnlockedDialog.setData(lockSet);
                }
            }

            @Override
            public void showCustomAd(DJXDrama djxDrama, CustomAdCallback customAdCallback) {
                LogUtil.d(TAG, "showCustomAd rewarded: " + JSONUtil.toJSONString(rewarded));

                if (checkVip()) {// 会员免广告，直接回调奖励
                    Bundle bundle = new Bundle();
                    // VIP users report an eCPM of 0.0 and a verified reward with an empty extra
                    // map, so the SDK unlocks without any ad being loaded.
                    customAdCallback.onShow("0.0");
                    customAdCallback.onRewardVerify(new DJXRewardAdResult(true, ActivityUtil.bundleToMap(bundle)));
                    return;
                }

                // 加载激励广告
                ByteDanceUtil.loadRewardAd(DramaActivity.this, rewarded, new TTAdNative.RewardVideoAdListener() {
                    @Override
                    public void onError(int errCode, String errMsg) {
                        LogUtil.d(TAG, "showCustomAd onError: errCode=" + errCode + ", errMsg=" + errMsg);
                        // No ad, no reward: the SDK ends the unlock flow as failed.
                        customAdCallback.onRewardVerify(new DJXRewardAdResult(false, null));
                    }

                    @Override
                    public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                        // 展示
                        ByteDanceUtil.showRewardAd(DramaActivity.this, ttRewardVideoAd, new TTRewardVideoAd.RewardAdInteractionListener() {
                            @Override
                            public void onAdShow() {
                                LogUtil.d(TAG, "showCustomAd onAdShow");
                                // onShow gets the mediation eCPM only when the manager has show
                                // data; otherwise this path sends the SDK no onShow.
                                MediationBaseManager manager = ttRewardVideoAd.getMediationManager();
                                if (manager != null && manager.getShowEcpm() != null) {
                                    MediationAdEcpmInfo ecpmInfo = manager.getShowEcpm();
                                    String ecpm = ecpmInfo.getEcpm();
                                    String sdkName = ecpmInfo.getSdkName();
                                    String slotId = ecpmInfo.getSlotId();

                                    LogUtil.d(TAG, "showCustomAd onAdShow: ecpm=" + ecpm + ", sdkName=" + sdkName + ", slotId=" + slotId);

                                    customAdCallback.onShow(ecpm);
                                }
                            }

                            @Override
                            public void onAdVideoBarClick() {
                                LogUtil.d(TAG, "showCustomAd onAdVideoBarClick");
                            }

                            @Override
                            public void onAdClose() {
                                LogUtil.d(TAG, "showCustomAd onAdClose");
                            }

                            @Override
                            public void onVideoComplete() {
                                LogUtil.d(TAG, "showCustomAd onVideoComplete");
                            }

                            @Override
                            public void onVideoError() {
                                LogUtil.d(TAG, "showCustomAd onVideoError");
                            }

                            @Override
                            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                                LogUtil.d(TAG, "showCustomAd onRewardVerify");
                            }

                            @Override
                            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                                LogUtil.d(TAG, "showCustomAd onRewardArrived: isRewardValid=" + isRewardValid + ", rewardType=" + rewardType + ", extraInfo=" + extraInfo);
                                // 发起回调
                                DJXRewardAdResult result = new DJXRewardAdResult(isRewardValid, ActivityUtil.bundleToMap(extraInfo));
                                LogUtil.d(TAG, "showCustomAd onRewardArrived: result=" + result);
                                customAdCallback.onRewardVerify(result);

                                // 激励播放量计数上报
                                MediationBaseManager manager = ttRewardVideoAd.getMediationManager();
                                String ecpm = "";
                                if (manager != null && manager.getShowEcpm() != null) {
                                    ecpm = manager.getShowEcpm().getEcpm();
                                }

                                // count and rewardEcpm stay 0 when no play data has arrived, and
                                // the shown eCPM stays an empty string when the mediation manager
                                // has none.
                                Long count = 0L;
                                Long rewardEcpm = 0L;
                                if (data != null) {
                                    count = data.getRewardArrivedCount();
                                    rewardEcpm = data.getRewardArrivedEcpm();
                                }
                                CallbackUtil.onKeyBehavior(count, rewardEcpm, ecpm);

                            }

                            // A skip only shows a toast. The reward result reaches the SDK only
                            // through onRewardArrived.
                            @Override
                            public void onSkippedVideo() {
                                LogUtil.d(TAG, "showCustomAd onSkippedVideo");
                                ToastUtil.makeText("未看完视频，无法解锁");
                            }
                        });
                    }

                    @Override
                    public void onRewardVideoCached() {
                        LogUtil.d(TAG, "showCustomAd onRewardVideoCached");
                    }

                    @Override
                    public void onRewardVideoCached(TTRewardVideoAd ad) {
                        LogUtil.d(TAG, "showCustomAd onRewardVideoCached");
                    }
                });
            }
        }).listener(new IDJXDramaListener() {// 监听配置
            @Override
            public void onDJXSeekTo(int from, long to) {
                super.onDJXSeekTo(from, to);
                LogUtil.d(TAG, "onDJXSeekTo: " + from + ", " + to);
            }

            @Override
            public void onDJXPageChange(int position, Map<String, Object> map) {
                super.onDJXPageChange(position, map);
                LogUtil.d(TAG, "onDJXPageChange: " + position + " map=" + map);

                // The SDK's index key takes precedence. Without it the zero-based position is
                // shifted by one, so position 0 shows episode 1.
                Long number = null;
                if (map != null && map.get("index") != null) {
                    number = Long.parseLong(map.get("index") + "");
                }
                if (number == null) {
                    number = (long) position + 1;// 第一集0+1=1
                }

                tvNumber.setText(String.format("第%d集", number));
                // Each page change reveals the overlay, and onDJXVideoPlay then restarts the
                // four-second hide timer.
                toggleView(true);
            }

            @Override
            public void onDJXVideoPlay(Map<String, Object> map) {
                super.onDJXVideoPlay(map);
                LogUtil.d(TAG, "onDJXVideoPlay: map=" + map);

                // Keeps drama in step with the episode actually playing, so later like, collect,
                // report, complaint and unlock calls use that episode.
                drama.id = (Long) map.get("drama_id");

                LogUtil.d(TAG, "onDJXVideoPlay: before number=" + drama.index);// 之前剧集
                drama.index = Integer.parseInt(map.get("index") + "");
                LogUtil.d(TAG, "onDJXVideoPlay: after number=" + drama.index);// 当前剧集

                LogUtil.d(TAG, "onDJXVideoPlay: thirdCode:" + drama.id + " number:" + drama.index + " payNumber:" + payNumber);

                autoHideToggle();// 开始播放后自动隐藏控制器

                // 剧集浏览量
                dramaPresenter.report(DramaReportRequest.SourceEnum.PLAYER.getId(), videoId, drama.id + "", (long) drama.index);
                // Each playback start counts one view, and the reply arrives in onReportSuccess.
                // Past the known pay start, the SDK lock statuses are fetched to see whether
                // unlocks have moved payNumber further.
                if (drama.index > payNumber) {
                    getEpisodesStatus();
                }
            }

            @Override
            public void onDJXVideoPause(Map<String, Object> map) {
                super.onDJXVideoPause(map);
                LogUtil.d(TAG, "onDJXVideoPause: map=" + map);
                // A pause shows the overlay, and continuing hides it at once.
                toggleView(true);
            }

            @Override
            public void onDJXVideoContinue(Map<String, Object> map) {
                super.onDJXVideoContinue(map);
                LogUtil.d(TAG, "onDJXVideoContinue: map=" + map);

                toggleView(false);
            }

            @Override
            public void onDJXVideoCompletion(Map<String, Object> map) {
                super.onDJXVideoCompletion(map);
                LogUtil.d(TAG, "onDJXVideoCompletion: map=" + map);
            }

            @Override
            public void onDJXVideoOver(Map<String, Object> map) {
                super.onDJXVideoOver(map);
                LogUtil.d(TAG, "onDJXVideoOver: map=" + map);
            }

            @Override
            public void onDJXClose() {
                super.onDJXClose();
                LogUtil.d(TAG, "onDJXClose");
            }

            @Override
            public void onDJXRequestStart(Map<String, Object> map) {
                super.onDJXRequestStart(map);
                LogUtil.d(TAG, "onDJXRequestStart: map=" + map);
            }

            @Override
            public void onDJXRequestFail(int code, String msg, Map<String, Object> map) {
                super.onDJXRequestFail(code, msg, map);
                LogUtil.d(TAG, "onDJXRequestFail: code=" + code + ", msg=" + msg);
            }

            @Override
            public void onDJXRequestSuccess(List<Map<String, Object>> successList) {
                super.onDJXRequestSuccess(successList);
                LogUtil.d(TAG, "onDJXRequestSuccess: " + successList.size());

                for (int index = 0; index < successList.size(); index++) {
                    LogUtil.d(TAG, "onDJXRequestSuccess: index=" + (index + 1) + ", " + successList.get(index));
                }
            }

            @Override
            public void onDramaSwitch(Map<String, Object> map) {
                super.onDramaSwitch(map);
                LogUtil.d(TAG, "onDramaSwitch: map=" + map);
            }

            @Override
            public void onDramaGalleryShow(Map<String, Object> map) {
                super.onDramaGalleryShow(map);
                LogUtil.d(TAG, "onDramaGalleryShow: map=" + map);
                if (map == null) {
                    return;
                }

                // The gallery brings lock states for the episodes; setPayNumber uses them and can
                // only raise payNumber.
                List<DJXEpisodeStatus> episodeStatuses = (List<DJXEpisodeStatus>) map.get("episode_status_list");
                if (episodeStatuses == null) {
                    return;
                }

                setPayNumber(episodeStatuses);

                LogUtil.d(TAG, "onDramaGalleryShow: " + episodeStatuses.size() + ", payNumber=" + payNumber);
            }

            @Override
            public void onDramaGalleryClick(Map<String, Object> map) {
                super.onDramaGalleryClick(map);
                LogUtil.d(TAG, "onDramaGalleryClick: map=" + map);
            }

            @Override
            public void onRewardDialogShow(Map<String, Object> map) {
                super.onRewardDialogShow(map);
                LogUtil.d(TAG, "onRewardDialogShow: map=" + map);
            }

            @Override
            public void onUnlockDialogAction(String actionType, Map<String, Object> map) {
                super.onUnlockDialogAction(actionType, map);
                LogUtil.d(TAG, "onUnlockDialogAction: " + actionType);
            }
        });

        // The page's own DramaUnlockedDialog takes the place of the SDK reward dialog. The SDK's
        // back button, top and bottom info and more button are hidden in favour of this layout's
        // views.
        config.hideRewardDialog(true);// 不显示剧集解锁奖励弹窗
        config.hideBack(true, null);
        config.hideTopInfo(true);// 禁用顶部视频信息
        config.hideMore(true);// 隐藏【更多】按钮
        config.hideBottomInfo(true);
        config.setBottomOffset(0);

        // 自定义举报页面实现
        config.setCustomReport(new IDJXReportDelegate() {
            @Override
            public void onEnter(Context context, long videoId) {
                LogUtil.d(TAG, "onEnter: " + videoId);
                // 跳转开发者举报Activity
                Intent intent = new Intent(DramaActivity.this, ComplaintActivity.class);
                // The method parameter videoId shadows the field, so DramaActivity.this.videoId
                // sends the page's id, not the SDK's. The episode comes from drama as last updated
                // by onDJXVideoPlay.
                intent.putExtra("videoId", DramaActivity.this.videoId);
                intent.putExtra("thirdCode", drama.id + "");
                intent.putExtra("number", (long) drama.index);
                startActivity(intent);
            }
        });

        // Starts at drama.index, playDuration milliseconds into that episode.
        DJXWidgetDramaDetailParams params = DJXWidgetDramaDetailParams.obtain(drama.id, drama.index, config)
                .currentDuration(playDuration)// 可选，播放进度
                .fromGid(fromGid.toString())
                .from(enterFrom);
        djxWidget = DJXSdk.factory().createDramaDetail(params);

        Fragment fragment = djxWidget.getFragment();

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fl_container, fragment);
        // commitNow adds the fragment synchronously, unlike the commit used for the custom player.
        transaction.show(fragment).commitNow();
    }

    /**
     * Asks the SDK to unlock lockSet episodes by ad through the callback saved in unlockFlowStart.
     * Precondition: an unlock flow must have started so that callback is set.
     */
    private void adUnlockConfirm() {
        DJXDramaUnlockInfo unlockInfo = new DJXDramaUnlockInfo(drama.id, lockSet, DJXDramaUnlockMethod.METHOD_AD, false, null, false);
        djxDramaUnlockCallback.onConfirm(unlockInfo);
    }

    // 检查是否会员
    private Boolean checkVip() {
        // Returns false until onPlaySuccess stores data with a user; after that the server's flag
        // decides.
        Boolean vip = false;
        if (data != null) {
            UserBean user = data.getUser();
            if (user != null) {
                vip = user.getVip();
            }
        }
        return vip;
    }

    private void getEpisodesStatus() {
        // Passes freeSet as the free count. The reply can only raise payNumber.
        DJXSdk.service().getEpisodesStatus(drama.id, freeSet.intValue(), new IDJXService.IDJXCallback<List<DJXEpisodeStatus>>() {
            @Override
            public void onSuccess(List<DJXEpisodeStatus> episodeStatusList, DJXOthers djxOthers) {
                LogUtil.d(TAG, "getEpisodesStatus onSuccess: djxEpisodeStatuses=" + episodeStatusList);
                LogUtil.d(TAG, "getEpisodesStatus onSuccess: djxOthers=" + djxOthers);
                if (episodeStatusList == null) {
                    return;
                }

                setPayNumber(episodeStatusList);

                LogUtil.d(TAG, "getEpisodesStatus onSuccess: " + episodeStatusList.size() + ", payNumber=" + payNumber);
            }

            @Override
            public void onError(int code, String msg) {
                // A failed query leaves payNumber unchanged.
                LogUtil.d(TAG, "getEpisodesStatus onError: code=" + code + ", msg=" + msg);
            }
        });
    }

    // 以最后一个已解锁剧集的下一集作为收费起始集，只增不减
    private void setPayNumber(List<DJXEpisodeStatus> episodeStatusList) {
        // Scans from the last episode backwards and stops at the first unlocked one. With episodes
        // 1 to 20 where 1 to 14 are unlocked, number becomes 15. An empty list, or one with no
        // unlocked episode, leaves number at 0 and payNumber unchanged.
        int number = 0;
        if (episodeStatusList != null) {
            for (int i = episodeStatusList.size() - 1; i >= 0; i--) {
                DJXEpisodeStatus status = episodeStatusList.get(i);
                if (!status.isLocked()) {
                    number = status.getIndex() + 1;
                    break;
                }
            }
        }

        if (number > payNumber) {
            payNumber = number;
        }
    }

    /**
     * Restarts the countdown on every call, so only the latest playback start hides the overlay,
     * four seconds later.
     */
    private void autoHideToggle() {
        LogUtil.d(TAG, "playCountdown 播放倒计时，自动隐藏控件");
        if (playTimer != null) {
            playTimer.cancel();
            playTimer = null;
        }
        playTimer = new Timer();
        playTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                DramaActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // cancel() resolves to the enclosing TimerTask and ends it once it has
                        // hidden the views.
                        cancel();
                        toggleView(false);
                    }
                });
            }
        }, 4 * 1000);// 4秒后执行
    }

    @Override
    protected void onDestroy() {
        // Stops a pending hide task and releases the SDK widget; the custom PlayerFragment is left
        // to the fragment manager.
        super.onDestroy();
        clearSecureFlag();
        if (playTimer != null) {
            playTimer.cancel();
        }
        if (djxWidget != null) {
            djxWidget.destroy();
        }
    }

    @Override
    public void onVisibilityChanged(int visibility) {
        // Works opposite to the controller: the bottom bar is removed while the player controls
        // are visible and returns when they hide.
        if (visibility == View.VISIBLE) {
            rlBottom.setVisibility(View.GONE);
        } else {
            rlBottom.setVisibility(View.VISIBLE);
        }
    }

}
