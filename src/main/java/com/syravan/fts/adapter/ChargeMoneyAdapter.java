/*
 * Renders the amount options of the membership screen: each row shows a name, a current price and
 * a struck-through original price, both converted from fen to yuan, plus an optional tip. A row's
 * selected state copies the bean's select flag. A tap sends the position, the ITEM action id and
 * the bean to one OnItemClickListener, so changing which option is selected happens outside, by
 * updating the beans and refreshing the adapter.
 */
package com.syravan.fts.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syravan.fts.R;
import com.syravan.fts.listener.OnItemClickListener;
import com.syravan.fts.response.bean.MoneyBean;
import com.syravan.fts.util.ValUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员中心 金额
 */
public class ChargeMoneyAdapter extends RecyclerView.Adapter<ChargeMoneyAdapter.ViewHolder> {
    List<MoneyBean> list;
    Context context;

    public ChargeMoneyAdapter(List<MoneyBean> list, Context context) {
        this.list = list == null ? new ArrayList<>() : list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_charge_money, parent, false);
        return new ViewHolder(view);
    }

    private OnItemClickListener onItemClickListener;

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MoneyBean itemBean = list.get(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener == null) return;
                onItemClickListener.onItemClick(context, view, position, OnItemClickListener.ActionEnum.ITEM.getId(), itemBean);
            }
        });
        // Set on every bind, so a recycled row never keeps the highlight of the option it showed
        // before.
        holder.itemView.setSelected(itemBean.getSelect());

        holder.tvName.setText("" + itemBean.getName());
        // Prices are held in fen and converted by ValUtil.fen2yuan. The original price gets the
        // rmb string resource as a prefix, while the current price is shown without it.
        holder.tvPrice.setText(ValUtil.fen2yuan(itemBean.getPrice()));
        holder.tvOriginalPrice.setText(context.getResources().getString(R.string.rmb) + ValUtil.fen2yuan(itemBean.getOriginalPrice()));

        holder.tvTips.setText(itemBean.getTips());
        // The tip view is set to GONE when ValUtil.isValid rejects the tip text, so rows without a
        // tip leave no empty space for it.
        holder.tvTips.setVisibility(ValUtil.isValid(itemBean.getTips()) ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        // Reads the list with no null check, so setData must never be given null.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        TextView tvName, tvPrice, tvOriginalPrice, tvTips;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            tvTips = itemView.findViewById(R.id.tv_tips);
            tvName = itemView.findViewById(R.id.tv_name);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvOriginalPrice = itemView.findViewById(R.id.tv_original_price);
            // The strike-through flag is added to the existing paint flags once per holder.
            // Because holders are reused, every row bound to this view keeps the line through its
            // original price.
            tvOriginalPrice.getPaint().setFlags(tvOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//加中间横线
        }
    }

    /**
     * Replaces the reference only; call a notify method afterwards for the rows to redraw.
     */
    public void setData(List<MoneyBean> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
