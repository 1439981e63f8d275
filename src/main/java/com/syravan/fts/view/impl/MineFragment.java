/*
 * Shows the current user's profile card, VIP state and a five-column grid of recently watched
 * videos, and sends taps to the login, charge, review, like, settings, complaint and about
 * screens. onCreate builds the presenter and starts the one-key login SDK. onCreateView binds the
 * views, attaches an adapter that starts empty, wires the listeners and asks the presenter for the
 * index data, and onResume asks again each time the fragment comes back. The presenter answers
 * through onIndexSuccess, which stores the user in userBean and redraws the card on the main
 * thread. The charge button later reads that same userBean to choose where to go.
 */
package com.syravan.fts.view.impl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.syravan.fts.R;
import com.syravan.fts.adapter.MineReviewAdapter;
import com.syravan.fts.constant.ChuangLanConstant;
import com.syravan.fts.enums.UserTypeEnum;
import com.syravan.fts.listener.OnItemClickListener;
import com.syravan.fts.presenter.MinePresenter;
import com.syravan.fts.presenter.impl.MinePresenterImpl;
import com.syravan.fts.response.MineIndexResponse;
import com.syravan.fts.response.bean.UserBean;
import com.syravan.fts.response.bean.UserVideoBean;
import com.syravan.fts.response.bean.VideoBean;
import com.syravan.fts.response.bean.VideoRecordBean;
import com.syravan.fts.util.DateUtil;
import com.syravan.fts.util.ImageUtil;
import com.syravan.fts.util.LogUtil;
import com.syravan.fts.util.ValUtil;
import com.syravan.fts.view.MineView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 我的界面
 */
public class MineFragment extends BaseFragment implements MineView {
    /**
     * Created in onCreate with this fragment as its view, so it already exists when onCreateView
     * calls init.
     */
    private MinePresenter minePresenter;
    private RelativeLayout rlUser;
    private CircleImageView civAvatar;
    private TextView tvNickname;
    private TextView tvUserId;
    private ImageView ivVipAvatar;
    private ImageView ivVipName;
    private RelativeLayout rlVip;
    private TextView tvVipTime;
    private Button btnCharge;
    private LinearLayout llReview;
    private RecyclerView rvReview;
    private LinearLayout llLike;
    private LinearLayout llSettings;
    private LinearLayout llComplaint;
    private LinearLayout llAboutUs;

