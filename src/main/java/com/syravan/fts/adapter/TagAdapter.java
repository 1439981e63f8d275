/*
 * Binds tag names to RecyclerView rows, inflating either a layout supplied by the caller or a
 * default tag layout. Any supplied layout must contain a view with id tv_tag. Row taps go to the
 * optional listener with the ITEM action id and the tag.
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
import com.syravan.fts.response.bean.TagBean;
import com.syravan.fts.util.ValUtil;

import java.util.ArrayList;
import java.util.List;

public class TagAdapter extends RecyclerView.Adapter<TagAdapter.ViewHolder> {

    List<TagBean> list;
    Context context;
    /**
     * Stays null when the two-argument constructor is used. onCreateViewHolder then chooses the
     * layout.
     */
    Integer layoutId;

    private OnItemClickListener onItemClickListener;

    public TagAdapter(List<TagBean> list, Context context) {
        this.list = list == null ? new ArrayList<>() : list;
        this.context = context;
    }

    public TagAdapter(List<TagBean> list, Context context, Integer layoutId) {
        this.list = list == null ? new ArrayList<>() : list;
        this.context = context;
        this.layoutId = layoutId;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View itemView;

        TextView tvTag;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;

            tvTag = itemView.findViewById(R.id.tv_tag);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // When ValUtil.isValid rejects layoutId, the default layout is written into the field.
        // Later holders reuse it without checking again, and all view types share it.
        if (!ValUtil.isValid(layoutId)) {
            layoutId = R.layout.item_tag;
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final TagBean tagBean = list.get(position);

        // The captured position and tag are refreshed on every bind. The listener field is read
        // only when the row is tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener == null) {
                    return;
                }
                onItemClickListener.onItemClick(context, v, position, OnItemClickListener.ActionEnum.ITEM.getId(), tagBean);
            }
        });

        holder.tvTag.setText(tagBean.getName());
    }

    @Override
    public int getItemCount() {
        // The null check covers a null stored by setData. A count of 0 keeps onBindViewHolder from
        // ever being called.
        return null != list ? list.size() : 0;
    }

    public List<TagBean> getData() {
        return this.list;
    }

    public void setData(List<TagBean> list) {
        // Only the reference is replaced and no notify call is made, so the caller must notify the
        // adapter.
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
