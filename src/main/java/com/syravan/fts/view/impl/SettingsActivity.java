/*
 * Drives a settings screen laid out as a sectioned list, where the activity itself supplies
 * section counts, row counts, header views and row views to SectionListAdapter and receives its
 * section-and-row clicks. Section 0 holds two personalization switches whose state is kept in
 * SharedPreferences and pushed to the ad SDK or broadcast. Sections 1 and 2 open the teenager-mode
 * and unregister screens or start a logout through the login presenter, whose success callback
 * clears the stored phone and closes the screen with RESULT_OK. A fourth debug section, present
 * only when CgnConstant.DEBUG is set, loads test ads into flAd and fires tracking callbacks, while
 * an analytics event observer writes events into tvMessage until onDestroy removes it.
 */
package com.syravan.fts.view.impl;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.IEventObserver;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.syravan.fts.R;
import com.syravan.fts.adapter.SectionListAdapter;
import com.syravan.fts.application.CustomApplication;
import com.syravan.fts.constant.CgnConstant;
import com.syravan.fts.misc.Spanny;
import com.syravan.fts.presenter.LoginPresenter;
import com.syravan.fts.presenter.impl.LoginPresenterImpl;
import com.syravan.fts.response.BaseResponse;
import com.syravan.fts.response.LoginResponse;
import com.syravan.fts.response.bean.AdvertiseBean;
import com.syravan.fts.response.bean.AdvertiseCombineBean;
import com.syravan.fts.response.bean.AdvertiseConfigBean;
import com.syravan.fts.util.ByteDanceUtil;
import com.syravan.fts.util.CallbackUtil;
import com.syravan.fts.util.LogUtil;
import com.syravan.fts.util.SharedPreferencesUtil;
import com.syravan.fts.util.ToastUtil;
import com.syravan.fts.view.LoginView;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONObject;

/**
 * Acts as its own list data source and click target, and also as the checked-change listener for
 * every switch built in itemViewOfListView.
 */
public class SettingsActivity extends BaseActivity implements LoginView, SectionListAdapter.OnSectionListViewClickListener, SectionListAdapter.SectionListViewDataSource, CompoundButton.OnCheckedChangeListener {
    private LoginPresenter loginPresenter;
    private ListView lvSetting;
    private SectionListAdapter listAdapter;
    private Button btnBack;

    // 个性化广告
    private boolean personalAdOn;

    // 个性化内容推荐
    private boolean personalContentOn;

    /**
     * Starts true but is replaced from CgnConstant.DEBUG in onCreate before the adapter asks for
     * its section count.
     */
    private boolean isDebug = true;

    /**
     * Container that the debug native and banner ad loads render into.
     */
    private FrameLayout flAd;

    /**
     * Shared debug text area, written by the analytics observer and by the reward-arrived
     * callback.
     */
    private TextView tvMessage;

    /**
     * Kept so that onDestroy can remove the same observer instance that setListener registered.
     */
    private IEventObserver eventObserver;

