// Stand-in for the ad SDK's ad loading and its ad objects (what TTAdNative returns): every load answers
// on the main thread with a plain placeholder ad, a view showing the word "AD"; there is no network,
// no auction (the ecpm is "0") and no ad page.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import java.util.Collections;

class PlaceholderAdNative implements TTAdNative {
    /** How long the placeholder splash stays before it closes itself. */
    static final long SPLASH_MILLIS = 2000;

    private final Context context;

    PlaceholderAdNative(Context context) {
        this.context = context;
    }

    /** Why a load fails, or null: the SDK must have been given its config and the slot a code id. */
    private static String loadError(AdSlot adSlot) {
        // Only these two checks can fail a load here, while the SDK also fails on network errors,
        // no fill and other causes.
        if (!TTAdSdk.isInited()) {
            return "TTAdSdk.init has not been called";
        }
        if (adSlot == null || adSlot.getCodeId() == null || adSlot.getCodeId().isEmpty()) {
            return "code id is empty";
        }
        return null;
    }

    /**
     * The timeout is ignored here, unlike the SDK, where a slow load fails, and load success and
     * render success arrive together on the next main-thread turn.
     */
    @Override
    public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeout) {
        String error = loadError(adSlot);
        TTAdSdk.MAIN.post(() -> {
            if (error != null) {
                listener.onSplashLoadFail(new CSJAdError(40000, error));
                return;
            }
            SplashAd ad = new SplashAd(context, adSlot);
            listener.onSplashLoadSuccess(ad);
            listener.onSplashRenderSuccess(ad);
        });
    }

    @Override
    public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        loadNativeExpressAd(adSlot, listener);
    }

    @Override
    public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        String error = loadError(adSlot);
        TTAdSdk.MAIN.post(() -> {
            if (error != null) {
                listener.onError(40000, error);
            } else {
                listener.onNativeExpressAdLoad(Collections.singletonList(new ExpressAd(context, adSlot)));
            }
        });
    }

    @Override
    public void loadFeedAd(AdSlot adSlot, FeedAdListener listener) {
        String error = loadError(adSlot);
        TTAdSdk.MAIN.post(() -> {
            if (error != null) {
                listener.onError(40000, error);
            } else {
                listener.onFeedAdLoad(Collections.singletonList(new FeedAd(context)));
            }
        });
    }

    @Override
    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        String error = loadError(adSlot);
        TTAdSdk.MAIN.post(() -> {
            if (error != null) {
                listener.onError(40000, error);
                return;
            }
            RewardAd ad = new RewardAd(adSlot);
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached();
            listener.onRewardVideoCached(ad);
        });
    }

    @Override
    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        String error = loadError(adSlot);
        TTAdSdk.MAIN.post(() -> {
            if (error != null) {
                listener.onError(40000, error);
                return;
            }
            FullScreenAd ad = new FullScreenAd(adSlot);
            listener.onFullScreenVideoAdLoad(ad);
            listener.onFullScreenVideoCached();
            listener.onFullScreenVideoCached(ad);
        });
    }

    /** The placeholder creative: the word "AD" on a grey ground, filling the width it is given. */
    static TextView adView(Context context) {
        TextView view = new TextView(context);
        view.setText("AD");
        view.setTextColor(Color.DKGRAY);
        view.setBackgroundColor(Color.LTGRAY);
        view.setGravity(Gravity.CENTER);
        view.setMinHeight((int) (50 * context.getResources().getDisplayMetrics().density));
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    static MediationBaseManager manager(AdSlot adSlot) {
        return new MediationBaseManager(new MediationAdEcpmInfo("placeholder", adSlot.getCodeId(), "0"));
    }

    static class SplashAd implements CSJSplashAd {
        private final Context context;
        private final MediationBaseManager manager;
        private SplashAdListener listener;

        SplashAd(Context context, AdSlot adSlot) {
            this.context = context;
            this.manager = manager(adSlot);
        }

        @Override
        public void setSplashAdListener(SplashAdListener listener) {
            this.listener = listener;
        }

        @Override
        public MediationBaseManager getMediationManager() {
            return manager;
        }

        /** Adds the placeholder to the container, reports show, and closes itself after SPLASH_MILLIS. */
        @Override
        public void showSplashView(ViewGroup container) {
            View view = adView(context);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onSplashAdClick(this);
                }
            });
            container.removeAllViews();
            container.addView(view);
            TTAdSdk.MAIN.post(() -> {
                if (listener != null) {
                    listener.onSplashAdShow(this);
                }
            });
            // The close fires after SPLASH_MILLIS with no skip button to end it sooner, unlike the
            // SDK's countdown splash.
            TTAdSdk.MAIN.postDelayed(() -> {
                container.removeView(view);
                if (listener != null) {
                    // 3: closed when the countdown ran out
                    listener.onSplashAdClose(this, 3);
                }
            }, SPLASH_MILLIS);
        }
    }

    static class ExpressAd implements TTNativeExpressAd {
        private final TextView view;
        private final MediationBaseManager manager;
        private ExpressAdInteractionListener listener;
        private boolean shown;

        ExpressAd(Context context, AdSlot adSlot) {
            manager = manager(adSlot);
            view = adView(context);
            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAdClicked(v, 0);
                }
            });
            // The ad counts as shown once its view is on screen.
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (!shown && listener != null) {
                        shown = true;
                        TTAdSdk.MAIN.post(() -> listener.onAdShow(v, 0));
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }

        @Override
        public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
            this.listener = listener;
        }

        /** The placeholder has no dislike button, so the callback is never asked. */
        @Override
        public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        }

        @Override
        public View getExpressAdView() {
            return view;
        }

        @Override
        public MediationBaseManager getMediationManager() {
            return manager;
        }

        @Override
        public void render() {
            // Reports the view's current size, which is 0 by 0 until the view has been laid out,
            // whereas the SDK reports the rendered size.
            TTAdSdk.MAIN.post(() -> {
                if (listener != null) {
                    listener.onRenderSuccess(view, view.getWidth(), view.getHeight());
                }
            });
        }
    }

    static class FeedAd implements TTFeedAd {
        private final TextView view;

        FeedAd(Context context) {
            view = adView(context);
        }

        /**
         * Ignored here, since the placeholder has no download to start.
         */
        @Override
        public void setActivityForDownloadApp(Activity activity) {
        }

        /** The placeholder view is ready as soon as the ad is loaded. */
        @Override
        public void render() {
        }

        @Override
        public View getAdView() {
            return view;
        }
    }

    /** When shown: show, video complete, reward verified and arrived (valid, the slot's reward), close. */
    static class RewardAd implements TTRewardVideoAd {
        private final MediationBaseManager manager;
        private final String rewardName;
        private final int rewardAmount;
        private RewardAdInteractionListener listener;

        RewardAd(AdSlot adSlot) {
            manager = manager(adSlot);
            // Without a mediation part, the reward is reported as null and 0.
            MediationAdSlot mediation = adSlot.getMediationAdSlot();
            rewardName = mediation != null ? mediation.getRewardName() : null;
            rewardAmount = mediation != null ? mediation.getRewardAmount() : 0;
        }

        @Override
        public MediationBaseManager getMediationManager() {
            return manager;
        }

        @Override
        public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
            this.listener = listener;
        }

        /**
         * With no listener nothing is shown here, and with one, every callback fires in one
         * main-thread turn without any video playing, unlike the SDK.
         */
        @Override
        public void showRewardVideoAd(Activity activity) {
            RewardAdInteractionListener adListener = listener;
            if (adListener == null) {
                return;
            }
            TTAdSdk.MAIN.post(() -> {
                adListener.onAdShow();
                adListener.onVideoComplete();
                adListener.onRewardVerify(true, rewardAmount, rewardName, 0, null);
                Bundle extra = new Bundle();
                extra.putString("reward_name", rewardName);
                extra.putInt("reward_amount", rewardAmount);
                adListener.onRewardArrived(true, 0, extra);
                adListener.onAdClose();
            });
        }
    }

    /** When shown: show, video complete, close. */
    static class FullScreenAd implements TTFullScreenVideoAd {
        private final MediationBaseManager manager;
        private FullScreenVideoAdInteractionListener listener;

        FullScreenAd(AdSlot adSlot) {
            manager = manager(adSlot);
        }

        @Override
        public MediationBaseManager getMediationManager() {
            return manager;
        }

        @Override
        public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
            this.listener = listener;
        }

        /**
         * As with the reward ad, no listener means nothing is shown, and no video ever plays.
         */
        @Override
        public void showFullScreenVideoAd(Activity activity) {
            FullScreenVideoAdInteractionListener adListener = listener;
            if (adListener == null) {
                return;
            }
            TTAdSdk.MAIN.post(() -> {
                adListener.onAdShow();
                adListener.onVideoComplete();
                adListener.onAdClose();
            });
        }
    }
}
