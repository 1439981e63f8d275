/*
 * Hosts the main screen's bottom tab bar and swaps one fragment per tab in a shared content frame.
 * Fragments are created lazily and cached in the fragments array by index, and getFragmentByTabId
 * puts the teenager fragment in the mine slot while isTeenagerMode is set. Tab clicks hide the
 * fragment of currentTabId, then add or re-initialise and show the new one. The teenager mode
 * toggle comes from saved preferences on start, from a local broadcast, or from a new intent. Each
 * source updates isTeenagerMode before setTeenagerMode rebuilds which tabs are visible and
 * selected.
 */
package com.syravan.fts.view.impl;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.syravan.fts.R;
import com.syravan.fts.application.CustomApplication;
import com.syravan.fts.constant.CgnConstant;
import com.syravan.fts.receiver.AppBroadcastReceiver;
import com.syravan.fts.util.ActivityUtil;
import com.syravan.fts.util.LogUtil;
import com.syravan.fts.util.SharedPreferencesUtil;
import com.syravan.fts.view.MainView;

public class MainActivity extends BaseActivity implements View.OnClickListener, MainView, AppBroadcastReceiver.OnBroadcastReceiverListener {
    /**
     * Indices 0 to 3 match positions in tabViews; INDEX_TEENAGER has no tab view and is used only
     * as a slot in fragments.
     */
    private static final int INDEX_HOME = 0;
    private static final int INDEX_THEATER = 1;
    private static final int INDEX_RECOMMEND = 2;
    private static final int INDEX_MINE = 3;
    private static final int INDEX_TEENAGER = 4;

    public static final String TAB_ID = "TAB_ID";

    /**
     * Read by onClick to find the fragment to hide, so it must always name the fragment currently
     * shown.
     */
    private int currentTabId = INDEX_HOME;// 当前选中的tab
    private View[] tabViews;                //底部选项卡控件
    /**
     * Five slots, one per index constant, each filled on first request by getFragmentByIndex.
     */
    private Fragment[] fragments = {null, null, null, null, null};
    private LinearLayout llTabBar;

    private AppBroadcastReceiver broadcastReceiver;

    /**
     * Set by each caller before setTeenagerMode; setTeenagerMode reads the parameter, while
     * getFragmentByTabId and onClick read this field.
     */
    private boolean isTeenagerMode;//青少年模式

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LogUtil.d(TAG, "onCreate");
        // Passing null drops any saved state, so the fragment manager brings back no old fragments
        // that the fresh fragments array would not know about.
        super.onCreate(null);
        setContentView(R.layout.activity_main);
        llTabBar = findViewById(R.id.ll_tab_bar);
        // Registers this instance with the application; other code can then reach the main screen
        // through CustomApplication.
        CustomApplication.setMainActivity(this);

        tabViews = new View[]{
                findViewById(R.id.home),
                findViewById(R.id.theater),
                findViewById(R.id.recommend),
                findViewById(R.id.mine)
        };
        for (View view : tabViews) {
            view.setOnClickListener(this);
        }

