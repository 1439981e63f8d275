/*
 * Shows the user's complaint history as a paged list that grows as the user scrolls. onCreate
 * wires the views and calls init, which asks the presenter for page 1 of 20 items. The scroll
 * listener asks for the next page, and swipe-to-refresh calls init again. Replies come back
 * through onHistorySuccess, which replaces the list for page 1 and appends later pages.
 * onRequestFail and onServerFail roll back a pending page. currentPage, totalPage and
 * isLoadingMore are the state these paths share.
 */
package com.syravan.fts.view.impl;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syravan.fts.R;
import com.syravan.fts.adapter.ComplaintHistoryAdapter;
import com.syravan.fts.decoration.LinearSpacingItemDecoration;
import com.syravan.fts.listener.OnItemClickListener;
import com.syravan.fts.presenter.ComplaintPresenter;
import com.syravan.fts.presenter.impl.ComplaintPresenterImpl;
import com.syravan.fts.response.ComplaintHistoryResponse;
import com.syravan.fts.response.bean.ComplaintBean;
import com.syravan.fts.view.ComplaintHistoryView;

import java.util.List;

/**
 * 投诉历史
 */
public class ComplaintHistoryActivity extends BaseActivity implements ComplaintHistoryView {
    private Button btnBack;

    private RecyclerView rvList;
    private SwipeRefreshLayout srlMain;
    /**
     * True while a next-page request is out; onHistorySuccess or onPageFail clears it.
     */
    private Boolean isLoadingMore = false;
    private ComplaintHistoryAdapter adapter;
    private ComplaintPresenter complaintPresenter;

    /**
     * The last page asked for, or after a reply the page the server reports; init sets it to 1
     * before any scroll event can read it.
     */
    private Long currentPage;
    /**
     * Starts at 1 so that, before the first reply, currentPage 1 >= 1 keeps the scroll listener
     * from paging.
     */
    private Long totalPage = 1L;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint_history);

        complaintPresenter = new ComplaintPresenterImpl(this);

        btnBack = findViewById(R.id.btn_back);

        srlMain = findViewById(R.id.srl_main);
        rvList = findViewById(R.id.rv_list);
        int space = 10;
        rvList.addItemDecoration(new LinearSpacingItemDecoration(space, true));
        adapter = new ComplaintHistoryAdapter(null, this);
        rvList.setAdapter(adapter);

        failView = findViewById(R.id.tv_fail_view);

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

        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Stops paging at the last page, e.g. currentPage 3 of totalPage 3.
                if (currentPage >= totalPage) {
                    return;
                }
                LinearLayoutManager layoutManager = (LinearLayoutManager) rvList.getLayoutManager();
                int totalItemCount = layoutManager.getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                if (!isLoadingMore) {
                    // Loads ahead once the last visible row is within 5 of the end: with 40 rows,
                    // row index 35 gives 35 + 5 >= 40 and requests page currentPage + 1 of 20
                    // items.
                    if ((lastVisibleItem + 5) >= totalItemCount) {
                        // Blocks repeat requests from later scroll events until the page arrives
                        // or fails.
                        isLoadingMore = true;
                        currentPage++;
                        complaintPresenter.history(currentPage, 20L);
                    }
                }
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(Context context, View view, Integer position, Byte action, Object... others) {

            }
        });
    }

    private void init() {
        hideFailView();
        // Resets to page 1 so the reply replaces the list instead of being appended to it.
        currentPage = 1L;
        complaintPresenter.history(currentPage, 20L);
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
    public void onHistorySuccess(ComplaintHistoryResponse response, ComplaintHistoryResponse.Data data) {
        // Page numbers come from the server reply, not from the request, so paging follows what
        // was returned.
        currentPage = Long.valueOf(data.getCurrentPage());
        totalPage = Long.valueOf(data.getTotalPage());
        runOnUiThread(() -> {

            srlMain.setRefreshing(false);

            List<ComplaintBean> list = adapter.getData();
            // Later pages are appended to the adapter's current list, and page 1 replaces it,
            // which is how a refresh clears old rows.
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
