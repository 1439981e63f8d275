/*
 * Binds watch-record entries to rows showing the cover, name, total episode count, the episode
 * reached and a collect checkbox. The last row also gets an end-of-list marker when noMore is set.
 * Row taps and checkbox taps feed the same optional listener with the record; the ITEM or
 * REVIEW_COLLECT action id tells them apart. The checkbox is reset from the record on every bind,
 * so the record must hold the collect state.
 */
package com.syravan.fts.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public class ReviewListAdapter extends RecyclerView.Adapter<ReviewListAdapter.ViewHolder> {

    List<VideoRecordBean> list;
    Context context;
    /**
     * This boxed flag is unboxed in onBindViewHolder, so it must not be null when rows bind.
     */
    Boolean noMore = false;
    private OnItemClickListener onItemClickListener;

    public ReviewListAdapter(List<VideoRecordBean> list, Context context) {
        this.list = list == null ? new ArrayList<>() : list;
        this.context = context;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View itemView;

        ImageView ivVideo;
        TextView tvName;
        TextView tvUserNumber;
        TextView tvNumber;
        CheckBox cbCollect;
        View vNoMore;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;

            ivVideo = itemView.findViewById(R.id.iv_video);
            // The cover uses a larger width fraction than the watch-record row. It is applied once
            // per holder at creation.
            ScreenUtils.setViewLayoutParams(context, ivVideo, 0.25066667795181274, CgnConstant.VIDEO_HEIGHT_WIDTH_RATIO);
            tvName = itemView.findViewById(R.id.tv_name);
            tvUserNumber = itemView.findViewById(R.id.tv_user_number);
            tvNumber = itemView.findViewById(R.id.tv_number);
            cbCollect = itemView.findViewById(R.id.cb_collect);
            vNoMore = itemView.findViewById(R.id.v_no_more);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_review, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final VideoRecordBean reviewVideoBean = list.get(position);
        final VideoBean video = reviewVideoBean.getVideo();

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener == null) {
                    return;
                }
                onItemClickListener.onItemClick(context, v, position, OnItemClickListener.ActionEnum.ITEM.getId(), reviewVideoBean);
            }
        });

        // An OnClickListener is used rather than a checked-change listener, so the setChecked call
        // further down does not fire it. By the time onClick runs the box has already toggled, and
        // the listener reads the new state from the view.
        holder.cbCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener == null) {
                    return;
                }
                // v and holder.cbCollect are the same view here, because this listener is attached
                // to the checkbox.
                onItemClickListener.onItemClick(context, holder.cbCollect, position, OnItemClickListener.ActionEnum.REVIEW_COLLECT.getId(), reviewVideoBean);
            }
        });

        ImageUtil.setImage(holder.ivVideo, video.getCover());
        holder.tvName.setText("" + video.getName());
        holder.tvNumber.setText("共" + video.getNumber() + "集");

        UserVideoBean userVideo = reviewVideoBean.getUserVideo();
        holder.tvUserNumber.setText("观看至第" + userVideo.getNumber() + "集");

        // The tick comes from the record on each bind, so a recycled holder never keeps another
        // row's state. A toggle not written back to the record is undone the next time the row
        // binds.
        holder.cbCollect.setChecked(reviewVideoBean.getCollect());

        // Same last-row rule as the order list. With 3 records and noMore true, only position 2
        // shows the marker.
        holder.vNoMore.setVisibility(noMore && position >= list.size() - 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public List<VideoRecordBean> getData() {
        return this.list;
    }

    public Boolean noMore() {
        return noMore;
    }

    public void setData(List<VideoRecordBean> list) {
        this.list = list;
    }

    public void setNoMore(Boolean noMore) {
        this.noMore = noMore;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
