/*
 * Shows a paged, pull-to-refresh grid of theater items and sends taps to review, collect or
 * episode playback. onCreateView builds the views and adapter, chooses the 2- or 3-column teenager
 * layout, creates both presenters, wires listeners, then asks for page 1. Scrolling to the last
 * item asks for the next page. onIndexSuccess replaces or extends the adapter list on the UI
 * thread and clears the loading flag. A broadcast receiver registered on the host activity in
 * setListener, and unregistered in onDestroyView, opens the teenager settings screen. The
 * first-page banner ad is paused and restarted with the fragment's visibility.
 */
package com.syravan.fts.view.impl;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syravan.fts.R;
import com.syravan.fts.adapter.TheaterAdapter;
import com.syravan.fts.application.CustomApplication;
import com.syravan.fts.constant.CgnConstant;
import com.syravan.fts.decoration.GridSpacingItemDecoration;
import com.syravan.fts.framgment.TeenagerAlertFragment;
import com.syravan.fts.listener.OnItemClickListener;
import com.syravan.fts.presenter.DramaPresenter;
import com.syravan.fts.presenter.TheaterPresenter;
import com.syravan.fts.presenter.impl.DramaPresenterImpl;
import com.syravan.fts.presenter.impl.TheaterPresenterImpl;
import com.syravan.fts.receiver.AppBroadcastReceiver;
import com.syravan.fts.response.BaseResponse;
import com.syravan.fts.response.TheaterResponse;
import com.syravan.fts.response.bean.AdvertiseBean;
import com.syravan.fts.response.bean.TheaterItemBean;
import com.syravan.fts.response.bean.UserVideoBean;
import com.syravan.fts.response.bean.VideoBean;
import com.syravan.fts.response.bean.VideoRecordBean;
import com.syravan.fts.util.ByteDanceUtil;
import com.syravan.fts.util.LogUtil;
import com.syravan.fts.util.SharedPreferencesUtil;
import com.syravan.fts.util.ValUtil;
import com.syravan.fts.view.ActionView;
import com.syravan.fts.view.TheaterView;

import java.util.List;

public class TheaterFragment extends BaseFragment implements TheaterView, ActionView, AppBroadcastReceiver.OnBroadcastReceiverListener {

    private Boolean                           isLoadingMore = false; //是否正在加载数据，避免重复加载
    SwipeRefreshLayout                        srlMain;
    RecyclerView                              rvList;
    TheaterAdapter                            theaterAdapter;
    /**
     * Null until init sets it to 1. After that each response's currentPage replaces it, so it
     * tracks the page the server reports, not just local increments.
     */
    private Long                              currentPage;
    /**
     * Starts at 1, so after init requests page 1 the scroll listener asks for nothing more until a
     * response reports a larger total.
     */
    private Long                              totalPage     = 1L;
    /**
     * Sent unchanged with every index request, including the first page and each later page.
     */
    private Long                              pageSize      = 10L;
    private TheaterPresenter                  theaterPresenter;
    private DramaPresenter                    dramaPresenter;
    /**
     * Created lazily in showTeenagerAlert and never reset to null here, so onStart's null check
     * lets the alert open at most once per fragment instance.
     */
    TeenagerAlertFragment teenagerAlertFragment;
    /**
     * Holds the last banner taken from a first-page response; the lifecycle hooks pause and
     * restart this object.
     */
    AdvertiseBean                             banner;
    private AppBroadcastReceiver              broadcastReceiver;
    private GridSpacingItemDecoration         spacingItemDecoration;
    TextView                                  tvSelected;
    TextView                                  tvTitle;

