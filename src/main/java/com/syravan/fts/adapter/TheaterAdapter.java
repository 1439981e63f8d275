/*
 * Shows a mixed theater feed of banner ads, watch-history cards, drama cards and native feed ads
 * in one RecyclerView, picking a layout and holder class from each TheaterItemBean's type byte.
 * getItemViewType passes that byte to onCreateViewHolder, which inflates the matching layout, and
 * onBindViewHolder casts the holder back by the same type and hands it the item's record or
 * advertise bean. The isTeenagerMode flag is read in both steps to swap the ordinary drama card
 * for a compact three-column card, so it should be set before holders are created. Every holder
 * reports taps through the single shared OnItemClickListener, tagged with an action id and the
 * item bean.
 */
package com.syravan.fts.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.syravan.fts.R;
import com.syravan.fts.constant.CgnConstant;
import com.syravan.fts.decoration.GridSpacingItemDecoration;
import com.syravan.fts.listener.OnItemClickListener;
import com.syravan.fts.response.bean.AdvertiseBean;
import com.syravan.fts.response.bean.TagBean;
import com.syravan.fts.response.bean.TheaterItemBean;
import com.syravan.fts.response.bean.UserVideoBean;
import com.syravan.fts.response.bean.VideoBean;
import com.syravan.fts.response.bean.VideoRecordBean;
import com.syravan.fts.util.ByteDanceUtil;
import com.syravan.fts.util.DensityUtil;
import com.syravan.fts.util.ImageUtil;
import com.syravan.fts.util.LogUtil;
import com.syravan.fts.util.ScreenUtils;
import com.syravan.fts.util.ValUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView适配器
 */
