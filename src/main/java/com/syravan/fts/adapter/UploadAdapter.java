/*
 * Lists files being uploaded, showing each one's image with a progress bar that is hidden once the
 * file is done. The layout comes from the optional constructor id, or item_upload when none is
 * valid; each row reports whole-row taps to the shared OnItemClickListener with the ITEM action
 * and its FileBean.
 */
package com.syravan.fts.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syravan.fts.R;
import com.syravan.fts.listener.OnItemClickListener;
import com.syravan.fts.response.bean.FileBean;
import com.syravan.fts.util.ImageUtil;
import com.syravan.fts.util.ValUtil;

import java.util.List;

/**
 * RecyclerView适配器
 */
public class UploadAdapter extends RecyclerView.Adapter<UploadAdapter.ViewHolder> {

    /**
     * The adapter indexes this list directly and keeps no null fallback, so callers pass a
     * non-null list.
     */
    List<FileBean> list;
    /**
     * 上下文
     */
    Context context;
    /**
     * 布局id
     */
    Integer layoutId;
    /**
     * 列表点击事件监听器
     */
    private OnItemClickListener onItemClickListener;

    /**
     * 构造函数
     *
     * @param list    数据
     * @param context 上下文
     */
    public UploadAdapter(List<FileBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    /**
     * 构造函数
     *
     * @param list     数据
     * @param context  上下文
     * @param layoutId 布局id
     */
    public UploadAdapter(List<FileBean> list, Context context, Integer layoutId) {
        this.list = list;
        this.context = context;
        // An id given here overrides the default row layout for every holder this adapter creates.
        this.layoutId = layoutId;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The fallback is written back into the field, so later holders reuse it without checking
        // again.
        if (!ValUtil.isValid(layoutId)) {
            layoutId = R.layout.item_upload;
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Assign data to View
        FileBean fileBean = list.get(position);
        // 列表项点击
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener == null) {
                    return;
                }
                onItemClickListener.onItemClick(context, v, position, OnItemClickListener.ActionEnum.ITEM.getId(), fileBean);
            }
        });
        ImageUtil.setImage(holder.ivImage, fileBean.getUri());
        // Max and progress are narrowed with Math.toIntExact, which throws ArithmeticException for
        // values beyond the int range.
        holder.pbProgress.setMax(Math.toIntExact(fileBean.getMax()));
        holder.pbProgress.setProgress(Math.toIntExact(fileBean.getProgress()), false);
        // Visibility is set on every bind so a recycled row's bar reappears for files still
        // uploading.
        holder.pbProgress.setVisibility(fileBean.isDone() ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * 获取数据
     *
     * @return 数据
     */
    public List<FileBean> getData() {
        return list;
    }

    /**
     * 设置数据
     *
     * @param list 数据
     */
    public void setData(List<FileBean> list) {
        // Replaces the reference without a notify call, so rows change only after the caller
        // refreshes the view.
        this.list = list;
    }

    /**
     * 设置Item点击监听
     *
     * @param onItemClickListener Item点击监听器
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Holds the image and progress views that onBindViewHolder updates, found once when the row is
     * inflated.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * itemView
         */
        View itemView;
        /**
         * 图片
         */
        ImageView ivImage;
        /**
         * 上传进度
         */
        ProgressBar pbProgress;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            ivImage = itemView.findViewById(R.id.iv_image);
            pbProgress = itemView.findViewById(R.id.pb_progress);
        }
    }
}
