/*
 * Shows a list of CategoryBean entries as rows that each display a name and mirror the bean's
 * selected flag through the row view's selected state. A tap on a row goes to one
 * OnItemClickListener with the row position, the ITEM action id and the bean, so the screen that
 * owns the adapter decides what the tap means and updates the beans. The list is held by reference
 * and shared with the caller.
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
import com.syravan.fts.response.bean.CategoryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {
    List<CategoryBean> list;
    Context context;
    private OnItemClickListener onItemClickListener;

    public CategoryAdapter(List<CategoryBean> list, Context context) {
        // A null list becomes an empty one, so the adapter starts with zero rows instead of
        // holding null.
        this.list = list == null ? new ArrayList<>() : list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_category, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CategoryBean itemBean = list.get(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps on rows made before a listener is set do nothing.
                if (onItemClickListener == null) return;
                onItemClickListener.onItemClick(context, view, position, OnItemClickListener.ActionEnum.ITEM.getId(), itemBean);
            }
        });

        // A null bean gives an empty label; otherwise the name is concatenated onto an empty
        // string, so a null name shows as the word null.
        holder.tvName.setText("" + (itemBean != null ? itemBean.getName() : ""));

        // The selected state is set on every bind from the bean alone, so a recycled row never
        // keeps the look of the category it showed before; a null bean shows as not selected.
        holder.itemView.setSelected(itemBean != null ? itemBean.getSelected() : false);
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        TextView tvName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }

    /**
     * Only swaps the reference: the caller must notify the adapter for rows to redraw, and null is
     * kept as given, which getItemCount reports as zero rows.
     */
    public void setData(List<CategoryBean> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
