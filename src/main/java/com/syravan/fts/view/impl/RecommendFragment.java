/*
 * Hosts a short-drama feed from the DJX SDK, with like and collect buttons over it. When the view
 * is created, the fragment registers a broadcast receiver and asks the presenter for a
 * recommendation. onRecommendSuccess takes the first drama id and the free-episode count from that
 * reply and builds the feed once through initPlayer, adding it to fl_player in the activity's
 * fragment manager. Each played video updates curDramaId and curNumber, which the like, collect
 * and report calls send. Report replies reset the button states and may load an interstitial ad.
 * If the SDK factory is not ready, a retry posted after 2.5 seconds goes through init again.
 */
package com.syravan.fts.view.impl;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSONObject;
import com.bytedance.sdk.djx.DJXSdk;
import com.bytedance.sdk.djx.IDJXDramaDetailDelegate;
import com.bytedance.sdk.djx.IDJXWidgetFactory;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDrawListener;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig;
import com.bytedance.sdk.djx.model.DJXDramaUnlockAdMode;
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;
import com.bytedance.sdk.djx.params.DJXWidgetDrawParams;
import com.syravan.fts.R;
import com.syravan.fts.presenter.DramaPresenter;
import com.syravan.fts.presenter.impl.DramaPresenterImpl;
import com.syravan.fts.receiver.AppBroadcastReceiver;
import com.syravan.fts.request.DramaReportRequest;
import com.syravan.fts.response.BaseResponse;
import com.syravan.fts.response.DramaRecommendResponse;
import com.syravan.fts.response.DramaReportResponse;
import com.syravan.fts.response.bean.AdvertiseBean;
import com.syravan.fts.response.bean.VideoBean;
import com.syravan.fts.response.bean.VideoNumberBean;
import com.syravan.fts.util.ByteDanceUtil;
import com.syravan.fts.util.LogUtil;
import com.syravan.fts.util.SharedPreferencesUtil;
import com.syravan.fts.util.ValUtil;
import com.syravan.fts.view.ActionView;
import com.syravan.fts.view.DramaReportView;
import com.syravan.fts.view.RecommendView;

import java.util.Map;

public class RecommendFragment extends BaseFragment implements RecommendView, DramaReportView, ActionView, AppBroadcastReceiver.OnBroadcastReceiverListener {
    private AppBroadcastReceiver broadcastReceiver;
    protected static String TAG = RecommendFragment.class.getSimpleName();
    private DramaPresenter presenter;

    /**
     * Kept so that onBroadcastReceive can change mDrawChannelType on the same params object later;
     * it stays null until initPlayer runs.
     */
    private DJXWidgetDrawParams djxWidgetDrawParams;

    /**
     * Set from the recommended video's third code and then from every onDJXVideoPlay; it may still
     * be null when a button is pressed before either has happened.
     */
    private String curDramaId;
    /**
     * Set only by onDJXVideoPlay, so it is null until the first video plays.
     */
    private Long curNumber;

    private ImageView ivLike;
    private ImageView ivCollect;

