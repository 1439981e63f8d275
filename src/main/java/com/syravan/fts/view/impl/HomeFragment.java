/*
 * Builds the home screen: a navigator strip, a list of page-template modules, and a blurred bar
 * that offers to resume the last watched video. onCreateView wires the views, sets up the blur and
 * calls init, which asks the home presenter for the default index and for the last video. Choosing
 * a navigator item reloads the index for that item. Choosing a category inside a module asks for
 * that module's videos, and onModuleSuccess puts them into the module kept from the last index
 * reply. Playing a video, from a list item or from the resume bar, starts DramaActivity with the
 * video id, name, third code and episode number as extras.
 */
package com.syravan.fts.view.impl;

import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syravan.fts.R;
import com.syravan.fts.adapter.HomeListAdapter;
import com.syravan.fts.adapter.HomeNavigatorAdapter;
import com.syravan.fts.decoration.GridSpacingItemDecoration;
import com.syravan.fts.decoration.LinearSpacingItemDecoration;
import com.syravan.fts.listener.OnItemClickListener;
import com.syravan.fts.presenter.DramaPresenter;
import com.syravan.fts.presenter.HomePresenter;
import com.syravan.fts.presenter.impl.DramaPresenterImpl;
import com.syravan.fts.presenter.impl.HomePresenterImpl;
import com.syravan.fts.response.BaseResponse;
import com.syravan.fts.response.HomeIndexResponse;
import com.syravan.fts.response.HomeLastVideoResponse;
import com.syravan.fts.response.HomeModuleResponse;
import com.syravan.fts.response.bean.CategoryBean;
import com.syravan.fts.response.bean.NavigatorBean;
import com.syravan.fts.response.bean.PageTemplateModuleBean;
import com.syravan.fts.response.bean.UserVideoBean;
import com.syravan.fts.response.bean.VideoBean;
import com.syravan.fts.response.bean.VideoRecordBean;
import com.syravan.fts.util.ImageUtil;
import com.syravan.fts.util.ValUtil;
import com.syravan.fts.view.ActionView;
import com.syravan.fts.view.HomeView;

import eightbitlab.com.blurview.BlurAlgorithm;
import eightbitlab.com.blurview.BlurView;
import eightbitlab.com.blurview.RenderEffectBlur;
import eightbitlab.com.blurview.RenderScriptBlur;

import java.util.List;

/**
 * Implements both view interfaces so that the home presenter and the drama presenter, each created
 * with this fragment, report back to it.
 */
public class HomeFragment extends BaseFragment implements HomeView, ActionView {

    private RecyclerView rvNavigator;
    private RecyclerView rvList;
    LinearLayout llLast;
    ImageView ivVideo;
    TextView tvName;
    TextView tvLast;
    BlurView bvBottom;
    ImageView ivPlay;
    ImageView ivClose;

    HomeNavigatorAdapter homeNavigatorAdapter;
    HomeListAdapter homeListAdapter;

    HomePresenter homePresenter;
    DramaPresenter dramaPresenter;

    /**
     * Last index reply; onModuleSuccess looks up modules in it, so a module reply that comes
     * before any index reply is dropped.
     */
    HomeIndexResponse.Data data;
    /**
     * Stored even when null or incomplete, so the resume bar's click handler repeats the null
     * checks.
     */
    HomeLastVideoResponse.Data lastVideoData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenters are made here, before onCreateView's init uses them.
        homePresenter = new HomePresenterImpl(this);
        dramaPresenter = new DramaPresenterImpl(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);

        rvNavigator = view.findViewById(R.id.rv_navigator);
        rvNavigator.addItemDecoration(new GridSpacingItemDecoration(6, 21, false));

        rvList = view.findViewById(R.id.rv_list);
        rvList.addItemDecoration(new LinearSpacingItemDecoration(17, true, false));

