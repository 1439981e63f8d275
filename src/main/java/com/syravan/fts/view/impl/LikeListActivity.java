/*
 * Lists the videos the user has liked, ten per page, and loads more as the user scrolls. onCreate
 * wires the views and calls init, and onStart calls init again, so page 1 is requested each time
 * the screen comes into view; swipe-to-refresh does the same. The scroll listener requests the
 * next page. onLikeListSuccess replaces or appends rows and sets the adapter's no-more flag, and
 * the failure callbacks roll back a pending page. Tapping a row opens DramaActivity for that
 * video.
 */
package com.syravan.fts.view.impl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syravan.fts.R;
import com.syravan.fts.adapter.LikeListAdapter;
import com.syravan.fts.decoration.LinearSpacingItemDecoration;
import com.syravan.fts.listener.OnItemClickListener;
import com.syravan.fts.presenter.LikeListPresenter;
import com.syravan.fts.presenter.impl.LikeListPresenterImpl;
import com.syravan.fts.response.LikeListResponse;
import com.syravan.fts.response.bean.UserVideoBean;
import com.syravan.fts.response.bean.VideoBean;
import com.syravan.fts.response.bean.VideoRecordBean;
import com.syravan.fts.util.ValUtil;
import com.syravan.fts.view.LikeListView;

import java.util.List;

/**
 * 点赞列表
 */
public class LikeListActivity extends BaseActivity implements LikeListView {
    private Button btnBack;
    private TextView tvTitle;

    private RecyclerView rvLike;
    private SwipeRefreshLayout srlMain;
    /**
     * True while a next-page request is out; a reply or onPageFail clears it.
     */
    private Boolean isLoadingMore = false;
    private LikeListAdapter adapter;
    private LikeListPresenter likeListPresenter;

    private Long currentPage;
    /**
     * Starts at 1 so no paging happens before the first reply sets the real count.
     */
    private Long totalPage = 1L;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        btnBack = findViewById(R.id.btn_back);
        tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(getResources().getString(R.string.mine_like));

        srlMain = findViewById(R.id.srl_main);
        rvLike = findViewById(R.id.rv_list);
        int space = 10;
        rvLike.addItemDecoration(new LinearSpacingItemDecoration(space, true));
        adapter = new LikeListAdapter(null, this);
        rvLike.setAdapter(adapter);

        failView = findViewById(R.id.tv_fail_view);

        likeListPresenter = new LikeListPresenterImpl(this);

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

        srlMain.setOnRefreshListener(() -> {
            init();
        });

        rvLike.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // No more pages to load, e.g. currentPage 4 of totalPage 4.
                if (currentPage >= totalPage) {
                    return;
                }
                LinearLayoutManager layoutManager = (LinearLayoutManager) rvLike.getLayoutManager();
                int totalItemCount = layoutManager.getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                if (!isLoadingMore) {
                    // Requests the next page once the last visible row is within 3 of the end:
                    // with 20 rows, index 17 gives 17 + 3 >= 20 and asks for page currentPage + 1
                    // of 10 items.
                    if ((lastVisibleItem + 3) >= totalItemCount) {
                        // Blocks repeat requests from later scroll events until the page arrives
                        // or fails.
                        isLoadingMore = true;
                        currentPage++;
                        likeListPresenter.getLikeList(currentPage, 10L);
                    }
                }
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(Context context, View view, Integer position, Byte action, Object... others) {
                // others[0] holds the tapped VideoRecordBean. Extras are set only for a valid
                // video, and the episode index only when a user record exists.
                VideoRecordBean dataItem = (VideoRecordBean) others[0];
                VideoBean video = dataItem.getVideo();
                UserVideoBean userVideo = dataItem.getUserVideo();
                Intent intent = new Intent(LikeListActivity.this, DramaActivity.class);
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
            }
        });
    }

    private void init() {
        hideFailView();
        // Back to page 1, so the reply replaces the rows instead of being appended.
        currentPage = 1L;
        likeListPresenter.getLikeList(currentPage, 10L);
    }

    /**
     * On first launch onStart follows onCreate, so init runs twice and page 1 is requested twice.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // 每次页面显示时重新加载列表
        init();
    }

    @Override
    public void onRequestFail(String tip) {
        super.onRequestFail(tip);
        onPageFail();
    }

    @Override
    public void onServerFail(String tip) {
        super.onServerFail(tip);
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

    @Override
    public void onLikeListSuccess(LikeListResponse response, LikeListResponse.Data data) {
        // Page numbers come from the reply, not from the request, so setNoMore below gets true on
        // the last page, e.g. 3 of 3.
        currentPage = Long.valueOf(data.getCurrentPage());
        totalPage = Long.valueOf(data.getTotalPage());
        runOnUiThread(() -> {

            srlMain.setRefreshing(false);

            // 设置是否可加载更多数据
            adapter.setNoMore(currentPage >= totalPage);

            // Later pages are appended to the adapter's list, and page 1 replaces it, e.g. after a
            // refresh or onStart.
            List<VideoRecordBean> list = adapter.getData();
            if (currentPage > 1L) {
                list.addAll(data.getList());
            } else {
                list = data.getList();
            }
            adapter.setData(list);
            adapter.notifyDataSetChanged();

            // An empty or missing list shows the fail view for this response.
            if (list == null || list.size() <= 0) {
                showFailView(response);
            }

            isLoadingMore = false;
        });
    }

}
