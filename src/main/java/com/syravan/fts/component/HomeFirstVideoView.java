/*
 * Custom RelativeLayout that inflates view_first_video into itself and shows one VideoRecordBean's
 * video: its name, its cover in both the background and foreground images, its summary and its
 * tags in a RecyclerView. The constructor finds the views, attaches the click listener, then calls
 * setData with the still-null data, so every field starts empty. A click anywhere on the view
 * passes the current record to the registered OnItemClickListener.
 */
package com.syravan.fts.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.syravan.fts.R;
import com.syravan.fts.adapter.TagAdapter;
import com.syravan.fts.constant.CgnConstant;
import com.syravan.fts.decoration.GridSpacingItemDecoration;
import com.syravan.fts.listener.OnItemClickListener;
import com.syravan.fts.response.bean.VideoBean;
import com.syravan.fts.response.bean.VideoRecordBean;
import com.syravan.fts.util.ImageUtil;
import com.syravan.fts.util.ScreenUtils;

import java.util.List;

public class HomeFirstVideoView extends RelativeLayout {
    private static final String TAG = "HomeFirstVideoView";

    Context context;

    View vRoot;

    ImageView ivBg;
    ImageView ivVideo;
    TextView tvVideoName;

    RecyclerView rvTag;

    TagAdapter tagAdapter;

    TextView tvSummary;

    VideoRecordBean data;


    private OnItemClickListener onItemClickListener;

    public HomeFirstVideoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        this.context = context;

        findViews(attrs);
        setListener();

        init();
    }

    private void findViews(AttributeSet attrs) {
        // With attachToRoot true, inflate returns this view itself, so vRoot and its click
        // listener cover the whole component.
        vRoot = LayoutInflater.from(context).inflate(R.layout.view_first_video, this, true);

        ivBg = vRoot.findViewById(R.id.iv_bg);

        ivVideo = vRoot.findViewById(R.id.iv_video);
        ScreenUtils.setViewLayoutParams(context, ivVideo,0.264f,CgnConstant.VIDEO_HEIGHT_WIDTH_RATIO);

        tvVideoName = vRoot.findViewById(R.id.tv_video_name);

        rvTag = vRoot.findViewById(R.id.rv_tag);
        rvTag.addItemDecoration(new GridSpacingItemDecoration(3, 5, false));
        // The adapter starts with no tags; setData supplies the list later.
        tagAdapter = new TagAdapter(null, context);
        rvTag.setAdapter(tagAdapter);

        tvSummary = vRoot.findViewById(R.id.tv_summary);
    }

    private void setListener() {
        vRoot.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position is always 0, and data is null if setData was never called with a
                // record.
                if (onItemClickListener != null) onItemClickListener.onItemClick(context, v, 0, OnItemClickListener.ActionEnum.ITEM.getId(), data);
            }
        });
    }

    private void init() {
        setData(data);
    }

    /**
     * A null record, or a record without a video, clears the text, sets empty image paths and
     * hands a null tag list to the adapter.
     */
    public void setData(VideoRecordBean data) {
        this.data = data;

        VideoBean video = data != null ? data.getVideo() : null;

        tvVideoName.setText(video != null ? video.getName() : "");

        ImageUtil.setImage(ivBg, video != null ? video.getCover() : "");
        ImageUtil.setImage(ivVideo, video != null ? video.getCover() : "");

        tvSummary.setText(video != null ? video.getSummary() : "");

        List tagList = video != null ? video.getTagList() : null;
        tagAdapter.setData(tagList);
        // Does a full refresh, because the tag list is replaced as a whole.
        tagAdapter.notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
