/*
 * Shows the charge history as a paged list of ten orders per request. init resets to page 1, a
 * scroll near the end asks for the next page, and pull-to-refresh or onStart starts over. The
 * presenter answers through onOrderListSuccess, which takes currentPage and totalPage from the
 * server and either replaces the adapter's list for page 1 or appends to it for later pages. It
 * can also answer through the failure callbacks, which stop the spinner and undo a pending page
 * increment. The scroll listener and these callbacks share currentPage, totalPage and
 * isLoadingMore.
 */
package com.syravan.fts.view.impl;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syravan.fts.R;
import com.syravan.fts.adapter.OrderListAdapter;
import com.syravan.fts.presenter.OrderListPresenter;
import com.syravan.fts.presenter.impl.OrderListPresenterImpl;
import com.syravan.fts.response.OrderListResponse;
import com.syravan.fts.response.bean.OrderBean;
import com.syravan.fts.view.OrderListView;

import java.util.List;

/**
 * 充值记录列表
 */
public class OrderListActivity extends BaseActivity implements OrderListView {
    // 页面组件
    private RelativeLayout rlTitleBar;
    private Button btnBack;
    private TextView tvTitle;
    private SwipeRefreshLayout srlMain;
    private RecyclerView rvList;
    // 组件数据
    private OrderListAdapter adapter;
    // 页面数据
    private OrderListPresenter orderListPresenter;
    private Long currentPage; // 当前页
    /**
     * Starts at 1, so before the first response the check currentPage >= totalPage (1 >= 1) stops
     * every scroll load.
     */
    private Long totalPage = 1L; // 总页数
    /**
     * Prevents a second page request while one is pending. It is cleared when the page arrives or
     * fails.
     */
    private Boolean isLoadingMore = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        // 初始化组件
        this.rlTitleBar = findViewById(R.id.rl_title_bar);
        this.btnBack = findViewById(R.id.btn_back);
        this.tvTitle = findViewById(R.id.tv_title);
        this.tvTitle.setText(getResources().getString(R.string.charge_history));
        this.srlMain = findViewById(R.id.srl_main);
        this.rvList = findViewById(R.id.rv_list);

        // 初始页面数据
        this.adapter = new OrderListAdapter(null, this);
        this.rvList.setAdapter(adapter);
        // failView is inherited from BaseActivity; showFailView and hideFailView act on it.
        failView = findViewById(R.id.tv_fail_view);
        this.orderListPresenter = new OrderListPresenterImpl(this);

        // 设置监听
        this.setListener();
        this.init();
    }

    private void setListener() {
        // 页面返回按钮
        this.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderListActivity.this.finish();
            }
        });

        // 页面刷新
        this.srlMain.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                OrderListActivity.this.init();
            }
        });

        // 滚动加载更多
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Once the last page is loaded, scrolling sends no more requests.
                if (OrderListActivity.this.currentPage >= OrderListActivity.this.totalPage) {
                    return;
                }
                // Requires the list's layout manager to be a LinearLayoutManager; any other type
                // makes this cast throw.
                LinearLayoutManager layoutManager = (LinearLayoutManager) rvList.getLayoutManager();
                int totalItemCount = layoutManager.getItemCount();
                int lastPosition = layoutManager.findLastVisibleItemPosition();
                // Loads when the last visible item is within three of the end. For example, with
                // 20 items and last visible position 17, 20 <= 17 + 3 holds, so the next page is
                // requested.
                if (!isLoadingMore && totalItemCount <= lastPosition + 3) {
                    isLoadingMore = true;
                    // Incremented before the request so that onPageFail can step it back if the
                    // request fails.
                    currentPage = currentPage + 1;
                    OrderListActivity.this.orderListPresenter.getOrderList(currentPage, 10L);
                }
            }
        });
    }

    /**
     * 页面初始化
     */
    private void init() {
        this.hideFailView();
        // Resetting to page 1 makes onOrderListSuccess replace the list rather than append to it.
        this.currentPage = 1L;
        OrderListActivity.this.orderListPresenter.getOrderList(currentPage, 10L);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every return to the screen and reloads from page 1; on a fresh launch it follows
        // the init already sent from onCreate.
        this.init();
    }

    /**
     * 充值记录请求成功
     *
     * @param response
     * @param data
     */
    @Override
    public void onOrderListSuccess(OrderListResponse response, OrderListResponse.Data data) {
        // Page numbers come from the response, so the server's page, not the requested one,
        // decides whether to replace or append.
        this.currentPage = data.getCurrentPage().longValue();
        this.totalPage = data.getTotalPage().longValue();
        runOnUiThread(() -> {
            this.srlMain.setRefreshing(false);
            // No-more is set once the page reaches the total, for example page 3 of 3.
            this.adapter.setNoMore(this.currentPage >= this.totalPage);
            List<OrderBean> orderBeans = this.adapter.getData();
            if (this.currentPage > 1) {
                // Appends into the adapter's own list, so getData must return a list once a page
                // after the first arrives.
                orderBeans.addAll(data.getList());
            } else {
                orderBeans = data.getList();
            }
            this.adapter.setData(orderBeans);
            this.adapter.notifyDataSetChanged();
            // An empty result shows the fail view built from the response.
            if (orderBeans == null || orderBeans.size() <= 0) {
                this.showFailView(response);
            }
            this.isLoadingMore = false;
        });
    }

    @Override
    public void onRequestFail(String message) {
        super.onRequestFail(message);
        this.onPageFail();
    }

    @Override
    public void onServerFail(String message) {
        super.onServerFail(message);
        this.onPageFail();
    }

    /**
     * A failed request stops the refresh spinner, and a failed next page is asked for again on the
     * next scroll.
     */
    private void onPageFail() {
        runOnUiThread(() -> {
            this.srlMain.setRefreshing(false);
            // For example, if a request for page 3 fails, currentPage goes back to 2, and the next
            // scroll near the end asks for page 3 again. A failed refresh leaves currentPage at 1.
            if (this.isLoadingMore) {
                this.currentPage--;
                this.isLoadingMore = false;
            }
        });
    }
}