        llLast = view.findViewById(R.id.ll_last);
        ivVideo = view.findViewById(R.id.iv_video);
        tvName = view.findViewById(R.id.tv_name);
        tvLast = view.findViewById(R.id.tv_last);
        bvBottom = view.findViewById(R.id.bv_bottom);
        ivPlay = view.findViewById(R.id.iv_play);
        ivClose = view.findViewById(R.id.iv_close);

        homeNavigatorAdapter = new HomeNavigatorAdapter(null, context);
        rvNavigator.setAdapter(homeNavigatorAdapter);
        homeListAdapter = new HomeListAdapter(null, context);
        rvList.setAdapter(homeListAdapter);

        bvBottom.setClipToOutline(true); // enable clipping via outline
        // Create an outline provider that takes the background's outline and sets the opacity to 1, fully opaque
        ViewOutlineProvider outlineProvider = new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Uses the background drawable's outline as the clip shape, so bvBottom needs a
                // background set.
                bvBottom.getBackground().getOutline(outline);
                outline.setAlpha(1);
            }
        };
        bvBottom.setOutlineProvider(outlineProvider);

        // The window background is given as the frame-clear drawable, so parts of rootView with no
        // background of their own still blur over the window's colour.
        Drawable windowBackground = getActivity().getWindow().getDecorView().getBackground();
        BlurAlgorithm blurAlgorithm = getBlurAlgorithm();
        RelativeLayout rootView = view.findViewById(R.id.rl_root);
        // The BlurView blurs what rootView draws behind it, at radius 3.
        bvBottom.setupWith(rootView, blurAlgorithm)
                .setFrameClearDrawable(windowBackground)
                .setBlurRadius(3f);

        setListener();

        init();

        return view;
    }

    private BlurAlgorithm getBlurAlgorithm() {
        // RenderEffectBlur needs API level S or later; older devices fall back to RenderScriptBlur
        // with the fragment's context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return new RenderEffectBlur();
        } else {
            return new RenderScriptBlur(getContext());
        }
    }

    private void setListener() {

        homeNavigatorAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(Context context, View view, Integer position, Byte action, Object... others) {
                // The navigator adapter passes the tapped NavigatorBean as the first extra. Its id
                // requests the index again, and the reply replaces both lists.
                NavigatorBean dataItem = (NavigatorBean) others[0];
                homePresenter.index(dataItem.getId());
            }
        });

        homeListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(Context context, View view, Integer position, Byte action, Object... others) {
                // The list adapter reports several actions through one listener; the action byte
                // picks the branch and decides what others holds.
                if (OnItemClickListener.ActionEnum.HOME_COLLECT.getId().equals(action)) {
                    VideoRecordBean dataItem = (VideoRecordBean) others[0];
                    VideoBean video = dataItem.getVideo();
                    dramaPresenter.collect(video.getId(), video.getThirdCode(), 0L);
                } else if (OnItemClickListener.ActionEnum.HOME_CATEGORY.getId().equals(action)) {
                    PageTemplateModuleBean dataItem = (PageTemplateModuleBean) others[0];
                    // In this branch others[0] is the module and others[1] is the tapped category.
                    Long categoryId = ((CategoryBean) others[1]).getId();

                    // Each category of this module is marked selected only if its id equals the
                    // tapped id, which clears the previous choice before the reply arrives.
                    for (CategoryBean categoryBean : dataItem.getCategoryList()) {
                        Boolean selected = categoryId.equals(categoryBean.getId());
                        categoryBean.setSelected(selected);
                    }
                    // The reply goes to onModuleSuccess, which matches it back to this module by
                    // id.
                    homePresenter.module(dataItem.getId(), categoryId);
                } else if (OnItemClickListener.ActionEnum.HOME_VIDEO.getId().equals(action)) {
                    VideoRecordBean dataItem = (VideoRecordBean) others[0];
                    VideoBean video = dataItem.getVideo();
                    UserVideoBean userVideo = dataItem.getUserVideo();
                    Intent intent = new Intent(context, DramaActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Extras are added only for a valid video, and the episode index only when a
                    // user record exists; otherwise DramaActivity starts without them.
                    if (ValUtil.isValid(video)) {
                        intent.putExtra("videoId", video.getId());
                        intent.putExtra("title", video.getName());
                        intent.putExtra("id", video.getThirdCode());
                        if (ValUtil.isValid(userVideo)) {
                            intent.putExtra("index", userVideo.getNumber());
                        }
                    }
                    startActivity(intent);
                }
            }
        });

        llLast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // lastVideoData, its video and its user record may each be null, because
                // onLastVideoSuccess stores the data before checking them; any null makes the tap
                // do nothing.
                if (lastVideoData == null) {
                    return;
                }

                VideoBean video = lastVideoData.getVideo();

                if (video == null) {
                    return;
                }

                UserVideoBean userVideo = lastVideoData.getUserVideo();

                if (userVideo == null) {
                    return;
                }

                Intent intent = new Intent(context, DramaActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("videoId", video.getId());
                intent.putExtra("title", video.getName());
                intent.putExtra("id", video.getThirdCode());
                if (ValUtil.isValid(userVideo)) {
                    intent.putExtra("index", userVideo.getNumber());
                }

                startActivity(intent);

                // Hides the resume bar once playback has been started from it.
                bvBottom.setVisibility(View.GONE);
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bvBottom.setVisibility(View.GONE);
            }
        });
    }

    private void init() {
        // Null asks for the default index; a navigator tap later passes its own id.
        homePresenter.index(null);
        homePresenter.lastVideo();
    }

    @Override
    public void onIndexSuccess(HomeIndexResponse response, HomeIndexResponse.Data data) {
        this.data = data;
        // getActivity() is null once the fragment is detached; the reply is then kept in data but
        // not drawn.
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                List<NavigatorBean> list = data.getNavigatorList();
                homeNavigatorAdapter.setData(list);
                homeNavigatorAdapter.notifyDataSetChanged();

                List<PageTemplateModuleBean> moduleList = data.getPageTemplateModuleList();
                homeListAdapter.setData(moduleList);
                homeListAdapter.notifyDataSetChanged();
            });
        }
    }

    @Override
    public void onLastVideoSuccess(HomeLastVideoResponse response, HomeLastVideoResponse.Data data) {
        // Assigned before the checks, so a later tap on the bar sees the latest reply, even a null
        // one.
        this.lastVideoData = data;

        if (data == null) {
            return;
        }

        VideoBean video = data.getVideo();
        if (video == null) {
            return;
        }
        UserVideoBean userVideo = data.getUserVideo();
        if (userVideo == null) {
            return;
        }

        // Views are changed only on the UI thread, and only while the fragment is attached.
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                ImageUtil.setImage(ivVideo, video.getCover());
                tvName.setText(video.getName());
                // The label shows userVideo.getNumber() as the episode reached.
                tvLast.setText("上次观看至第" + userVideo.getNumber() + "集");

                // video is non-null here; the bar is shown only if ValUtil.isValid(video) holds.
                bvBottom.setVisibility(ValUtil.isValid(video) ? View.VISIBLE : View.GONE);
            });
        }
    }

    @Override
    public void onModuleSuccess(HomeModuleResponse response, HomeModuleResponse.Data data) {
        // Without a stored index reply there is no module to update.
        if (this.data == null) {
            return;
        }

        List<PageTemplateModuleBean> moduleList = this.data.getPageTemplateModuleList();

        if (moduleList == null || moduleList.size() <= 0) {
            return;
        }

        // Finds the first module whose id equals the reply's moduleId, swaps in its video list and
        // redraws. A reply for a module no longer in the list is ignored, e.g. after a navigator
        // tap has replaced the index.
        for (PageTemplateModuleBean moduleBean : moduleList) {
            if (moduleBean.getId().equals(data.getModuleId())) {
                moduleBean.setVideoList(data.getVideoList());

                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        homeListAdapter.notifyDataSetChanged();
                    });

                }
                break;
            }
        }
    }

    @Override
    public void onCollectSuccess(BaseResponse response) {

    }

    @Override
    public void onLikeSuccess(BaseResponse response) {

    }

}
