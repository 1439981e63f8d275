/*
 * Presents the complaint types to choose from as rows with a radio button and a description from
 * each TypeBean. The radio button's checked and selected states both follow the bean's sel()
 * value, so selection lives in the beans, not in the views. A tap sends the position, the ITEM
 * action id and the bean to one OnItemClickListener; the owner changes sel and refreshes to move
 * the check. getData exposes the live list for reading choices back.
 */
package com.syravan.fts.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syravan.fts.R;
import com.syravan.fts.listener.OnItemClickListener;
import com.syravan.fts.response.bean.TypeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 投诉
 */
public class ComplaintTypeAdapter extends RecyclerView.Adapter<ComplaintTypeAdapter.ViewHolder> {
    List<TypeBean> list;
    Context context;

    public ComplaintTypeAdapter(List<TypeBean> list, Context context) {
        this.list = list == null ? new ArrayList<>() : list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_complaint_type, parent, false);
        return new ViewHolder(view);
    }

    private OnItemClickListener onItemClickListener;

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TypeBean typeBean = list.get(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener == null) return;
                onItemClickListener.onItemClick(context, view, position, OnItemClickListener.ActionEnum.ITEM.getId(), typeBean);
            }
        });

        // Both states are set on every bind, so a recycled row drops the check of the type it
        // showed before.
        holder.rbSelect.setChecked(typeBean.sel());
        holder.rbSelect.setSelected(typeBean.sel());

        // Concatenation turns the description into text, so a null description shows as the word
        // null.
        holder.tvType.setText("" + typeBean.getDesc());
    }

    @Override
    public int getItemCount() {
        // Counts on the list directly, so the list must never be null.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        RadioButton rbSelect;
        TextView tvType;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            rbSelect = itemView.findViewById(R.id.rb_select);
            tvType = itemView.findViewById(R.id.tv_type);
        }
    }

    /**
     * Returns the same list instance the adapter draws from, so scanning it for sel() reflects
     * what the rows show after the last refresh.
     */
    public List<TypeBean> getData() {
        return list;
    }

    /**
     * Swaps the reference without notifying; the caller must refresh the adapter.
     */
    public void setData(List<TypeBean> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
