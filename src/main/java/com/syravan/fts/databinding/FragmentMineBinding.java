/*
 * Binds the fragment_mine layout, a LinearLayout root holding buttons, images, row containers, a
 * list and text fields, into one object with a public field per view. Both inflate methods end in
 * bind, which looks up every child by id in declaration order and stops at the first one that is
 * absent. Every public field comes from its own id lookup; none of them is the root itself. The
 * root is cast only after all lookups succeed, just before the private constructor runs.
 */
package com.syravan.fts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syravan.fts.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is not also exposed as a public field, unlike in layouts whose root
   * carries an id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCharge;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final ImageView ivVipAvatar;

  @NonNull
  public final ImageView ivVipName;

  @NonNull
  public final LinearLayout llAboutUs;

  @NonNull
  public final LinearLayout llComplaint;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llReview;

  @NonNull
  public final LinearLayout llSettings;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final RelativeLayout rlVip;

  @NonNull
  public final RecyclerView rvReview;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvUserid;

  @NonNull
  public final TextView tvVipTime;

  /**
   * Private, so bind is the only way to get an instance, and it passes views only after every
   * lookup returned non-null.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull Button btnCharge,
      @NonNull CircleImageView civAvatar, @NonNull ImageView ivVipAvatar,
      @NonNull ImageView ivVipName, @NonNull LinearLayout llAboutUs,
      @NonNull LinearLayout llComplaint, @NonNull LinearLayout llLike, @NonNull LinearLayout llReview,
      @NonNull LinearLayout llSettings, @NonNull RelativeLayout rlUser,
      @NonNull RelativeLayout rlVip, @NonNull RecyclerView rvReview, @NonNull TextView tvNickname,
      @NonNull TextView tvUserid, @NonNull TextView tvVipTime) {
    this.rootView = rootView;
    this.btnCharge = btnCharge;
    this.civAvatar = civAvatar;
    this.ivVipAvatar = ivVipAvatar;
    this.ivVipName = ivVipName;
    this.llAboutUs = llAboutUs;
    this.llComplaint = llComplaint;
    this.llLike = llLike;
    this.llReview = llReview;
    this.llSettings = llSettings;
    this.rlUser = rlUser;
    this.rlVip = rlVip;
    this.rvReview = rvReview;
    this.tvNickname = tvNickname;
    this.tvUserid = tvUserid;
    this.tvVipTime = tvVipTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, leaving it to the caller to place getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the new layout's root; parent only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent has to be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      // Assigning id first means the value left in id after a break always belongs to the view
      // that was not found.
      id = R.id.btn_charge;
      Button btnCharge = ViewBindings.findChildViewById(rootView, id);
      if (btnCharge == null) {
        break missingId;
      }

      id = R.id.civ_avatar;
      // The lookup's result type is taken from the variable it is assigned to, so if the view at
      // this id is not a CircleImageView the assignment throws ClassCastException instead of
      // reaching the missing-view report.
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.iv_vip_avatar;
      ImageView ivVipAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivVipAvatar == null) {
        break missingId;
      }

      id = R.id.iv_vip_name;
      ImageView ivVipName = ViewBindings.findChildViewById(rootView, id);
      if (ivVipName == null) {
        break missingId;
      }

      id = R.id.ll_about_us;
      LinearLayout llAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (llAboutUs == null) {
        break missingId;
      }

      id = R.id.ll_complaint;
      LinearLayout llComplaint = ViewBindings.findChildViewById(rootView, id);
      if (llComplaint == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_review;
      LinearLayout llReview = ViewBindings.findChildViewById(rootView, id);
      if (llReview == null) {
        break missingId;
      }

      id = R.id.ll_settings;
      LinearLayout llSettings = ViewBindings.findChildViewById(rootView, id);
      if (llSettings == null) {
        break missingId;
      }

      id = R.id.rl_user;
      RelativeLayout rlUser = ViewBindings.findChildViewById(rootView, id);
      if (rlUser == null) {
        break missingId;
      }

      id = R.id.rl_vip;
      RelativeLayout rlVip = ViewBindings.findChildViewById(rootView, id);
      if (rlVip == null) {
        break missingId;
      }

      id = R.id.rv_review;
      RecyclerView rvReview = ViewBindings.findChildViewById(rootView, id);
      if (rvReview == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = ViewBindings.findChildViewById(rootView, id);
      if (tvUserid == null) {
        break missingId;
      }

      id = R.id.tv_vip_time;
      TextView tvVipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTime == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, after all lookups, so a tree whose root is of
      // another type fails with ClassCastException at this point rather than earlier.
      return new FragmentMineBinding((LinearLayout) rootView, btnCharge, civAvatar, ivVipAvatar,
          ivVipName, llAboutUs, llComplaint, llLike, llReview, llSettings, rlUser, rlVip, rvReview,
          tvNickname, tvUserid, tvVipTime);
    }
    // Only the first absent view is reported: if btn_charge is missing, the block is left at the
    // first check with id equal to R.id.btn_charge, and no later view is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
