/*
 * Lists the payment methods of the membership screen, each row showing a logo loaded through
 * ImageUtil, a name and a selection indicator. The indicator's selected state copies the bean's
 * select flag. A tap sends the position, the ITEM action id and the bean to one
 * OnItemClickListener; changing which method is chosen happens outside, by updating the beans and
 * refreshing.
 */
package com.syravan.fts.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syravan.fts.R;
import com.syravan.fts.listener.OnItemClickListener;
import com.syravan.fts.response.bean.PayBean;
import com.syravan.fts.util.ImageUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员中心 支付方式
 */
public class ChargePayAdapter extends RecyclerView.Adapter<ChargePayAdapter.ViewHolder> {
    List<PayBean> list;
    Context context;

    public ChargePayAdapter(List<PayBean> list, Context context) {
        this.list = list == null ? new ArrayList<>() : list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_charge_pay, parent, false);
        return new ViewHolder(view);
    }

    private OnItemClickListener onItemClickListener;

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PayBean itemBean = list.get(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener == null) return;
                onItemClickListener.onItemClick(context, view, position, OnItemClickListener.ActionEnum.ITEM.getId(), itemBean);
            }
        });

        // Called on every bind with the bean's logo value, so each row gets the logo of the bean
        // it now shows.
        ImageUtil.setImage(holder.ivPay, itemBean.getLogo());

        holder.tvName.setText("" + itemBean.getName());

        // Only the small indicator image is marked selected, not the whole row, and it is reset on
        // every bind from the bean.
        holder.ivSel.setSelected(itemBean.getSelect());
    }

    @Override
    public int getItemCount() {
        // No null guard here, so a null list passed to setData would fail on the next count.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        ImageView ivPay, ivSel;
        TextView tvName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            ivPay = itemView.findViewById(R.id.iv_pay);
            tvName = itemView.findViewById(R.id.tv_name);
            ivSel = itemView.findViewById(R.id.iv_sel);
        }
    }

    /**
     * Swaps the reference without notifying; the caller must trigger the redraw.
     */
    public void setData(List<PayBean> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
