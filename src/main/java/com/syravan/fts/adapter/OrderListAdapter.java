/*
 * Shows order rows with the order's name, pay time and price in yuan. When the noMore flag is set,
 * the last row also shows an end-of-list marker. getData exposes the adapter's own list, so edits
 * through it appear once the caller notifies the adapter.
 */
package com.syravan.fts.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syravan.fts.R;
import com.syravan.fts.listener.OnItemClickListener;
import com.syravan.fts.response.bean.OrderBean;
import com.syravan.fts.util.DateUtil;
import com.syravan.fts.util.ValUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.ViewHolder> {

    List<OrderBean> list;
    Context context;
    /**
     * This boxed flag starts false and is unboxed in onBindViewHolder's test, so it must not be
     * null while rows bind.
     */
    Boolean noMore = false;
    private OnItemClickListener onItemClickListener;

    public OrderListAdapter(List<OrderBean> list, Context context) {
        this.list = list == null ? new ArrayList<>() : list;
        this.context = context;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View itemView;

        TextView tvName;
        TextView tvTime;
        TextView tvPrice;
        View vNoMore;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;

            tvName = itemView.findViewById(R.id.tv_name);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvPrice = itemView.findViewById(R.id.tv_price);
            vNoMore = itemView.findViewById(R.id.v_no_more);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final OrderBean itemBean = list.get(position);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener == null) {
                    return;
                }
                // The position and order captured at this bind are what the listener receives.
                // They are refreshed whenever the holder is rebound.
                onItemClickListener.onItemClick(context, v, position, OnItemClickListener.ActionEnum.ITEM.getId(), itemBean);
            }
        });

        holder.tvName.setText(itemBean.getMoneyName());
        // DateUtil.str2str re-renders the stored pay-time string with the pattern yyyy-MM-dd
        // HH:mm, so seconds are dropped.
        holder.tvTime.setText(DateUtil.str2str(itemBean.getPayTime(), "yyyy-MM-dd HH:mm"));
        // The price is held in fen and converted by ValUtil.fen2yuan before the yuan suffix is
        // appended.
        holder.tvPrice.setText(ValUtil.fen2yuan(itemBean.getPrice()) + "元");

        // Example: with 5 orders and noMore true, only position 4 passes position >= 4 and shows
        // the marker. Every other row sets GONE explicitly so that a recycled holder does not keep
        // a VISIBLE marker from an earlier last row.
        holder.vNoMore.setVisibility(noMore && position >= list.size() - 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<OrderBean> getData() {
        return this.list;
    }

    public Boolean noMore() {
        return noMore;
    }

    public void setData(List<OrderBean> list) {
        this.list = list;
    }

    /**
     * Takes effect only on the next bind. A last row already on screen keeps its marker state
     * until it is rebound.
     */
    public void setNoMore(Boolean noMore) {
        this.noMore = noMore;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
