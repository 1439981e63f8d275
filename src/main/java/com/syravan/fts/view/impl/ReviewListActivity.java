/*
 * Shows a paged list of VideoRecordBean items, fetched through ReviewListPresenter ten at a time.
 * onCreate and pull-to-refresh go through init, which restarts at page 1. Scrolling to within
 * three items of the end asks for the next page, and isLoadingMore blocks a second request until
 * onReviewListSuccess appends that page or onPageFail rolls the page number back. An item click
 * either collects the video through DramaPresenter or opens it in DramaActivity.
 */
package com.syravan.fts.view.impl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syravan.fts.R;
import com.syravan.fts.adapter.ReviewListAdapter;
import com.syravan.fts.decoration.LinearSpacingItemDecoration;
import com.syravan.fts.listener.OnItemClickListener;
import com.syravan.fts.presenter.DramaPresenter;
import com.syravan.fts.presenter.ReviewListPresenter;
import com.syravan.fts.presenter.impl.DramaPresenterImpl;
import com.syravan.fts.presenter.impl.ReviewListPresenterImpl;
import com.syravan.fts.response.BaseResponse;
import com.syravan.fts.response.ReviewListResponse;
import com.syravan.fts.response.bean.UserVideoBean;
import com.syravan.fts.response.bean.VideoBean;
import com.syravan.fts.response.bean.VideoRecordBean;
import com.syravan.fts.util.ValUtil;
import com.syravan.fts.view.ActionView;
import com.syravan.fts.view.ReviewListView;

import java.util.List;

public class ReviewListActivity extends BaseActivity implements ReviewListView, ActionView {

    private Button btnBack;
    private TextView tvTitle;
    private SwipeRefreshLayout srlMain;
    private RecyclerView rvReview;

    ReviewListAdapter adapter;
    private ReviewListPresenter reviewListPresenter;
    private DramaPresenter dramaPresenter;
    /**
     * Blocks a second page request while one is pending. It is cleared when the page arrives or
     * fails.
     */
    private Boolean isLoadingMore = false;
    /**
     * Null until init sets it to 1. The scroll listener unboxes it, so init must run in onCreate
     * before any scroll.
     */
    private Long currentPage;
    /**
     * Starts at 1, so no further page is asked for until the first reply supplies the real total.
     */
    private Long totalPage = 1L;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        btnBack = findViewById(R.id.btn_back);
        tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(getResources().getString(R.string.review_record));
        srlMain = findViewById(R.id.srl_main);
        rvReview = findViewById(R.id.rv_list);
        rvReview.addItemDecoration(new LinearSpacingItemDecoration(10,true));
        adapter = new ReviewListAdapter(null,this);
        rvReview.setAdapter(adapter);
        failView = findViewById(R.id.tv_fail_view);
        reviewListPresenter = new ReviewListPresenterImpl(this);
        dramaPresenter = new DramaPresenterImpl(this);
        setListener();
        init();
    }

    private void setListener() {
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        srlMain.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                init();
            }
        });
        rvReview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // On the last page no more requests are made.
                if (currentPage >= totalPage) {
                    return;
                }
                LinearLayoutManager layoutManager = (LinearLayoutManager)rvReview.getLayoutManager();
                int totalItemCount = layoutManager.getItemCount();
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                // Example: with 20 items loaded and item 17 the last one visible, 17 + 3 >= 20, so
                // page 2 is requested. The page number goes up before the call and goes back down
                // in onPageFail if the call fails.
                if (!isLoadingMore && lastVisibleItemPosition + 3     >= totalItemCount) {
                    isLoadingMore = true;
                    currentPage++;
                    reviewListPresenter.getReviewList(currentPage, 10L);
                }
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(Context context, View v, Integer position, Byte action, Object... params) {
                // The adapter must pass a VideoRecordBean as the first parameter; any other type
                // makes the cast throw.
                VideoRecordBean videoRecordBean = (VideoRecordBean) params[0];
                VideoBean video = videoRecordBean.getVideo();
                UserVideoBean userVideo = videoRecordBean.getUserVideo();
                // REVIEW_COLLECT collects the video; every other action opens it.
                if (ActionEnum.REVIEW_COLLECT.getId().equals(action)) {
                    if (!ValUtil.isValid(video)) {
                        return;
                    }
                    // Episode 0 is sent when the record has no valid user video.
                    Long number = 0L;
                    if (ValUtil.isValid(userVideo)) {
                        number = userVideo.getNumber();
                    }
                    // Collects by the backend video id, with a null third-code id.
                    dramaPresenter.collect(video.getId(), null, number);
                } else {
                    Intent intent = new Intent(ReviewListActivity.this, DramaActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Without a valid video, DramaActivity still opens, but with no extras.
                    if (ValUtil.isValid(video)) {
                        intent.putExtra("videoId", video.getId());
                        intent.putExtra("title", video.getName());
                        intent.putExtra("id", video.getThirdCode());
                        if (ValUtil.isValid(userVideo)) {
                            intent.putExtra("index", userVideo.getNumber());
                        }
                    }
                    startActivity(intent);
                }
            }
        });
    }

    private void init() {
        hideFailView();
        // Restarting at page 1 makes the reply replace the list instead of adding to it.
        currentPage = 1L;
        reviewListPresenter.getReviewList(currentPage, 10L);
    }

    /**
     * Collect and like results change nothing on this screen; the list is not reloaded.
     */
    @Override
    public void onCollectSuccess(BaseResponse response) {

    }

    @Override
    public void onLikeSuccess(BaseResponse response) {

    }

    @Override
    public void onReviewListSuccess(ReviewListResponse response, ReviewListResponse.Data data) {
        // The server's page numbers replace the local ones. A reply for page 2 of 5 sets
        // currentPage to 2 and totalPage to 5.
        currentPage = (long) data.getCurrentPage().intValue();
        totalPage = (long) data.getTotalPage().intValue();
        runOnUiThread(()->{
            srlMain.setRefreshing(false);
            adapter.setNoMore(currentPage >= totalPage);
            List<VideoRecordBean> list = adapter.getData();
            // Later pages are appended to the adapter's own list; page 1 replaces it, so a refresh
            // drops the pages loaded before.
            if (currentPage > 1) {
                list.addAll(data.getList());
            } else {
                list = data.getList();
            }
            adapter.setData(list);
            adapter.notifyDataSetChanged();
            // An empty or null list shows the fail view with this response.
            if (list==null || list.size()<=0) {
                showFailView(response);
            }
            // Cleared inside the runnable after the data has been set, so the next page cannot be
            // requested before this one is in the list.
            isLoadingMore = false;
        });
    }

    @Override
    public void onRequestFail(String message) {
        // Both kinds of failure run the base handling first and then the page rollback.
        super.onRequestFail(message);
        onPageFail();
    }

    @Override
    public void onServerFail(String message) {
        super.onServerFail(message);
        onPageFail();
    }

    /**
     * A failed request stops the refresh spinner, and a failed next page is asked for again on the
     * next scroll.
     */
    private void onPageFail() {
        runOnUiThread(() -> {
            srlMain.setRefreshing(false);
            if (isLoadingMore) {
                currentPage--;
                isLoadingMore = false;
            }
        });
    }

}
