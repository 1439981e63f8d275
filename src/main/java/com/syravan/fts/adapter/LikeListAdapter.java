/*
 * Shows a list of the user's videos, each with cover, name, total episode count and the episode
 * watched up to, and reports a tap on a row as ITEM with its VideoRecordBean. A noMore flag, set
 * by the caller through setNoMore, shows an end-of-list marker on the last row. getData hands back
 * the adapter's own list, so a caller can append a page to it and then refresh.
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
import com.syravan.fts.constant.CgnConstant;
import com.syravan.fts.listener.OnItemClickListener;
import com.syravan.fts.response.bean.UserVideoBean;
import com.syravan.fts.response.bean.VideoBean;
import com.syravan.fts.response.bean.VideoRecordBean;
import com.syravan.fts.util.ImageUtil;
import com.syravan.fts.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class LikeListAdapter extends RecyclerView.Adapter<LikeListAdapter.ViewHolder> {
    Context context;
    List<VideoRecordBean> list;
    /**
     * Unboxed on every bind, so it must never be set to null; a change shows only on rows bound
     * afterwards.
     */
    Boolean noMore = false;

    public LikeListAdapter(List<VideoRecordBean> list, Context context) {
        this.list = (list == null) ? new ArrayList<>() : list;
        this.context = context;
    }

    /**
     * Stores the list as given, with no null guard and no notify.
     */
    public void setData(List<VideoRecordBean> list) {
        this.list = list;
    }

    /**
     * 获取所有数据
     */
    public List<VideoRecordBean> getData() {
        // Returns the stored list itself, so changes made to it alter what the adapter shows after
        // the next refresh.
        return list;
    }

    public void setNoMore(Boolean noMore) {
        this.noMore = noMore;
    }

    public Boolean noMore() {
        return noMore;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_like, parent, false);
        return new LikeListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LikeListAdapter.ViewHolder holder, int position) {
        VideoRecordBean videoRecordBean = list.get(position);
        VideoBean videoBean = videoRecordBean.getVideo();

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null == onItemClickListener) {
                    return;
                }

                onItemClickListener.onItemClick(context, v, position, OnItemClickListener.ActionEnum.ITEM.getId(), videoRecordBean);
            }
        });

        ImageUtil.setImage(holder.ivVideo, videoBean.getCover());

        holder.tvName.setText(""+videoBean.getName());

        // Shows the video's total number of episodes.
        holder.tvNumber.setText("共"+videoBean.getNumber()+"集");

        // Each record must have a user video entry, because the watched-up-to episode is read from
        // it without a null check.
        UserVideoBean userVideoBean = videoRecordBean.getUserVideo();

        holder.tvUserNumber.setText("观看至第"+userVideoBean.getNumber()+"集");

        // Only the last row shows the marker, and only while noMore is set: with 10 items and
        // noMore true, position 9 shows it and positions 0 to 8 hide it.
        holder.vNoMore.setVisibility(noMore && position >= list.size() - 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        ImageView ivVideo;
        TextView tvName;
        TextView tvUserNumber;
        TextView tvNumber;
        View vNoMore;

        public ViewHolder(View itemView) {
            super(itemView);

            this.itemView = itemView;

            ivVideo = itemView.findViewById(R.id.iv_video);

            // Uses the context given to the adapter's constructor; the cover gets the fraction
            // 94/375, about 0.251, once per holder.
            ScreenUtils.setViewLayoutParams(context, ivVideo, 94.0f/375, CgnConstant.VIDEO_HEIGHT_WIDTH_RATIO);

            tvName = itemView.findViewById(R.id.tv_name);
            tvUserNumber = itemView.findViewById(R.id.tv_user_number);
            tvNumber = itemView.findViewById(R.id.tv_number);
            vNoMore = itemView.findViewById(R.id.v_no_more);
        }
    }

    /**
     * Null until set; taps are ignored meanwhile.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