public class TheaterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "TheaterAdapter";

    /**
     * Backing list that every adapter method indexes by position; the constructor makes it
     * non-null, but setData stores whatever it is given.
     */
    List<TheaterItemBean> list;
    /**
     * 上下文
     */
    Context context;
    /**
     * 是否青少年模式
     */
    private boolean isTeenagerMode;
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
    public TheaterAdapter(List<TheaterItemBean> list, Context context) {
        // A null argument becomes an empty list so getItemCount returns 0 instead of throwing on
        // the first layout pass.
        this.list = list == null ? new ArrayList<>() : list;
        this.context = context;
    }

    /**
     * The item's Byte type is unboxed to int here and cast back to byte in onCreateViewHolder, so
     * the ids must fit in a byte.
     */
    @Override
    public int getItemViewType(int position) {
        return list.get(position).getType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rebuilds the enum from the view type so that each case below inflates the layout that
        // onBindViewHolder expects for that type.
        TheaterItemBean.TypeEnum typeEnum = TheaterItemBean.TypeEnum.getEnumById((byte) viewType);
        switch (typeEnum) {
            case BANNER:
                View viewBanner = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_theater_banner, parent, false);
                return new BannerViewHolder(viewBanner);
            case USER_VIDEO:
                View viewUser = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_theater_user, parent, false);
                return new UserViewHolder(viewUser);
            case BAG_VIDEO:
                // The holder class is fixed at creation from the flag's value at that moment;
                // holders already built keep their class when the flag changes later.
                if (isTeenagerMode) {
                    View viewTeenager = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_theater_teenager, parent, false);
                    return new TeenagerVideoViewHolder(viewTeenager);
                }
                View viewVideo = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_theater_video, parent, false);
                return new VideoViewHolder(viewVideo);
            case ADVERTISE:
                View viewAd = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_theater_ad, parent, false);
                return new AdViewHolder(viewAd);
            // Types the enum has no case for fall back to the ordinary drama card;
            // onBindViewHolder binds nothing for them, so the card keeps its layout defaults.
            default:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_theater_video, parent, false);
                return new VideoViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Assign data to View
        TheaterItemBean theaterItemBean = list.get(position);
        // The same type byte used at creation picks the cast below, so each cast matches the
        // holder that onCreateViewHolder built for this type.
        Byte type = theaterItemBean.getType();
        VideoRecordBean videoRecordBean = theaterItemBean.getUserVideo();
        AdvertiseBean advertise = theaterItemBean.getAdvertise();
        // 列表项点击
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are dropped until setOnItemClickListener has been called.
                if (onItemClickListener == null) {
                    return;
                }
                // The listener receives the position and bean captured at this bind, along with
                // the ITEM action id that marks a whole-row tap.
                onItemClickListener.onItemClick(context, v, position, OnItemClickListener.ActionEnum.ITEM.getId(), theaterItemBean);
            }
        });
        // The banner, user and drama cases read the userVideo or advertise bean taken from the
        // item above; the advertise bean is dereferenced in both ad holders.
        switch (TheaterItemBean.TypeEnum.getEnumById(type)) {
            case BANNER:
                // This cast only holds when the RecyclerView uses a StaggeredGridLayoutManager;
                // any other layout manager yields a different LayoutParams class.
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
                // Makes the banner stretch across all columns instead of taking one cell; it is
                // set on every bind because holders are recycled.
                layoutParams.setFullSpan(true);
                ((BannerViewHolder) holder).onBindViewHolder(position, advertise);
                break;
            case USER_VIDEO:
                ((UserViewHolder) holder).onBindViewHolder(position, theaterItemBean, videoRecordBean);
                break;
            case BAG_VIDEO:
                // The cast here assumes the holder was created under the same flag value; toggling
                // the flag calls for recreating the holders before rebinding.
                if (isTeenagerMode) {
                    ((TeenagerVideoViewHolder) holder).onBindViewHolder(position, theaterItemBean, videoRecordBean);
                } else {
                    ((VideoViewHolder) holder).onBindViewHolder(position, theaterItemBean, videoRecordBean);
                }
                break;
            case ADVERTISE:
                ((AdViewHolder) holder).onBindViewHolder(position, advertise);
                break;
            default:
                break;
        }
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
    public List<TheaterItemBean> getData() {
        // Returns the live list, so callers that edit it change what the adapter shows without any
        // copy.
        return list;
    }

    /**
     * 判断是否青少年模式
     *
     * @return true：是；false：否
     */
    public boolean isTeenagerMode() {
        return isTeenagerMode;
    }

    /**
     * 设置数据
     *
     * @param list 数据
     */
    public void setData(List<TheaterItemBean> list) {
        // Stores the reference as given, with no null fallback and no notify call, so the
        // displayed rows change only after the caller triggers a refresh.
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
     * 设置是否青少年模式
     *
     * @param isTeenagerMode true：是；false：否
     */
    public void setTeenagerMode(boolean isTeenagerMode) {
        // Takes effect for holders created and bound after this call.
        this.isTeenagerMode = isTeenagerMode;
    }

    /**
     * 普通剧ViewHolder
     */
    public class VideoViewHolder extends RecyclerView.ViewHolder {

        /**
         * itemView
         */
        View itemView;
        /**
         * 封面
         */
        ImageView ivVideo;
        /**
         * 名称
         */
        TextView tvName;
        /**
         * 收藏
         */
        CheckBox cbCollect;
        /**
         * 简介
         */
        TextView tvSummary;
        /**
         * 标签列表
         */
        RecyclerView rvTag;


        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            ivVideo = itemView.findViewById(R.id.iv_video);
            // Sizes the cover through ScreenUtils from the context, a fixed factor and the shared
            // ratio constant, once per holder rather than on each bind.
            ScreenUtils.setViewLayoutParams(context, ivVideo, 0.46133333444595337, CgnConstant.VIDEO_HEIGHT_WIDTH_RATIO);
            tvName = itemView.findViewById(R.id.tv_name);
            cbCollect = itemView.findViewById(R.id.cb_collect);
            tvSummary = itemView.findViewById(R.id.tv_summary);
            rvTag = itemView.findViewById(R.id.rv_tag);
            // The decoration is added only in the constructor; adding it in bind would stack a new
            // one every time the holder is recycled.
            rvTag.addItemDecoration(new GridSpacingItemDecoration(5, 8, false));
        }

        /**
         * 绑定数据
         *
         * @param position        位置
         * @param theaterItemBean 列表项数据
         * @param videoRecordBean 视频观看记录
         */
        public void onBindViewHolder(int position, TheaterItemBean theaterItemBean, VideoRecordBean videoRecordBean) {
            LogUtil.d(TAG, "onBindViewHolder position:" + position);
            // Empty defaults mean a missing record or video still binds an empty card instead of
            // leaving a recycled holder's old text and image.
            String name = "";
            String cover = "";
            Boolean collect = false;
            String summary = "";
            List<TagBean> tagList = null;
            if (ValUtil.isValid(videoRecordBean)) {
                VideoBean video = videoRecordBean.getVideo();
                if (ValUtil.isValid(video)) {
                    name = video.getName();
                    cover = video.getCover();
                    summary = video.getSummary();
                    tagList = video.getTagList();
                }
                // The collect state is read from the record even when its video is missing, so the
                // checkbox can reflect it without a name or cover.
                collect = videoRecordBean.getCollect();
            }
            // 收藏点击
            cbCollect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Re-registered on each bind so the click reports this holder's current
                    // position and bean; it is dropped when no listener is set.
                    if (onItemClickListener == null) {
                        return;
                    }
                    onItemClickListener.onItemClick(context, cbCollect, position, OnItemClickListener.ActionEnum.THEATER_COLLECT.getId(), theaterItemBean);
                }
            });
            ImageUtil.setImage(ivVideo, cover);
            tvName.setText("" + name);
            tvSummary.setText("" + summary);
            // Sets the checked state from data on every bind; the click itself only reports
            // THEATER_COLLECT and leaves the saved state to the listener.
            cbCollect.setChecked(collect);

            // 标签超过2个时只展示第一个
            List<TagBean> tagListSub = tagList;
            // Lists of three or more are cut to just their first tag, while lists of one or two
            // pass whole; for example five tags show one chip and two tags show both.
            if (tagList != null && tagList.size() > 2) {
                tagListSub = tagList.subList(0, 1);
            }

            // A fresh TagAdapter is built on each bind, so the tag row always reflects this item
            // rather than a recycled one.
            TagAdapter tagAdapter = new TagAdapter(tagListSub, context);
            rvTag.setAdapter(tagAdapter);
        }
    }

    /**
     * 青少年专区短剧ViewHolder
     */
    public class TeenagerVideoViewHolder extends RecyclerView.ViewHolder {

        /**
         * itemView
         */
        View itemView;
        /**
         * 封面
         */
        ImageView ivVideo;
        /**
         * 封面容器
         */
        CardView cvContainer;
        /**
         * 名称
         */
        TextView tvName;
        /**
         * 数量
         */
        TextView tvNumber;


        public TeenagerVideoViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            cvContainer = itemView.findViewById(R.id.cv_container);
            ivVideo = itemView.findViewById(R.id.iv_video);
            // Item宽度，减掉间隔，刚好3等分
            int space = DensityUtil.dip2px(context, 24);
            // Splits the screen into three columns after subtracting the spacing; for example, if
            // dip2px returns 72 px on a 1080 px screen, (1080 - 72) / 3 = 336 px, with integer
            // division dropping any remainder.
            int itemWidth = (DensityUtil.screenWidth(context) - space) / 3;
            // The height is derived from that width through the ratio constant and truncated to
            // whole pixels by the int cast.
            int itemHeight = (int) (itemWidth * CgnConstant.VIDEO_HEIGHT_WIDTH_RATIO);
            // Only the container height is set; the width is left to the layout.
            cvContainer.getLayoutParams().height = itemHeight;
            tvName = itemView.findViewById(R.id.tv_name);
            tvNumber = itemView.findViewById(R.id.tv_number);
        }

        /**
         * 绑定数据
         *
         * @param position        位置
         * @param theaterItemBean 列表项数据
         * @param videoRecordBean 视频观看记录
         */
        public void onBindViewHolder(int position, TheaterItemBean theaterItemBean, VideoRecordBean videoRecordBean) {
            LogUtil.d(TAG, "onBindViewHolder position:" + position);
            String name = "";
            String cover = "";
            // The episode count starts at 0 so an item without a video shows a count of zero.
            Long number = 0L;
            if (ValUtil.isValid(videoRecordBean)) {
                VideoBean video = videoRecordBean.getVideo();
                if (ValUtil.isValid(video)) {
                    name = video.getName();
                    cover = video.getCover();
                    number = video.getNumber();
                }
            }
            LogUtil.d(TAG, "onBindViewHolder:ww " + cover);
            ImageUtil.setImage(ivVideo, cover);
            tvName.setText("" + name);
            // %d formats the Long count into the text; the other parts of the string are fixed.
            tvNumber.setText(String.format("共%d集", number));
        }
    }

    /**
     * 用户观看记录ViewHolder
     */
    public class UserViewHolder extends RecyclerView.ViewHolder {

        /**
         * itemView
         */
        View itemView;
        /**
         * 视频容器
         */
        LinearLayout llVideo;
        /**
         * 评论
         */
        LinearLayout llReview;
        /**
         * 封面
         */
        ImageView ivVideo;
        /**
         * 用户集数
         */
        TextView tvUserNumber;
        /**
         * 名称
         */
        TextView tvName;


        public UserViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            llVideo = itemView.findViewById(R.id.ll_video);
            // Sizes the whole card container through ScreenUtils with fixed factors; the cover
            // inside is sized separately below with the shared ratio constant.
            ScreenUtils.setViewLayoutParams(context, llVideo, 0.46133333444595337, 1.612716794013977);
            llReview = itemView.findViewById(R.id.ll_review);
            ivVideo = itemView.findViewById(R.id.iv_video);
            ScreenUtils.setViewLayoutParams(context, ivVideo, 0.40533334016799927, CgnConstant.VIDEO_HEIGHT_WIDTH_RATIO);
            tvUserNumber = itemView.findViewById(R.id.tv_user_number);
            tvName = itemView.findViewById(R.id.tv_name);
        }

        /**
         * 绑定数据
         *
         * @param position        位置
         * @param theaterItemBean 列表项数据
         * @param videoRecordBean 视频观看记录
         */
        public void onBindViewHolder(int position, TheaterItemBean theaterItemBean, VideoRecordBean videoRecordBean) {
            LogUtil.d(TAG, "onBindViewHolder position:" + position);
            String name = "";
            String cover = "";
            // The episode count comes from the user's viewing record and not from the video, so it
            // stays 0 when that record is missing even if the video is present.
            Long number = 0L;
            if (ValUtil.isValid(videoRecordBean)) {
                VideoBean video = videoRecordBean.getVideo();
                if (ValUtil.isValid(video)) {
                    name = video.getName();
                    cover = video.getCover();
                }
                // Read independently of the video check, so the progress text can show even when
                // the video data is absent.
                UserVideoBean userVideo = videoRecordBean.getUserVideo();
                if (ValUtil.isValid(userVideo)) {
                    number = userVideo.getNumber();
                }
            }
            // 看剧评论点击
            llReview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener == null) {
                        return;
                    }
                    // Only the review area sends THEATER_REVIEW; a tap elsewhere on the card goes
                    // to the row listener with the ITEM action.
                    onItemClickListener.onItemClick(context, v, position, OnItemClickListener.ActionEnum.THEATER_REVIEW.getId(), theaterItemBean);
                }
            });
            ImageUtil.setImage(ivVideo, cover);
            tvName.setText("" + name);
            // Builds the progress text from the number; for example, a count of 7 is placed
            // between the fixed text as 7.
            tvUserNumber.setText("观看至" + number + "集");
        }
    }

    /**
     * 剧场广告ViewHolder
     */
    public class BannerViewHolder extends RecyclerView.ViewHolder {

        /**
         * itemView
         */
        View itemView;
        /**
         * 广告View容器
         */
        FrameLayout flAd;


        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            // flAd is the container the ad helper fills; this holder draws nothing of its own.
            flAd = itemView.findViewById(R.id.fl_ad);
        }

        /**
         * 绑定数据
         *
         * @param position 列表下标
         * @param bean     广告数据
         */
        public void onBindViewHolder(int position, AdvertiseBean bean) {
            // 尚未加载时才加载
            Boolean isLoad = !bean.isLoaded();
            // Load is requested only when the bean is not yet marked loaded, so rebinding a
            // recycled banner avoids a second request; the context must be an Activity or the cast
            // throws.
            ByteDanceUtil.loadBannerAd((Activity) context, flAd, bean, 10, isLoad);
        }
    }

    /**
     * 信息流广告ViewHolder
     */
    public class AdViewHolder extends RecyclerView.ViewHolder {

        /**
         * itemView
         */
        View itemView;
        /**
         * 广告View容器
         */
        FrameLayout flAd;


        public AdViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            flAd = itemView.findViewById(R.id.fl_ad);
        }

        /**
         * 绑定数据
         *
         * @param position 列表下标
         * @param bean     广告数据
         */
        public void onBindViewHolder(int position, AdvertiseBean bean) {
            LogUtil.d(TAG, "onBindViewHolder position:" + position);
            // Unlike the banner, this asks for a native ad on every bind without a loaded check;
            // it too needs an Activity context.
            ByteDanceUtil.loadNativeAd((Activity) context, bean, flAd);
        }
    }
}