    /**
     * Binds views, wires the adapter, then loads the two personalization flags, which both stay
     * false unless their stored string is missing or empty.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        btnBack = findViewById(R.id.btn_back);
        lvSetting = findViewById(R.id.lv_setting);
        tvMessage = findViewById(R.id.tv_message);
        flAd = findViewById(R.id.fl_ad);

        // Must run before the adapter is created so numberOfSectionsInListView reports the right
        // count from the first layout.
        isDebug = CgnConstant.DEBUG;

        listAdapter = new SectionListAdapter(SettingsActivity.this, this);

        lvSetting.setAdapter(listAdapter);
        // The adapter doubles as the item click listener and turns raw positions into section and
        // row before calling onListItemClick.
        lvSetting.setOnItemClickListener(listAdapter);

        loginPresenter = new LoginPresenterImpl(SettingsActivity.this);

        String personalAd = SharedPreferencesUtil.get("PERSONAL_AD");
        // An empty or absent value means enabled; onCheckedChanged stores "1" for disabled, so any
        // non-empty value leaves the field at its default false.
        if (personalAd == null || personalAd.length() == 0) {
            personalAdOn = true;
        }

        String personalContent = SharedPreferencesUtil.get("PERSONAL_CONTENT");
        if (personalContent == null || personalContent.length() == 0) {
            personalContentOn = true;
        }

        setListener();

    }

    /**
     * 设置监听器
     */
    private void setListener() {
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Registered here and removed in onDestroy; each event overwrites tvMessage, so only the
        // latest one is visible.
        AppLog.addEventObserver(eventObserver = new IEventObserver() {
            @Override
            public void onEvent(String category, String tag, String label, long value, long extValue, String extJson) {
                // The category argument is not included in the displayed text.
                tvMessage.setText("onEvent s: s1:" + tag + " s2:" + label + " l:" + value + " l1:" + extValue + " s3:" + extJson);
            }

            @Override
            public void onEventV3(String event, JSONObject jsonObject) {
                tvMessage.setText("onEventV3 s: jsonObject:" + jsonObject.toString());
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The observer added in setListener holds this screen, so it goes with it.
        AppLog.removeEventObserver(eventObserver);
    }

    /**
     * 更新广告配置，个性化展示设置
     * @param personalAdOn
     */
    private void updateAdConfig(boolean personalAdOn){
        // Builds a fresh ad config from the application context and the new flag and hands it to
        // the ad SDK so later ad requests follow the setting.
        TTAdSdk.updateAdConfig(ByteDanceUtil.getAdConfig(CustomApplication.getContext(), personalAdOn));
        LogUtil.d(TAG, "updateAdConfig: ");
    }

    @Override
    public void onCaptchaSuccess(BaseResponse response) {

    }

    @Override
    public void onLoginSuccess(BaseResponse response, LoginResponse.Data data) {

    }

    /**
     * Completes a logout started from section 2 row 0 by clearing the stored phone, signing off
     * the analytics profile and returning RESULT_OK to the caller.
     */
    @Override
    public void onLogoutSuccess(BaseResponse response) {
        // The toast is posted to the UI thread so it works even if the presenter calls back from a
        // worker thread.
        this.runOnUiThread(() -> {
            ToastUtil.makeTextShort(response.getStatusMessage());
        });

        // Clearing PHONE with an empty string rather than removing the key.
        SharedPreferencesUtil.set("PHONE", "");
        MobclickAgent.onProfileSignOff();

        setResult(RESULT_OK);

        finish();
    }

    /**
     * Section 0 is absent from the branches because its rows are driven by their switches; section
     * 3 rows 0 to 6 match the labels set in itemViewOfListView.
     */
    @Override
    public void onListItemClick(AdapterView<?> parent, View view, int section, int row) {
        LogUtil.d(TAG, "onListItemClick: " + section + " row:" + row);

        if (section == 1) {
            // 青少年模式
            startActivity(new Intent(this, TeenagerActivity.class));

        } else if (section == 2) {

            if (row == 0) {
                // 退出登录
                loginPresenter.logout();

            } else if (row == 1) {
                // 注销账号
                startActivity(new Intent(this, UnregisterActivity.class));
            }
        } else if (section == 3) {
            if (row == 0) {
                // 激励视频
                btnRewardAdClick();

            } else if (row == 1) {
                // 插屏广告
                btnInterstitialAdClick();

            } else if (row == 2) {
                // 信息流
                btnNativeClick();

            } else if (row == 3) {
                // banner
                btnBannerClick();

            } else if (row == 4) {
                // 回传注册
                btnCallbackRegClick();

            } else if (row == 5) {
                // 回传关键行为
                btnCallbackKeyClick();

            } else if (row == 6) {
                // 青少年模式切换
                btnTeenagerModeClick();

            }
        }

    }

    /**
     * Every section gets a header view, even one with zero rows, but headerViewOfListView hides
     * the title everywhere except the debug section.
     */
    @Override
    public boolean hasHeaderInSection(int section) {
        return true;
    }

    @Override
    public View headerViewOfListView(View listView, ViewGroup parent, int section) {
        LayoutInflater inflater = getLayoutInflater();
        // Inflating with a null parent means layout params from the header's root are not applied.
        View viewHeader = inflater.inflate(R.layout.item_section_header, null);
        TextView tvTitle = viewHeader.findViewById(R.id.titleView);

        // Only the debug section shows a title; other headers keep their view but with the title
        // GONE.
        if (section == 3) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(getText(R.string.debug));
        } else {
            tvTitle.setVisibility(View.GONE);
        }

        return viewHeader;
    }

    @Override
    public boolean hasFooterInSection(int section) {
        return false;
    }

    @Override
    public View footerViewOfListView(View listView, ViewGroup parent, int section) {
        return null;
    }

    /**
     * Inflates a new row every call with no view reuse, then styles it by section: switches in
     * section 0, arrows elsewhere, and plain labels in section 3.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public View itemViewOfListView(View listView, ViewGroup parent, int section, int row) {
        LayoutInflater inflater = getLayoutInflater();
        View viewItem = inflater.inflate(R.layout.item_setting, parent, false);

        // The holder only groups the three child lookups; it is not stored as a tag and is not
        // reused.
        ViewHolder viewHolder = new ViewHolder(viewItem);

        // Default look is arrow shown and switch hidden; section 0 reverses this below.
        viewHolder.scSetting.setVisibility(View.GONE);
        viewHolder.ivArrow.setVisibility(View.VISIBLE);

        if (section == 0) {
            // 广告设置
            viewHolder.scSetting.setVisibility(View.VISIBLE);
            viewHolder.ivArrow.setVisibility(View.GONE);
            // Detaching the listener first stops the setChecked calls below from firing
            // onCheckedChanged and flipping the saved flags during binding.
            viewHolder.scSetting.setOnCheckedChangeListener(null);
            // The row index stored as tag tells onCheckedChanged which flag a switch controls: 0
            // for ads, 1 for content.
            viewHolder.scSetting.setTag(row);

            if (row == 0) {
                viewItem.setBackground(getDrawable(R.drawable.bg_item_top));

                viewHolder.scSetting.setChecked(personalAdOn);
                viewHolder.tvName.setText( getString(R.string.setting_ad_recommend));

            } else if (row == 1) {
                viewItem.setBackground(getDrawable(R.drawable.bg_item_bottom));

                viewHolder.tvName.setText( getString(R.string.setting_content_recomend));
                viewHolder.scSetting.setChecked(personalContentOn);

            }

            // Reattached only after the initial checked state is set, so only user taps reach
            // onCheckedChanged.
            viewHolder.scSetting.setOnCheckedChangeListener(this);

        } else if (section == 1) {
            // 青少年模式
            if (row == 0) {
                viewHolder.tvName.setText( getString(R.string.enable_teenager_mode));
                viewItem.setBackground(getDrawable(R.drawable.bg_item_normal));
            }

        } else if (section == 2) {
            // 退出登录
            if (row == 0) {
                viewHolder.tvName.setText( getString(R.string.logout));
                viewItem.setBackground(getDrawable(R.drawable.bg_item_top));

            } else if (row == 1) {
                viewItem.setBackground(getDrawable(R.drawable.bg_item_bottom));

                String sTitle = getString(R.string.unregister_account);
                // Builds a two-line label: the title in grey, then a newline and a subtitle at 0.8
                // of the size in a fainter grey.
                Spanny sContent = new Spanny(sTitle, new ForegroundColorSpan(getColor(R.color.color_grey_1)))
                        .append("\n" + getString(R.string.unregister_account_subtitle), new RelativeSizeSpan(0.8f), new ForegroundColorSpan(getColor(R.color.color_grey_1_a40)));

                viewHolder.tvName.setText(sContent);
            }
        } else if (section == 3) {
            // debug
            viewItem.setBackground(getDrawable(R.drawable.bg_item_middle));

            // Rows beyond 6 would keep the layout's default text; numberOfRowsInSection caps this
            // section at 7 rows.
            switch (row) {
                case 0: viewHolder.tvName.setText("激励视频"); break;
                case 1: viewHolder.tvName.setText("插屏广告"); break;
                case 2: viewHolder.tvName.setText("信息流"); break;
                case 3: viewHolder.tvName.setText("BANNER"); break;
                case 4: viewHolder.tvName.setText("回传注册"); break;
                case 5: viewHolder.tvName.setText("回传关键行为"); break;
                case 6: viewHolder.tvName.setText("青少年模式切换"); break;
            }

        }

        return viewItem;
    }

    /**
     * Returns 2, 0 or 1, 2 and 7 rows for sections 0 to 3, and 0 for any other index.
     */
    @Override
    public int numberOfRowsInSection(int section) {
        if (section == 0) {
            return 2;

        } else if (section == 1) {
            // With the teenager-mode constant off, section 1 keeps its header but has no rows, so
            // its entry cannot be clicked.
            return CgnConstant.ENABLE_TEENAGER_MODE ? 1:0;

        } else if (section == 2) {
            return 2;

        } else if (section == 3) {

            return 7;
        }

        return 0;
    }

    /**
     * Returning 3 drops section 3, the debug rows, because sections are numbered from 0.
     */
    @Override
    public int numberOfSectionsInListView() {
        if (isDebug) {
            return 4;

        } else {
            return 3;

        }
    }

    /**
     * Handles taps on the section 0 switches by flipping the matching flag, saving it and then
     * applying it to ads or broadcasting it.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        LogUtil.d(TAG, "onCheckedChanged: " + isChecked);

        // Unboxing the tag means a switch without an Integer tag would fail here; every switch
        // built in itemViewOfListView has one.
        Integer tag = (Integer) buttonView.getTag();
        if (tag == 0) {
            // The flag is flipped rather than copied from isChecked, so it must mirror what the
            // switch showed before the tap; itemViewOfListView seeds the switch from the same
            // field, keeping them in step.
            personalAdOn = !personalAdOn;
            buttonView.setChecked(personalAdOn);
            // Stores "" for on and "1" for off, matching the empty-means-on check in onCreate.
            SharedPreferencesUtil.set("PERSONAL_AD", personalAdOn ? "":"1");

            updateAdConfig(personalAdOn);

        } else if (tag == 1) {
            personalContentOn = !personalContentOn;
            buttonView.setChecked(personalContentOn);
            SharedPreferencesUtil.set("PERSONAL_CONTENT", personalContentOn ? "":"1");

            // Other components can listen for this action and read the new boolean under
            // CgnConstant.KEY_PERSONAL_CONTENT.
            Intent intent = new Intent();
            intent.setAction("ACTION_PERSONAL_CONTENT_CHANGED");
            intent.putExtra(CgnConstant.KEY_PERSONAL_CONTENT, personalContentOn);
            sendBroadcast(intent);

        }

    }

    /**
     * Holds the three child views of an item_setting row, found once per inflation.
     */
    private class ViewHolder {
        private View container;
        private TextView tvName;
        private SwitchCompat scSetting;
        private ImageView ivArrow;

        public ViewHolder(View root) {
            this.container = root;
            this.tvName = root.findViewById(R.id.tv_name);
            this.scSetting = root.findViewById(R.id.sc_setting);
            this.ivArrow = root.findViewById(R.id.iv_arrow);
        }
    }

    /**
     * Debug row 2: builds an ad request with a two-value size and a slot id and lets ByteDanceUtil
     * render a native ad into flAd.
     */
    private void btnNativeClick() {
        AdvertiseBean advertiseBean = new AdvertiseBean();
        advertiseBean.setSize(new Long[]{180L, 360L});

        AdvertiseCombineBean advertiseCombineBean = new AdvertiseCombineBean();
        advertiseCombineBean.setThirdSlotId("102625775");
        advertiseBean.setAdvertiseCombine(advertiseCombineBean);

        ByteDanceUtil.loadNativeAd(this, advertiseBean, flAd);
    }

    /**
     * Debug row 3: like the native test but with its own size and slot, plus a 30-second banner
     * refresh in the config.
     */
    private void btnBannerClick() {
        AdvertiseBean advertiseBean = new AdvertiseBean();
        advertiseBean.setSize(new Long[]{340L, 150L});

        AdvertiseConfigBean advertiseConfigBean = new AdvertiseConfigBean();
        advertiseConfigBean.setBannerRefreshSecond(30L);

        advertiseBean.setConfig(advertiseConfigBean);

        AdvertiseCombineBean advertiseCombineBean = new AdvertiseCombineBean();
        advertiseCombineBean.setThirdSlotId("102627024");
        advertiseBean.setAdvertiseCombine(advertiseCombineBean);
        // The banner renders into the same flAd container used by the native test.
        ByteDanceUtil.loadBannerAd(this, flAd, advertiseBean, 20, true);
    }

    /**
     * Debug row 1: only a slot id is set before asking ByteDanceUtil for an interstitial
     * full-screen ad, with no size or config.
     */
    private void btnInterstitialAdClick() {
        AdvertiseBean advertiseBean = new AdvertiseBean();

        AdvertiseCombineBean advertiseCombineBean = new AdvertiseCombineBean();
        advertiseCombineBean.setThirdSlotId("102627519");
        advertiseBean.setAdvertiseCombine(advertiseCombineBean);
        ByteDanceUtil.loadInterstitialFullAd(SettingsActivity.this,advertiseBean);
    }

    /**
     * Debug row 0: loads a reward video with a slot id and an unlock count of 4, then shows it
     * once it is cached.
     */
    private void btnRewardAdClick() {
        AdvertiseBean advertiseBean = new AdvertiseBean();

        AdvertiseCombineBean advertiseCombineBean = new AdvertiseCombineBean();
        advertiseCombineBean.setThirdSlotId("102618978");
        advertiseBean.setAdvertiseCombine(advertiseCombineBean);

        AdvertiseConfigBean advertiseConfigBean = new AdvertiseConfigBean();
        advertiseConfigBean.setRewardedUnlockVideoNumber(4L);
        advertiseBean.setConfig(advertiseConfigBean);

        // Most callbacks in this listener only log, so a load error is visible only in the log
        // output.
        ByteDanceUtil.loadRewardAd(this,
                                   advertiseBean,
                new TTAdNative.RewardVideoAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        LogUtil.d(TAG, "loadRewardAd onError errorCode:"+ code + " errorMsg:" + message);

                    }

                    @Override
                    public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                        LogUtil.d(TAG, "loadRewardAd onRewardVideoAdLoad ttRewardVideoAd:"+ ttRewardVideoAd);
                    }

                    @Override
                    public void onRewardVideoCached() {
                        LogUtil.d(TAG, "loadRewardAd onRewardVideoCached");
                    }

                    // This overload receives the ad object, so showing is started here and not in
                    // the no-argument onRewardVideoCached.
                    @Override
                    public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                        LogUtil.d(TAG, "loadRewardAd onRewardVideoCached ttRewardVideoAd:" + ttRewardVideoAd);

                        // 获取ECPM
                        ttRewardVideoAd.getMediationManager().getShowEcpm();

                        // Showing needs this activity as the host; the interaction listener below
                        // mostly logs each stage of playback.
                        ByteDanceUtil.showRewardAd(SettingsActivity.this, ttRewardVideoAd, new TTRewardVideoAd.RewardAdInteractionListener() {
                            @Override
                            public void onAdShow() {
                                LogUtil.d(TAG, "loadRewardAd onRewardVideoCached onAdShow");


                            }

                            @Override
                            public void onAdVideoBarClick() {
                                LogUtil.d(TAG, "loadRewardAd onRewardVideoCached onAdVideoBarClick");


                            }

                            @Override
                            public void onAdClose() {
                                LogUtil.d(TAG, "loadRewardAd onRewardVideoCached onAdClose");
                            }

                            @Override
                            public void onVideoComplete() {
                                LogUtil.d(TAG, "loadRewardAd onRewardVideoCached onVideoComplete");


                            }

                            @Override
                            public void onVideoError() {
                                LogUtil.d(TAG, "loadRewardAd onRewardVideoCached onVideoError");


                            }

                            @Override
                            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                                LogUtil.d(TAG, "loadRewardAd onRewardVideoCached onRewardVerify rewardVerify:" + rewardVerify);


                            }

                            @Override
                            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                                LogUtil.d(TAG, "loadRewardAd onRewardVideoCached onRewardVerify isRewardValid:" + isRewardValid + " rewardType:" + rewardType);

                                // Posted to the UI thread because the TextView must be updated
                                // there and this callback's thread is not fixed by the code.
                                runOnUiThread(new Runnable() {
                                       @Override
                                       public void run() {
                                           tvMessage.setText("奖励发放 验证:" + isRewardValid);
                                       }
                                   });

                            }

                            @Override
                            public void onSkippedVideo() {
                                LogUtil.d(TAG, "loadRewardAd onRewardVideoCached onSkippedVideo");


                            }
                        });

                    }
                });
    }

    /**
     * Debug row 4: triggers the registration callback in CallbackUtil.
     */
    private void btnCallbackRegClick() {
        CallbackUtil.onRegister();
    }

    /**
     * Debug row 5: triggers the key-behavior callback in CallbackUtil with fixed test arguments.
     */
    private void btnCallbackKeyClick() {
        CallbackUtil.onKeyBehavior(10L, 200L, "200");
    }

    /**
     * Debug row 6: shows a toast and changes no state.
     */
    private void btnTeenagerModeClick() {
        ToastUtil.makeTextShort("已实现，DEBUG 实现无效");

    }

}