        //广播接收器
        {
            broadcastReceiver = new AppBroadcastReceiver(this);
            IntentFilter filter = new IntentFilter();
            filter.addAction("ACTION_TEENAGER_MODE_CHANGED");
            // From Android 14, a receiver registered at runtime must state whether it is exported;
            // RECEIVER_NOT_EXPORTED accepts only broadcasts from this app.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                registerReceiver(broadcastReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(broadcastReceiver, filter);
            }
        }

        if(CgnConstant.ENABLE_TEENAGER_MODE){
            // Teenager mode counts as on when the "TEENAGER" preference holds any non-empty
            // string.
            isTeenagerMode = (SharedPreferencesUtil.get("TEENAGER", "").length()>0);
            setTeenagerMode(isTeenagerMode);
        }else{
            setTeenagerMode(false);
        }
    }

    /** 设置显示模式 */
    void setTeenagerMode(boolean enable) {
        // In teenager mode only the theater and mine tabs stay visible, and theater is selected.
        // Every other tab fragment is hidden, the mine fragment too, because getFragmentByTabId
        // now maps index 3 to the teenager fragment.
        for (View v : tabViews) {
            v.setSelected(false);
        }
        if (enable) {
            // Only the home and recommend tabs are hidden, so theater and mine stay reachable in
            // teenager mode.
            tabViews[INDEX_HOME].setVisibility(View.GONE);
            tabViews[INDEX_RECOMMEND].setVisibility(View.GONE);
            //
            currentTabId = INDEX_THEATER;
            tabViews[currentTabId].setSelected(true);

            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();

            Fragment fragment = getFragmentByIndex(INDEX_THEATER);

            hideOtherTabs(transaction, fragment);

            if (!fragment.isAdded()) {
                transaction.add(R.id.fl_tab_content, fragment);
            }

            // Commits with state loss allowed, since a broadcast or new intent can call this after
            // the activity state has been saved.
            transaction.show(fragment).commitAllowingStateLoss();

            clearSecureFlag();
            // The tab bar is enabled here; the branch below disables it, because recommend is
            // always the selected tab there.
            llTabBar.setEnabled(true);
            getWindow().setNavigationBarColor(getColor(R.color.white));
        } else {
            // Turning the mode off selects the recommend tab and hides the other tab fragments,
            // the teenager fragment that held the mine slot among them.
            tabViews[INDEX_HOME].setVisibility(View.VISIBLE);
            tabViews[INDEX_RECOMMEND].setVisibility(View.VISIBLE);
            //
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();

            currentTabId = INDEX_RECOMMEND;
            tabViews[currentTabId].setSelected(true);

            // Recommend is shown when the mode is turned off; a fragment already added is
            // re-initialised instead of added again.
            Fragment fragment = getFragmentByIndex(INDEX_RECOMMEND);

            if (!fragment.isAdded()) {
                transaction.add(R.id.fl_tab_content, fragment);
            } else {
                ((RecommendFragment) fragment).init();
            }

            hideOtherTabs(transaction, fragment);

            transaction.show(fragment).commitAllowingStateLoss();

            llTabBar.setEnabled(false);
            // currentTabId was just set to recommend, so this always picks the grey navigation bar
            // color.
            getWindow().setNavigationBarColor(getColor(currentTabId == INDEX_RECOMMEND ? R.color.color_grey_1 : R.color.white));
        }
    }

    /** Hides every added tab fragment but the one to show. */
    private void hideOtherTabs(FragmentTransaction transaction, Fragment shown) {
        // Every non-null slot is checked, the teenager slot included, so whichever fragment filled
        // the mine slot is hidden as well.
        for (Fragment fragment : fragments) {
            if (fragment != null && fragment != shown && fragment.isAdded()) {
                transaction.hide(fragment);
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtil.d(TAG, "onNewIntent: ");
        // A new intent without the "enable" extra turns teenager mode on, since the default here
        // is true.
        isTeenagerMode = intent.getBooleanExtra("enable", true);
        setTeenagerMode(isTeenagerMode);
    }

    @Override
    protected void onResume() {
        LogUtil.d(TAG, "onResume");
        super.onResume();
        //更换夜间模式
        if(changeNight){
            // The activity restarts with the current tab index as a string extra under TAB_ID, and
            // the night mode flag is then cleared.
            ActivityUtil.restartActivity(this,TAB_ID,String.valueOf(currentTabId));
            changeNight = false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in onCreate so the receiver is not leaked with the
        // destroyed activity.
        if (broadcastReceiver != null) {
            unregisterReceiver(broadcastReceiver);
        }
    }

    @Override
    public void onClick(View view) {
        //全部选项卡改变为未选中状态
        for (View v : tabViews) {
            v.setSelected(false);
        }
        //设置当前选中的选项卡
        view.setSelected(true);
        //切换fragment
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();

        // The outgoing fragment is looked up through currentTabId before it changes; clicking the
        // selected tab again hides and then shows the same fragment in one transaction.
        BaseFragment oldFragment = (BaseFragment) getFragmentByTabId(currentTabId);
        oldFragment.setCurTab(false);
        transaction.hide(oldFragment);

        if (R.id.home == view.getId()) {
            currentTabId = INDEX_HOME;
            clearSecureFlag();
        } else if (R.id.theater == view.getId()) {
            currentTabId = INDEX_THEATER;
            clearSecureFlag();
        } else if (R.id.recommend == view.getId()) {
            currentTabId = INDEX_RECOMMEND;
            // Only the recommend tab calls addSecureFlag; each other tab calls clearSecureFlag.
            addSecureFlag();
        } else if (R.id.mine == view.getId()) {
            currentTabId = INDEX_MINE;
            clearSecureFlag();
        }

        BaseFragment currentFragment = (BaseFragment) getFragmentByTabId(currentTabId);
        currentFragment.setCurTab(true);

        if (!currentFragment.isAdded()) {
            transaction.add(R.id.fl_tab_content, currentFragment);
        } else if(currentTabId == INDEX_RECOMMEND){
            ((RecommendFragment) currentFragment).init();
        } else if(currentTabId == INDEX_MINE){
            // In teenager mode the mine slot holds a TeenagerFragment, so casting it to
            // MineFragment would fail; init is skipped there.
            if(!isTeenagerMode) ((MineFragment)currentFragment).init();
        }

        // commitNow applies the swap at once, before the tab bar state and navigation bar color
        // below change.
        transaction.show(currentFragment).commitNow();

        // The tab bar is disabled while recommend is selected and enabled on every other tab.
        llTabBar.setEnabled(R.id.recommend != view.getId());
        getWindow().setNavigationBarColor(getColor(currentTabId == INDEX_RECOMMEND ? R.color.color_grey_1 : R.color.white));
    }

    private Fragment getFragmentByIndex(int index) {
        if (fragments[index] == null) {
            BaseFragment fragment = null;
            switch (index) {
                case INDEX_HOME:
                    fragment = new HomeFragment();
                    break;
                case INDEX_THEATER:
                    fragment = new TheaterFragment();
                    break;
                case INDEX_RECOMMEND:
                    fragment = new RecommendFragment();
                    break;
                case INDEX_MINE:
                    fragment = new MineFragment();
                    break;
                case INDEX_TEENAGER:
                    fragment = new TeenagerFragment();
                    break;
            }
            // New fragments start with the current-tab flag set; onClick sets it again for each
            // fragment it hides or shows.
            fragment.setCurTab(true);
            fragments[index] = fragment;
        }
        // An index outside 0 to 4 throws here, because the array has five slots.
        return fragments[index];
    }

    private Fragment getFragmentByTabId(int tabId) {
        // Example: tab 3 while isTeenagerMode is true returns the fragment at index 4, a
        // TeenagerFragment; with the mode off it returns the MineFragment at index 3.
        if (tabId == INDEX_MINE) {
            if (isTeenagerMode) {
                return getFragmentByIndex(INDEX_TEENAGER);
            } else {
                return getFragmentByIndex(INDEX_MINE);
            }
        } else {
            return getFragmentByIndex(tabId);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            int action = event.getAction();
            if (action == KeyEvent.ACTION_DOWN) {

            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBroadcastReceive(Context context, Intent intent) {
        if (intent.getAction().equalsIgnoreCase("ACTION_TEENAGER_MODE_CHANGED")) {
            // A broadcast without the "teenager" extra turns the mode off, the reverse of the
            // default in onNewIntent.
            isTeenagerMode = intent.getBooleanExtra("teenager", false);
            setTeenagerMode(isTeenagerMode);
        }
    }
}
