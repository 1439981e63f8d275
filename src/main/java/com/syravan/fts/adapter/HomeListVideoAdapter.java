/*
 * Shows the videos of one home module. The module style is fixed at construction and decides, for
 * every row, both the item layout and the width given to the cover image. A plain click on a row
 * is reported as ITEM, and a change of the collect checkbox as HOME_COLLECT, each with the row's
 * VideoRecordBean, to the listener set with setOnItemClickListener. HomeListAdapter forwards these
 * events to its own listener. Summary, tag and checkbox views that a style's layout lacks are
 * found as null and skipped when binding.
 */
package com.syravan.fts.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syravan.fts.R;
import com.syravan.fts.constant.CgnConstant;
import com.syravan.fts.decoration.GridSpacingItemDecoration;
import com.syravan.fts.enums.PageTemplateModuleStyleEnum;
import com.syravan.fts.listener.OnItemClickListener;
import com.syravan.fts.response.bean.VideoBean;
import com.syravan.fts.response.bean.VideoRecordBean;
import com.syravan.fts.util.ImageUtil;
import com.syravan.fts.util.ScreenUtils;
import com.syravan.fts.util.ValUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeListVideoAdapter extends RecyclerView.Adapter<HomeListVideoAdapter.ViewHolder> {
    private static final String TAG = "HomeListVideoAdapter";

    Context context;
    List<VideoRecordBean> list;
    /**
     * One style serves all rows, so getItemViewType is not overridden and viewType is ignored when
     * creating holders.
     */
    PageTemplateModuleStyleEnum moduleStyleEnum;

    public HomeListVideoAdapter(List<VideoRecordBean> list, PageTemplateModuleStyleEnum moduleStyleEnum, Context context) {
        this.list = (list == null) ? new ArrayList<>() : list;
        this.moduleStyleEnum = moduleStyleEnum;
        this.context = context;
    }

    /**
     * Null becomes an empty list, so HomeListAdapter can pass null when a module has no videos
     * left for this list; the caller still has to notify.
     */
    public void setData(List<VideoRecordBean> list) {
        this.list = (list == null) ? new ArrayList<>() : list;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 默认样式： 交错排列的双列网格列表
        int layoutId = R.layout.item_home_module_staggered2_video;

        switch (moduleStyleEnum) {
            case STAGGERED2: // 默认样式： 交错排列的双列网格列表
                layoutId = R.layout.item_home_module_staggered2_video;
                break;
            case IMAGE_WORD:  // 带文字的单列网格列表
                layoutId = R.layout.item_home_module_image_word_video;
                break;
            case IMAGE3:    // 3列网格列表
                layoutId = R.layout.item_home_module_image3_video;
                break;
            case IMAGE4:    // 4列网格列表
                layoutId = R.layout.item_home_module_image4_video;
                break;
            case IMAGE_WORD_SECOND3_COUNT:
                layoutId = R.layout.item_home_module_image_word_second3count_video;
                break;
        }

        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(layoutId, parent, false);
        return new HomeListVideoAdapter.ViewHolder(context, view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The listeners below capture this bean and position at bind time, which is why they are
        // reset on every bind of a recycled holder.
        VideoRecordBean bean = list.get(position);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null == onItemClickListener) {
                    return;
                }

                onItemClickListener.onItemClick(context, v, position, OnItemClickListener.ActionEnum.ITEM.getId(), bean);
            }
        });

        if (null != holder.cbCollect) {
            // The bean's state is bound with no listener attached, so showing a row never reaches
            // onItemClickListener as HOME_COLLECT; only the user's toggle does.
            holder.cbCollect.setOnCheckedChangeListener(null);
            holder.cbCollect.setChecked(bean.getCollect());
            holder.cbCollect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The bean is updated before the listener check, so the new state survives a
                    // later rebind even when no listener is set.
                    bean.setCollect(isChecked);
                    if (null == onItemClickListener) {
                        return;
                    }

                    onItemClickListener.onItemClick(context, buttonView, position, OnItemClickListener.ActionEnum.HOME_COLLECT.getId(), bean);
                }
            });
        }

        // Each record must carry a video, since its cover and name are read without a null check.
        VideoBean videoBean = bean.getVideo();

        ImageUtil.setImage(holder.ivVideo, videoBean.getCover());

        holder.tvName.setText(videoBean.getName());

        if (null != holder.tvSummary){
            holder.tvSummary.setText(videoBean.getSummary());
            // The summary row collapses when ValUtil.isValid rejects the summary.
            holder.tvSummary.setVisibility(ValUtil.isValid(videoBean.getSummary()) ? View.VISIBLE : View.GONE);
        }

        // tagAdapter is created only when rvTag is found, so checking rvTag also guards
        // tagAdapter.
        if (null != holder.rvTag){
            holder.tagAdapter.setData(videoBean.getTagList());
            holder.tagAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Non-static so the constructor can read the adapter's moduleStyleEnum when sizing the cover.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        ImageView ivVideo;
        TextView tvName;
        TextView tvSummary;
        RecyclerView rvTag;
        TagAdapter tagAdapter;
        CheckBox cbCollect;

        public ViewHolder(Context context, View itemView) {
            super(itemView);

            this.itemView = itemView;

            ivVideo = itemView.findViewById(R.id.iv_video);

            // cover width as a fraction of the screen width, per module style
            switch (moduleStyleEnum) {
                case STAGGERED2: // 默认样式： 交错排列的双列网格列表
                    ScreenUtils.setViewLayoutParams(context, ivVideo, 173.0f / 375, CgnConstant.VIDEO_HEIGHT_WIDTH_RATIO);
                    break;
                case IMAGE_WORD:  // 带文字的单列网格列表
                    ScreenUtils.setViewLayoutParams(context, ivVideo, 178.0f / 375, CgnConstant.VIDEO_HEIGHT_WIDTH_RATIO);
                    break;
                case IMAGE3:    // 3列网格列表
                    // IMAGE3 and IMAGE_WORD_SECOND3_COUNT share 99/375, about 0.264. The size is
                    // set once per holder because the style never changes for this adapter.
                    ScreenUtils.setViewLayoutParams(context, ivVideo, 99.0f / 375, CgnConstant.VIDEO_HEIGHT_WIDTH_RATIO);
                    break;
                case IMAGE4:    // 4列网格列表
                    ScreenUtils.setViewLayoutParams(context, ivVideo, 73.0f / 375, CgnConstant.VIDEO_HEIGHT_WIDTH_RATIO);
                    break;
                case IMAGE_WORD_SECOND3_COUNT:
                    ScreenUtils.setViewLayoutParams(context, ivVideo, 99.0f / 375, CgnConstant.VIDEO_HEIGHT_WIDTH_RATIO);
                    break;
            }

            tvName = itemView.findViewById(R.id.tv_name);

            rvTag = itemView.findViewById(R.id.rv_tag);
            if (null != rvTag) {
                // Tag spacing is added once, at holder creation, so rebinding does not add it
                // again.
                rvTag.addItemDecoration(new GridSpacingItemDecoration(4, 5, false));
                tagAdapter = new TagAdapter(null, context);
                rvTag.setAdapter(tagAdapter);
            }

            tvSummary = itemView.findViewById(R.id.tv_summary);

            cbCollect = itemView.findViewById(R.id.cb_collect);
        }
    }

    /**
     * Read at click time, so a listener set after binding still receives events; while it is null,
     * clicks are dropped, though collect toggles still update the bean.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
