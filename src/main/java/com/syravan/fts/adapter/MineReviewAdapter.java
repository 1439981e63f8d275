/*
 * Binds a list of watch-record entries to RecyclerView rows, each showing a cover image, a name
 * and the episode the user reached. onCreateViewHolder inflates the row and the holder sizes the
 * cover once. onBindViewHolder reads the record's video part and user-video part and sends row
 * taps to the optional listener with the ITEM action id and the record.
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

public class MineReviewAdapter extends RecyclerView.Adapter<MineReviewAdapter.ViewHolder> {

    List<VideoRecordBean> list;
    Context context;

    private OnItemClickListener onItemClickListener;

    public MineReviewAdapter(List<VideoRecordBean> list, Context context) {
        // Only the constructor turns a null list into an empty one. setData stores whatever it is
        // given.
        this.list = list == null ? new ArrayList<>() : list;
        this.context = context;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View itemView;

        ImageView ivVideo;
        TextView tvName;
        TextView tvUserNumber;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;

            ivVideo = itemView.findViewById(R.id.iv_video);
            // The cover's layout params are set once per holder, when it is created. Recycled rows
            // keep that size instead of recomputing it on each bind.
            ScreenUtils.setViewLayoutParams(context, ivVideo, 0.15466666221618652, CgnConstant.VIDEO_HEIGHT_WIDTH_RATIO);
            tvName = itemView.findViewById(R.id.tv_name);
            tvUserNumber = itemView.findViewById(R.id.tv_user_number);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine_review, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Precondition: each record must have a non-null video part and a non-null user-video
        // part, since both are read without a check.
        final VideoRecordBean reviewVideoBean = list.get(position);
        final VideoBean video = reviewVideoBean.getVideo();

        // The listener is replaced on every bind and captures this bind's position and record. The
        // listener field is read at click time, so one set after binding still receives taps.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener == null) {
                    return;
                }
                onItemClickListener.onItemClick(context, v, position, OnItemClickListener.ActionEnum.ITEM.getId(), reviewVideoBean);
            }
        });

        ImageUtil.setImage(holder.ivVideo, video.getCover());
        // Concatenating with "" passes the text "null" to setText for a null name, rather than
        // null itself.
        holder.tvName.setText("" + video.getName());

        UserVideoBean userVideo = reviewVideoBean.getUserVideo();
        holder.tvUserNumber.setText("观看至第" + userVideo.getNumber() + "集");
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setData(List<VideoRecordBean> list) {
        // Only the reference is replaced and no notify call is made, so rows change only after the
        // caller notifies the adapter.
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
