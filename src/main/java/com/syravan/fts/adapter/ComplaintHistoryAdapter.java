/*
 * Shows the user's submitted complaints; each row has its creation time, its text, a nested list
 * of attached images, and the reply once one exists. On every bind a new ImageAdapter is built
 * over the bean's image URLs and given to the row's inner RecyclerView. A tap on any image is
 * reported to this adapter's OnItemClickListener as an ITEM click carrying the whole complaint.
 * The status code decides whether the reply area and the new-reply marker are visible.
 */
package com.syravan.fts.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syravan.fts.R;
import com.syravan.fts.listener.OnItemClickListener;
import com.syravan.fts.response.bean.ComplaintBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 投诉 历史
 */
public class ComplaintHistoryAdapter extends RecyclerView.Adapter<ComplaintHistoryAdapter.ViewHolder> {
    List<ComplaintBean> list;
    Context context;

    public ComplaintHistoryAdapter(List<ComplaintBean> list, Context context) {
        this.list = list == null ? new ArrayList<>() : list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_complaint_history, parent, false);
        return new ViewHolder(view);
    }

    private OnItemClickListener onItemClickListener;

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ComplaintBean bean = list.get(position);

        holder.tvTime.setText(bean.getCreateTime());
        holder.tvContent.setText(bean.getContent());

        // A new inner adapter is built on every bind, so the inner list always matches the
        // complaint now bound to this recycled row.
        ImageAdapter adapter = new ImageAdapter(Arrays.asList(bean.getImgUrls()), context);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(Context context, View view, Integer position, Byte actionId, Object... clickedImage) {
                if (onItemClickListener == null) return;
                onItemClickListener.onItemClick(context, view, position, OnItemClickListener.ActionEnum.ITEM.getId(), bean);
            }
        });
        holder.rvPic.setAdapter(adapter);
        adapter.notifyDataSetChanged();


        // The reply area shows for any status whose code is greater than WAIT_REPLY's id, so every
        // later status reveals it, not only REPLY.
        holder.rlReply.setVisibility(ComplaintBean.StatusEnum.WAIT_REPLY.getId() < bean.getStatus() ? View.VISIBLE : View.GONE);
        holder.tvReply.setText(bean.getReply());

        // The marker uses equals on the boxed id, so it shows only for the exact REPLY status and
        // stays hidden for any other code.
        holder.tvNew.setVisibility(ComplaintBean.StatusEnum.REPLY.getId().equals(bean.getStatus()) ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        TextView tvTime, tvContent, tvReply, tvNew;
        RecyclerView rvPic;
        RelativeLayout rlReply;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            tvTime = itemView.findViewById(R.id.tv_time);
            tvContent = itemView.findViewById(R.id.tv_content);
            rvPic = itemView.findViewById(R.id.rv_pic);
            rlReply = itemView.findViewById(R.id.rl_reply);
            tvReply = itemView.findViewById(R.id.tv_reply);
            tvNew = itemView.findViewById(R.id.tv_new);

        }
    }

    /**
     * Returns the live list, not a copy; changes made through it show only after the adapter is
     * notified.
     */
    public List<ComplaintBean> getData() {
        return list;
    }

    /**
     * Replaces the reference only, with no notify and no null check; getItemCount will fail if
     * null is passed.
     */
    public void setData(List<ComplaintBean> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
