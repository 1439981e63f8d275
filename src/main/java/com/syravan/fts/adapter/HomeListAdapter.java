/*
 * Builds the home page as a vertical list of modules, one row per PageTemplateModuleBean. Each
 * module's style picks both the row layout and the layout of its inner video list. getItemViewType
 * turns the style into an int type and onCreateViewHolder turns it back, so every holder is built
 * for one style and owns its own CategoryAdapter and HomeListVideoAdapter. onBindViewHolder feeds
 * the module's categories and videos into those inner adapters. It also routes their clicks to the
 * one listener set with setOnItemClickListener, tagged as HOME_CATEGORY, HOME_VIDEO or
 * HOME_COLLECT. Layouts that have a first-video view show the first video there and the rest in
 * the inner list.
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
import com.syravan.fts.component.HomeFirstVideoView;
import com.syravan.fts.decoration.GridSpacingItemDecoration;
import com.syravan.fts.decoration.LinearSpacingItemDecoration;
import com.syravan.fts.enums.PageTemplateModuleStyleEnum;
import com.syravan.fts.listener.OnItemClickListener;
import com.syravan.fts.response.bean.PageTemplateModuleBean;
import com.syravan.fts.response.bean.VideoRecordBean;

import java.util.ArrayList;
import java.util.List;

public class HomeListAdapter extends RecyclerView.Adapter<HomeListAdapter.ViewHolder> {
    Context context;
    List<PageTemplateModuleBean> list;

    public HomeListAdapter(List<PageTemplateModuleBean> list, Context context) {
        this.list = (list == null) ? new ArrayList<>() : list;
        this.context = context;
    }

    /**
     * Replaces the module list without notifying, so the caller must trigger a refresh; the list
     * must be non-null because getItemCount and getItemViewType call into it directly.
     */
    public void setData(List<PageTemplateModuleBean> list) {
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        // The style string goes through the enum to its int type, and onCreateViewHolder reverses
        // this with getEnumByType, so the two lookups must stay inverse for each style.
        return PageTemplateModuleStyleEnum.getEnumByStyle(list.get(position).getStyle()).getType();
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Default layout, kept when the style matches none of the cases below.
        int layoutId = R.layout.item_home_module_staggered2;

        PageTemplateModuleStyleEnum moduleStyle = PageTemplateModuleStyleEnum.getEnumByType(viewType);
        switch (moduleStyle) {
            case STAGGERED2:
                layoutId = R.layout.item_home_module_staggered2;
                break;
            case IMAGE_WORD:
                layoutId = R.layout.item_home_module_image_word;
                break;
            case IMAGE3:
                layoutId = R.layout.item_home_module_image3;
                break;
            case IMAGE4:
                layoutId = R.layout.item_home_module_image4;
                break;
            case IMAGE_WORD_SECOND3_COUNT:
                layoutId = R.layout.item_home_module_image_word_second3count;
                break;
        }

        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(layoutId, parent, false);
        // The style is passed on so the holder can choose the inner list's spacing and build its
        // video adapter for the same style.
        return new HomeListAdapter.ViewHolder(context, view, moduleStyle);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PageTemplateModuleBean pageTemplateModuleBean = list.get(position);

        // Listeners are set on every bind rather than in the holder because they capture this
        // position's module bean, and a recycled holder may be showing another module.
        holder.categoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(Context context, View view, Integer position, Byte action, Object... objects) {
                if(null == onItemClickListener) {
                    return;
                }

                // Category clicks are forwarded with the module bean plus the first extra object
                // from CategoryAdapter, so that adapter must always send at least one.
                onItemClickListener.onItemClick(context, view, position, ActionEnum.HOME_CATEGORY.getId(),pageTemplateModuleBean,objects[0]);
            }
        });

        holder.homeListVideoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(Context context, View view, Integer position, Byte action, Object... objects) {
                if(null == onItemClickListener) {
                    return;
                }

                // Collect toggles keep their action; every other action from the inner list,
                // including plain item clicks, is reported as HOME_VIDEO.
                if (ActionEnum.HOME_COLLECT.getId().equals(action)) {
                    onItemClickListener.onItemClick(context, view, position, ActionEnum.HOME_COLLECT.getId(),objects);
                }else{
                    onItemClickListener.onItemClick(context, view, position, ActionEnum.HOME_VIDEO.getId(),objects);
                }
            }
        });

        if (null != holder.hfvvFirst){
            holder.hfvvFirst.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(Context context, View view, Integer position, Byte action, Object... objects) {
                    if(null == onItemClickListener) {
                        return;
                    }

                    // Header clicks are reported with position 0, the index the header video holds
                    // in the module's full video list.
                    onItemClickListener.onItemClick(context, view, 0, ActionEnum.HOME_VIDEO.getId(),objects);
                }
            });
        }

        holder.categoryAdapter.setData(pageTemplateModuleBean.getCategoryList());
        holder.categoryAdapter.notifyDataSetChanged();

        // The category strip is hidden when the module has no categories, whether the list is null
        // or empty.
        holder.rvCategory.setVisibility(
                null != pageTemplateModuleBean.getCategoryList() && pageTemplateModuleBean.getCategoryList().size() > 0
                        ? View.VISIBLE : View.GONE
        );

        List<VideoRecordBean> videoList = pageTemplateModuleBean.getVideoList();

        if (null != holder.tvName){
            holder.tvName.setText(""+pageTemplateModuleBean.getName());
        }

        // Example: with five videos the header shows index 0 and the inner list gets the four from
        // index 1. With one video the inner list gets null, which HomeListVideoAdapter.setData
        // turns into an empty list. With none, the header gets null.
        if (null != holder.hfvvFirst){
            holder.hfvvFirst.setData(null != videoList && videoList.size() > 0 ? videoList.get(0) : null);
            videoList = null != videoList && videoList.size() > 1 ? videoList.subList(1, videoList.size()) : null;
        }

        holder.homeListVideoAdapter.setData(videoList);
        holder.homeListVideoAdapter.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the views of one module row; it is non-static so the IMAGE_WORD branch can read the
     * adapter's module list.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        TextView tvName;
        HomeFirstVideoView hfvvFirst;
        RecyclerView rvCategory;
        CategoryAdapter categoryAdapter;
        RecyclerView rvVideo;
        HomeListVideoAdapter homeListVideoAdapter;

        public ViewHolder(Context context, View itemView, PageTemplateModuleStyleEnum moduleStyle) {
            super(itemView);

            this.itemView = itemView;

            tvName = itemView.findViewById(R.id.tv_name);
            // tvName and hfvvFirst may be absent from a style's layout and then stay null;
            // onBindViewHolder checks both before use.
            hfvvFirst = itemView.findViewById(R.id.hfvv_first);

            // rvCategory and rvVideo are used without null checks, so every module layout must
            // contain both.
            rvCategory = itemView.findViewById(R.id.rv_category);
            rvCategory.addItemDecoration(new GridSpacingItemDecoration(30, 6, false));
            categoryAdapter = new CategoryAdapter(null, context);
            rvCategory.setAdapter(categoryAdapter);

            rvVideo = itemView.findViewById(R.id.rv_video);

            // Decorations are added once here, when the holder is created, so rebinding a recycled
            // holder does not stack duplicates.
            if (PageTemplateModuleStyleEnum.IMAGE_WORD.equals(moduleStyle)) {
                // Scans the whole module list as it is at holder creation. noDividerPos ends as
                // the last video index of the last IMAGE_WORD module that has videos. For example,
                // IMAGE_WORD modules with 3 and 5 videos give 4, and that position is then
                // excluded from the spacing decoration.
                int noDividerPos = -1;
                for (PageTemplateModuleBean item : list) {
                    PageTemplateModuleStyleEnum itemStyle = PageTemplateModuleStyleEnum.getEnumByStyle(item.getStyle());
                    if (itemStyle.equals(PageTemplateModuleStyleEnum.IMAGE_WORD)) {
                        if (null != item.getVideoList() && item.getVideoList().size() > 0)
                            noDividerPos = item.getVideoList().size() - 1;
                    }
                }

                LinearSpacingItemDecoration decoration = new LinearSpacingItemDecoration(10, false);
                if (noDividerPos >= 0){
                    decoration.setExcludePosition(noDividerPos);
                }

                rvVideo.addItemDecoration(decoration);
            } else if (PageTemplateModuleStyleEnum.IMAGE3.equals(moduleStyle)) {
                rvVideo.addItemDecoration(new GridSpacingItemDecoration(3, 19, false));
            } else if (PageTemplateModuleStyleEnum.IMAGE4.equals(moduleStyle)) {
                rvVideo.addItemDecoration(new GridSpacingItemDecoration(4, 14, false));
            } else if (PageTemplateModuleStyleEnum.IMAGE_WORD_SECOND3_COUNT.equals(moduleStyle)) {
                rvVideo.addItemDecoration(new GridSpacingItemDecoration(3, 19, false));
            } else if (PageTemplateModuleStyleEnum.STAGGERED2.equals(moduleStyle)) {
                rvVideo.addItemDecoration(new GridSpacingItemDecoration(2, 8, false));
            }

            // Asks the parents of the inner list not to intercept its touch events.
            rvVideo.requestDisallowInterceptTouchEvent(true);

            homeListVideoAdapter = new HomeListVideoAdapter(null, moduleStyle, context);
            rvVideo.setAdapter(homeListVideoAdapter);
        }
    }

    /**
     * Shared by all rows and read by the forwarding listeners at click time, so setting it after
     * binding still takes effect; while it is null, clicks are dropped.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