    public TheaterFragment() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_theater, container, false);
        srlMain = view.findViewById(R.id.srl_main);
        rvList = view.findViewById(R.id.rv_list);
        tvSelected = view.findViewById(R.id.tv_selected);
        tvTitle = view.findViewById(R.id.tv_title);
        // Starts with no data; onIndexSuccess fills it through setData. It must exist before
        // setTeenagerMode, which configures it.
        theaterAdapter = new TheaterAdapter(null, context);
        rvList.setAdapter(theaterAdapter);
        // The three-column teenager layout is used only when the feature flag is on and the
        // "TEENAGER" preference holds a non-empty string.
        if (CgnConstant.ENABLE_TEENAGER_MODE){
            String isTeenager = SharedPreferencesUtil.get("TEENAGER", "");
            if(isTeenager.length() > 0){
                setTeenagerMode(true);
            }else{
                setTeenagerMode(false);
            }
        }else{
            setTeenagerMode(false);
        }
        // Both presenters must exist before init, because init calls theaterPresenter.index at
        // once.
        theaterPresenter = new TheaterPresenterImpl(this);
        dramaPresenter = new DramaPresenterImpl(this);
        setListener();
        init();
        return view;
    }

    /**
     * Teenager mode shows the two header texts and uses 3 spans with spacing (3, 6, true);
     * otherwise the headers are gone and 2 spans are used. In both cases the adapter is told the
     * mode.
     */
    private void setTeenagerMode(boolean isTeenager) {
        if(isTeenager){
            tvSelected.setVisibility(View.VISIBLE);
            tvTitle.setVisibility(View.VISIBLE);
            if(spacingItemDecoration==null){
                spacingItemDecoration = new GridSpacingItemDecoration(3, 6, true);
            }
            theaterAdapter.setTeenagerMode(isTeenager);
            // The cast requires the RecyclerView's layout manager to be a
            // StaggeredGridLayoutManager, set outside this code; any other type throws
            // ClassCastException.
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) rvList.getLayoutManager();
            staggeredGridLayoutManager.setSpanCount(3);
            rvList.addItemDecoration(spacingItemDecoration);
        }else{
            tvSelected.setVisibility(View.GONE);
            tvTitle.setVisibility(View.GONE);
            theaterAdapter.setTeenagerMode(isTeenager);
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) rvList.getLayoutManager();
            staggeredGridLayoutManager.setSpanCount(2);
        }
    }

    private void setListener() {
        broadcastReceiver = new AppBroadcastReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("ACTION_ENTER_TEENAGER_SETTING");
        // From Android 14 the receiver is registered with RECEIVER_NOT_EXPORTED, so only
        // broadcasts from this app reach it. Earlier versions use the two-argument call.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            getActivity().registerReceiver(broadcastReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        }else{
            getActivity().registerReceiver(broadcastReceiver, filter);
        }

        srlMain.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                init();
            }
        });
        rvList.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Once the current page reaches the reported total, scrolling requests nothing
                // more.
                if (currentPage >= totalPage) {
                    return;
                }

                // Each staggered column reports its own last visible position; the loop keeps the
                // largest. Example: two columns reporting [8, 9] give 9.
                StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) rvList.getLayoutManager();
                // 获取每一列最后一个可见的ItemPosition
                int[] lastVisibleItemPositions = layoutManager.findLastVisibleItemPositions(null);
                int lastVisibleItemPosition = lastVisibleItemPositions[0]; // 默认假设最后一个可见的是第一个
                for (int pos : lastVisibleItemPositions) {
                    if (pos > lastVisibleItemPosition) {
                        lastVisibleItemPosition = pos;
                    }
                }

                int totalItemCount = layoutManager.getItemCount();

                // With 10 items, position 9 meets 10 - 1, so page currentPage + 1 is requested.
                // isLoadingMore blocks repeats until onIndexSuccess clears it.
                if (!isLoadingMore && lastVisibleItemPosition >= totalItemCount - 1) {
                    isLoadingMore = true;
                    currentPage++;
                    LogUtil.d(TAG, "-------------------- loadMore currentPage:" + currentPage + " x:" + scrollX + " y:" + scrollY + " ----------------------");
                    theaterPresenter.index(currentPage, pageSize);
                }
            }
        });
        // data[0] must be the tapped TheaterItemBean. The action type selects review list,
        // collect, or, for any other type, opening the drama.
        theaterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(Context context, View view, Integer position, Byte actionType, Object... data) {
                TheaterItemBean item = (TheaterItemBean) data[0];
                if (ActionEnum.THEATER_REVIEW.getId().equals(actionType)) { // 评论
                    Intent intent = new Intent(getContext(), ReviewListActivity.class);
                    startActivity(intent);
                } else if (ActionEnum.THEATER_COLLECT.getId().equals(actionType)) { // 收藏
                    VideoRecordBean videoRecord = item.getUserVideo();
                    // Collecting needs both the record and its video; if either is invalid the tap
                    // does nothing.
                    if (!ValUtil.isValid(videoRecord)) {
                        return;
                    }
                    VideoBean video = videoRecord.getVideo();
                    if (!ValUtil.isValid(video)) {
                        return;
                    }
                    dramaPresenter.collect(video.getId(), null, 0L);
                } else {
                    Byte type = item.getType();
                    if (!TheaterItemBean.TypeEnum.ADVERTISE.getId().equals(type)) {  // 如果点击的不是广告
                        // If the item has no user-video record, the next call throws and the catch
                        // only prints it, so no screen opens. Without a valid video the activity
                        // starts with no extras.
                        try {
                            VideoRecordBean videoRecord = item.getUserVideo();
                            VideoBean video = videoRecord.getVideo();
                            UserVideoBean userVideo = videoRecord.getUserVideo();
                            Intent intent = new Intent(getContext(), DramaActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            if (ValUtil.isValid(video)) {
                                intent.putExtra("videoId", video.getId());
                                intent.putExtra("title", video.getName());
                                intent.putExtra("id", video.getThirdCode());
                                if (ValUtil.isValid(userVideo)) {
                                    intent.putExtra("index", userVideo.getNumber());
                                }
                            }

                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    /**
     * Shared by first load and pull-to-refresh. It resets to page 1 so onIndexSuccess replaces the
     * list instead of appending.
     */
    public void init() {
        currentPage=1L;
        theaterPresenter.index(currentPage, pageSize);
    }


    /**
     * The banner pauses while the fragment is hidden and restarts when it is shown again, matching
     * onPause and onResume.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            ByteDanceUtil.pauseBanner(banner);
        } else {
            ByteDanceUtil.restartBanner(banner);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        ByteDanceUtil.pauseBanner(banner);
    }


    @Override
    public void onStart() {
        super.onStart();
        LogUtil.d(TAG, "onStart: ");
        if (!CgnConstant.ENABLE_TEENAGER_MODE){
            return;
        }
        String isTeenager = SharedPreferencesUtil.get("TEENAGER", "");
        String appeared = SharedPreferencesUtil.get("TEENAGER_ALERT", "");
        // The alert appears only when teenager mode is off, it has not been recorded as shown, and
        // no alert was created here before.
        if(isTeenager.length() == 0 && appeared.length() == 0 && teenagerAlertFragment == null){
            showTeenagerAlert();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        ByteDanceUtil.restartBanner(banner);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration that setListener makes for each new view.
        requireActivity().unregisterReceiver(broadcastReceiver);
    }

    /**
     * The alert cannot be cancelled. Its only shown exit here is the listener, which opens
     * teenager settings.
     */
    void showTeenagerAlert(){
        if (teenagerAlertFragment == null){
            teenagerAlertFragment = new TeenagerAlertFragment();
            teenagerAlertFragment.setCancelable(false);
        }
        teenagerAlertFragment.setAlertListener(new TeenagerAlertFragment.TeenagerAlertListener() {
            @Override
            public void didSelectEnterTeenager() {
                enterTeenagerSetting();
            }
        });
        teenagerAlertFragment.show(getActivity().getSupportFragmentManager(), "teenager_alert");
    }

    void enterTeenagerSetting(){
        // The alert is dismissed only if it is showing, because this path is also reached from the
        // broadcast when no alert is open.
        if(teenagerAlertFragment!=null && teenagerAlertFragment.isVisible()){
            teenagerAlertFragment.dismiss();
        }
        Intent intent = new Intent(CustomApplication.getContext(), TeenagerActivity.class);
        startActivity(intent);
    }

    @Override
    public void onIndexSuccess(TheaterResponse apiResponse, TheaterResponse.Data data) {
        // Server page numbers override local state, so a response can reset or advance the page
        // the scroll listener compares with totalPage.
        if (ValUtil.isValid(data.getCurrentPage())) {
            currentPage = data.getCurrentPage().longValue();
        }
        if (ValUtil.isValid(data.getTotalPage())) {
            totalPage = data.getTotalPage().longValue();
        }
        // Only the first page carries the list's banner row.
        AdvertiseBean banner = currentPage > 1 ? null : data.getBanner();
        // Stores the banner in the field so the lifecycle hooks act on this one, and resets its
        // loaded flag before it is shown again.
        if (ValUtil.isValid(banner)){
            this.banner = banner;
            banner.setLoaded(false);
        }

        // The list is changed only on the UI thread. If the fragment has no activity, the response
        // is dropped.
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                srlMain.setRefreshing(false);
                List<TheaterItemBean> list = theaterAdapter.getData();
                // Later pages are appended to the list the adapter already holds; page 1 replaces
                // it with the response list.
                if (currentPage > 1) {
                    list.addAll(data.getList());
                } else {
                    list = data.getList();
                }
                // The banner becomes a BANNER-type row at index 0, ahead of the first-page items.
                if (ValUtil.isValid(banner)){
                    TheaterItemBean bannerItem = new TheaterItemBean();
                    bannerItem.setType(TheaterItemBean.TypeEnum.BANNER.getId());
                    bannerItem.setAdvertise(banner);
                    list.add(0, bannerItem);
                }

                theaterAdapter.setData(list);
                theaterAdapter.notifyDataSetChanged();
                // Cleared only after the adapter is updated, so a scroll during the update cannot
                // start a second request.
                isLoadingMore = false;
            });
        }
    }

    @Override
    public void onLikeSuccess(BaseResponse apiResponse) {

    }

    @Override
    public void onCollectSuccess(BaseResponse apiResponse) {

    }

    @Override
    public void onBroadcastReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (null != action){
            // The action is matched case-insensitively against the single action added to the
            // filter in setListener.
            if(action.equalsIgnoreCase("ACTION_ENTER_TEENAGER_SETTING")){
                enterTeenagerSetting();
            }
        }
    }
}