    /**
     * Filled by onIndexSuccess through setData; its item clicks hand back the tapped
     * VideoRecordBean to the listener set in setListener.
     */
    MineReviewAdapter mineReviewAdapter;
    /**
     * The last user returned by the index request. It is null until the first onIndexSuccess, and
     * it decides where the charge button leads.
     */
    private UserBean userBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.minePresenter = new MinePresenterImpl(this);
        // The SDK gets the application context rather than the activity. The callback only logs
        // the status code and result, so a failed init changes nothing on this screen.
        OneKeyLoginManager.getInstance().init(getActivity().getApplicationContext(), ChuangLanConstant.APPID, new InitListener() {
            @Override
            public void getInitStatus(int code, String result) {
                LogUtil.d(TAG, "getInitStatus code:" + code + " result:" + result);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_mine, container, false);

        this.rlUser = rootView.findViewById(R.id.rl_user);
        this.civAvatar = rootView.findViewById(R.id.civ_avatar);
        this.tvNickname = rootView.findViewById(R.id.tv_nickname);
        this.tvUserId = rootView.findViewById(R.id.tv_userid);
        this.ivVipAvatar = rootView.findViewById(R.id.iv_vip_avatar);
        this.ivVipName = rootView.findViewById(R.id.iv_vip_name);
        this.rlVip = rootView.findViewById(R.id.rl_vip);
        this.tvVipTime = rootView.findViewById(R.id.tv_vip_time);
        this.btnCharge = rootView.findViewById(R.id.btn_charge);
        this.llReview = rootView.findViewById(R.id.ll_review);
        this.rvReview = rootView.findViewById(R.id.rv_review);
        // Five review videos per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 5);
        rvReview.setLayoutManager(gridLayoutManager);
        this.llLike = rootView.findViewById(R.id.ll_like);
        this.llSettings = rootView.findViewById(R.id.ll_settings);
        this.llComplaint = rootView.findViewById(R.id.ll_complaint);
        this.llAboutUs = rootView.findViewById(R.id.ll_about_us);

        // init data
        this.mineReviewAdapter = new MineReviewAdapter(null, getContext());
        // The adapter starts with no data and is filled once onIndexSuccess runs.
        this.rvReview.setAdapter(mineReviewAdapter);

        // setListener must run after the adapter exists, because it registers the item click
        // listener on mineReviewAdapter.
        this.setListener();
        this.init();
        return rootView;
    }

    private void setListener() {
        // setOnClickListener also makes rlUser clickable, so it can be tapped until onIndexSuccess
        // sets its clickability from the user type.
        this.rlUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                startActivity(intent);
            }
        });

        this.btnCharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A loaded user whose type is not LOGIN is sent to login. When userBean is still
                // null, or the user is a LOGIN user, the charge screen opens instead.
                if (userBean != null && !UserTypeEnum.LOGIN.getId().equals(userBean.getType())) { // 非登录用户跳转至登录页
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, ChargeActivity.class);
                    startActivity(intent);
                }
            }
        });

        this.llReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ReviewListActivity.class);
                startActivity(intent);
            }
        });

        this.mineReviewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(Context context, View itemView, Integer position, Byte action, Object... params) {
                // Expects the adapter to pass the tapped VideoRecordBean as the first extra
                // parameter; any other type there makes this cast throw.
                VideoRecordBean videoRecord = (VideoRecordBean)params[0];
                VideoBean videoBean = videoRecord.getVideo();
                UserVideoBean userVideoBean = videoRecord.getUserVideo();

                // 跳转至剧情页面
                Intent intent = new Intent(getContext(), DramaActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The drama screen opens even without a valid video, but then it gets no extras.
                // The episode index is added only when the user's watch record is valid as well.
                if(ValUtil.isValid(videoBean)){
                    intent.putExtra("videoId", videoBean.getId());
                    intent.putExtra("title", videoBean.getName());
                    intent.putExtra("id", videoBean.getThirdCode());
                    if(ValUtil.isValid(userVideoBean)){
                        intent.putExtra("index", userVideoBean.getNumber());
                    }
                }
                MineFragment.this.startActivity(intent);
            }
        });

        this.llLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), LikeListActivity.class);
                startActivity(intent);
            }
        });

        this.llSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SettingsActivity.class);
                startActivity(intent);
            }
        });

        this.llComplaint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ComplaintActivity.class);
                startActivity(intent);
            }
        });

        this.llAboutUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), AboutUsActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * 页面初始化
     */
    public void init() {
        // Only sends the request; the results come back through onIndexSuccess.
        this.minePresenter.index();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the profile and history whenever the fragment resumes, so changes made on other
        // screens appear on return. Together with init in onCreateView, the first display sends
        // two index requests.
        this.minePresenter.index();

    }

    /**
     * 页面首页查询请求成功
     *
     * @param response
     * @param data
     */
    @Override
    public void onIndexSuccess(MineIndexResponse response, MineIndexResponse.Data data) {
        // The user and the list are read here, before the post, and the posted block uses these
        // values.
        userBean = data.getUser();
        List<VideoRecordBean> reviewVideos = data.getReviewVideos();
        // A detached fragment has no activity, so the update is dropped.
        if(getActivity() != null) {
            // runOnUiThread runs the view changes on the main thread, whichever thread delivers
            // this callback.
            getActivity().runOnUiThread(
                    () -> {
                        if(ValUtil.isValid(userBean)) {
                            // The type-based drawable is set first, and ImageUtil.setImage is then
                            // given the user's avatar value for the same view.
                            if (UserTypeEnum.LOGIN.getId().equals(userBean.getType())) {
                                civAvatar.setImageResource(R.drawable.icon_avatar_selected);
                            } else {
                                civAvatar.setImageResource(R.drawable.icon_avatar_unselect);
                            }
                            ImageUtil.setImage(civAvatar, userBean.getAvatar());

                            // 如果当前是设备用户则可以登录点击，如果是登录用户则不可点击
                            rlUser.setClickable(UserTypeEnum.DEVICE.getId().equals(userBean.getType()));

                            // LOGIN users see their nickname; every other type sees the
                            // click-to-login text.
                            tvNickname.setText(UserTypeEnum.LOGIN.getId().equals(userBean.getType())
                                    ? userBean.getNickname() :
                                    getActivity().getResources().getString(R.string.click_login));
                            tvUserId.setText(getActivity().getResources().getString(R.string.id_) + userBean.getId());
                            // A single getVip() flag drives the badge icons, the card background,
                            // the expiry text and the charge button label together.
                            ivVipAvatar.setVisibility(userBean.getVip() ? View.VISIBLE : View.GONE);
                            ivVipName.setVisibility(userBean.getVip() ? View.VISIBLE : View.GONE);
                            rlVip.setBackgroundResource(userBean.getVip() ? R.drawable.img_bg_vip : R.drawable.img_bg_vip_no);
                            // DateUtil.str2str reformats the expiry into a year, month and day
                            // pattern. The text is set for non-VIP users too, but it is hidden on
                            // the next line.
                            tvVipTime.setText( getResources().getString(R.string.vip_expire_)
                                    + DateUtil.str2str(userBean.getViptime(), "yyyy年MM月dd日"));
                            tvVipTime.setVisibility(userBean.getVip() ? View.VISIBLE : View.GONE);
                            btnCharge.setText(getResources()
                                    .getString(userBean.getVip() ? R.string.charge_vip : R.string.charge_now));
                        }
                        // The review grid is refreshed even when the user is not valid, and
                        // notifyDataSetChanged redraws every cell.
                        mineReviewAdapter.setData(reviewVideos);
                        mineReviewAdapter.notifyDataSetChanged();
        });
        }
    }
}