    /**
     * Feed fragment from the SDK; null until factory.createDraw succeeds. Its non-null value is
     * the guard in init, initPlayer and onRecommendSuccess that keeps the feed built only once.
     */
    Fragment djxFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_recommend, container, false);
        ivLike = rootView.findViewById(R.id.iv_like);
        ivCollect = rootView.findViewById(R.id.iv_collect);
        // Created before setListener and init, because both use it.
        presenter = new DramaPresenterImpl(this);

        setListener();
        LogUtil.d(TAG, "wsh11");
        init();
        return rootView;
    }

    private void setListener() {
        // On Android 14 and up, a receiver registered at runtime must be given an exported flag;
        // RECEIVER_NOT_EXPORTED limits it to broadcasts from this app.
        broadcastReceiver = new AppBroadcastReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("ACTION_PERSONAL_CONTENT_CHANGED");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            getActivity().registerReceiver(broadcastReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            getActivity().registerReceiver(broadcastReceiver, filter);
        }

        ivLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes a null first id and the SDK drama id and episode of the current play, as
                // they stand when the button is pressed.
                presenter.like(null, curDramaId, curNumber);
            }
        });

        ivCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.collect(null, curDramaId, curNumber);
            }
        });
    }

    /**
     * The first call requests a recommendation, and its reply builds the feed. Later calls only
     * show the existing feed. tryAgain also comes here while djxFragment is null, so a retry
     * fetches a new recommendation before it builds again.
     */
    public void init() {
        if (djxFragment == null) {
            presenter.recommend();
        } else {
            // The feed lives in the activity's fragment manager, not in this fragment's child
            // manager, so its visibility has to be set by explicit transactions.
            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            fragmentTransaction.show(djxFragment);
            fragmentTransaction.commit();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtil.d(TAG, "onHiddenChanged hidden:" + hidden);

        // Only the hide side is handled here; the show side is in init.
        if (hidden && djxFragment != null) {
            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            fragmentTransaction.hide(djxFragment);
            fragmentTransaction.commit();
        }
    }

    /**
     * Builds the player at most once. topDramaId, the drama put first, may be null: the feed then
     * starts with no drama of its own. number is the free episode count and must be non-null,
     * since it is unboxed.
     */
    private void initPlayer(String topDramaId, Long number) {
        if (djxFragment != null) {
            return;
        }

        // Unboxed once and used twice: for example, a pay number of 3 gives 3 free episodes both
        // in the detail config and in mDramaFree.
        int dramaFree = number.intValue();
        DJXWidgetDramaDetailParams.DJXDramaEnterFrom from = DJXWidgetDramaDetailParams.DJXDramaEnterFrom.SKIT_MIXED;
        // All three unlock callbacks only log.
        DJXDramaDetailConfig pureDramaDetailConfig = DJXDramaDetailConfig.obtain(DJXDramaUnlockAdMode.MODE_COMMON, dramaFree, new IDJXDramaUnlockListener() {
            @Override
            public void unlockFlowStart(DJXDrama djxDrama, IDJXDramaUnlockListener.UnlockCallback unlockCallback, Map<String, ?> map) {
                LogUtil.d(TAG, "unlockFlowStart");

            }

            @Override
            public void unlockFlowEnd(DJXDrama djxDrama, IDJXDramaUnlockListener.UnlockErrorStatus unlockErrorStatus, Map<String, ?> map) {
                LogUtil.d(TAG, "unlockFlowEnd");

            }

            @Override
            public void showCustomAd(DJXDrama djxDrama, IDJXDramaUnlockListener.CustomAdCallback customAdCallback) {
                LogUtil.d(TAG, "showCustomAd");

            }
        });

        // 设置Draw 合集播放参数
        DJXWidgetDrawParams drawParams = DJXWidgetDrawParams.obtain();
        this.djxWidgetDrawParams = drawParams;

        String personalContent = SharedPreferencesUtil.get("PERSONAL_CONTENT");
        LogUtil.d(TAG, "initPlayer: " + personalContent);
        // A non-empty saved PERSONAL_CONTENT value selects channel type 2; a null or empty value
        // selects 1.
        if (personalContent != null && personalContent.length() !=0){
            drawParams.mDrawChannelType = 2;
        } else {
            drawParams.mDrawChannelType = 1;
        }
        if (topDramaId != null) {
            // Long.parseLong requires a decimal id: "123" becomes 123, and any other text throws
            // NumberFormatException.
            drawParams.mTopDramaId = Long.parseLong(topDramaId);
        }

        // 剧集免费集数
        drawParams.mDramaFree = dramaFree;
        // 是否隐藏频道标题
        drawParams.mIsHideChannelName = true;
        drawParams.mIsHideClose = true;
        drawParams.mBottomOffset = 0;
        drawParams.mDetailConfig = pureDramaDetailConfig;
        drawParams.mListener = new IDJXDrawListener() {
            @Override
            public void onDJXVideoPlay(Map<String, Object> map) {
                super.onDJXVideoPlay(map);
                LogUtil.d(TAG, "onDJXVideoPlay");
                LogUtil.d(TAG, "onDJXVideoPlay : " + JSONObject.toJSONString(map));
                // Both values are turned into text with + "". A missing drama_id becomes the text
                // "null", and a missing index makes parseLong throw.
                curDramaId = map.get("drama_id") + "";
                curNumber = Long.parseLong(map.get("index") + "");
                LogUtil.d(TAG, "onDJXVideoPlay curDramaId:" + curDramaId + " curNumber:" + curNumber);
                // Reports every play under the RECOMMEND source; the reply comes back in
                // onReportSuccess.
                presenter.report(DramaReportRequest.SourceEnum.RECOMMEND.getId(), null, curDramaId, curNumber);
            }
        };
        drawParams.setEnterDelegate(new IDJXDramaDetailDelegate() {
            @Override
            public void onEnter(Context context, DJXDrama djxDrama, int enterType) {
                // DramaActivity reads the entry source from this static field, so the field is set
                // before the launch rather than passed as an extra.
                DramaActivity.enterFrom = from;
                Intent intent = new Intent(getActivity(),
                        DramaActivity.class);
                intent.putExtra("id", djxDrama.id);
                intent.putExtra("index", djxDrama.index);
                intent.putExtra("title", djxDrama.title);
                // The SDK's enterType travels under the key key_drama_play_duration.
                intent.putExtra("key_drama_play_duration", enterType);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }

        });

        IDJXWidgetFactory factory = DJXSdk.factory();
        // DJXSdk.factory() can return null. In that case the build is retried on the main looper
        // after 2500 ms through tryAgain.
        if (factory != null) {
            LogUtil.d(TAG, "wsh12");
            djxFragment = factory.createDraw(drawParams).getFragment();
            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            // Add and show go in one commit, which the fragment manager runs asynchronously.
            fragmentTransaction.add(R.id.fl_player, djxFragment);
            fragmentTransaction.show(djxFragment);
            fragmentTransaction.commit();
        } else {
            LogUtil.d(TAG, "wsh13");
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    tryAgain();
                }
            }, 2500);
        }
    }

    @Override
    public void onCollectSuccess(BaseResponse response) {
        // Flips the button's current state instead of reading a value from the reply.
        ivCollect.setSelected(!ivCollect.isSelected());
    }

    @Override
    public void onLikeSuccess(BaseResponse response) {
        ivLike.setSelected(!ivLike.isSelected());
    }

    @Override
    public void onRecommendSuccess(DramaRecommendResponse response, DramaRecommendResponse.Data data) {
        // The reply can arrive after the fragment has left its activity; without an activity there
        // is nothing to update or host the feed.
        if (getActivity() == null) {// 页面已关闭
            return;
        }
        // Defaults to 1 free episode. Without a valid video, curDramaId keeps its previous value,
        // which may be null, and that value goes to initPlayer, which then puts no drama first.
        Long number = 1L;
        VideoNumberBean videoNumber = data.getVideoNumber();
        if (videoNumber != null) {
            VideoBean video = videoNumber.getVideo();
            if (ValUtil.isValid(video)) {
                number = video.getPayNumber();
                curDramaId =  video.getThirdCode();
            }
        }
        // runOnUiThread runs the updates at once on the main thread and posts them from any other
        // thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ivLike.setSelected(data.isLike());
                ivCollect.setSelected(data.isCollect());

            }
        });
        // A recommendation that arrives after the feed exists only logs.
        if (djxFragment == null) {
            initPlayer(curDramaId, number);
        } else {
            LogUtil.d(TAG, "DJxSdk init Not ok");
        }
    }

    /**
     * Called by the delayed retry that initPlayer posts when the SDK factory is not ready.
     */
    public void tryAgain() {
        // A retry that fires after the fragment left its activity has no screen to fill.
        if (djxFragment == null && isAdded()) {
            init();
        }
    }

    @Override
    public void onReportSuccess(BaseResponse response, DramaReportResponse.Data data) {
        if (getActivity() == null) {// 页面已关闭
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ivLike.setSelected(data.isLike());
                ivCollect.setSelected(data.isCollect());

            }
        });

        // Each reported play can bring an interstitial ad, which is loaded whenever the reply
        // holds a valid one.
        AdvertiseBean interstitials = data.getInterstitials();
        if (ValUtil.isValid(interstitials)) {
            ByteDanceUtil.loadInterstitialFullAd(getActivity(), interstitials);
        }
    }

    @Override
    public void onBroadcastReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action.equalsIgnoreCase(action)) {
            LogUtil.d(TAG, "onBroadcastReceive: " + action);
            // The extra defaults to true when it is absent; true sets channel type 1 and false
            // sets 2.
            boolean isPersonalContent = intent.getBooleanExtra("KEY_PERSONAL_CONTENT", true);

            // A broadcast that arrives before initPlayer has built the params changes nothing.
            if (djxWidgetDrawParams!=null){
                if (isPersonalContent) {
                    djxWidgetDrawParams.mDrawChannelType = 1;
                } else {
                    djxWidgetDrawParams.mDrawChannelType = 2;
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration made in setListener, which runs for each new view.
        if (broadcastReceiver != null) {
            getActivity().unregisterReceiver(broadcastReceiver);
        }
    }
}
