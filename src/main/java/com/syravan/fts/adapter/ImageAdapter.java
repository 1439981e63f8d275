/*
 * Shows a list of image addresses in a RecyclerView, one item_image row per address, with
 * ImageUtil.setImage loading each address into that row's ImageView. Each bind also sets a click
 * handler on the whole row. The handler passes the context, the clicked view, the bound position,
 * the ITEM action id and the address to the listener set through setOnItemClickListener.
 */
package com.syravan.fts.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syravan.fts.R;
import com.syravan.fts.listener.OnItemClickListener;
import com.syravan.fts.util.ImageUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片列表适配器：按地址显示图片
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {
    List<String> list;
    Context context;
    private OnItemClickListener onItemClickListener;

    public ImageAdapter(List<String> list, Context context) {
        // A null list becomes an empty one so getItemCount returns 0. A given list is held, not
        // copied, so the caller must notify the adapter after changing it.
        this.list = list == null ? new ArrayList<>() : list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final String url = list.get(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after binding still gets clicks
                // on rows already on screen; with none set a click does nothing.
                if (onItemClickListener == null) {
                    return;
                }
                onItemClickListener.onItemClick(context, v, position, OnItemClickListener.ActionEnum.ITEM.getId(), url);
            }
        });
        ImageUtil.setImage(holder.ivImage, url);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        ImageView ivImage;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            ivImage = itemView.findViewById(R.id.iv_image);
        }
    }
}
