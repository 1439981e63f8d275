/*
 * Holds typed references to the views of the fragment_home layout so callers reach them without
 * repeated lookups. Either inflate method builds the view tree and hands its root to bind, which
 * finds each required child by id in a fixed order and passes them all to the private constructor.
 * bind can also be called on a tree that was already inflated. Instances come only from bind, and
 * every field is set once in the constructor.
 */
package com.syravan.fts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import eightbitlab.com.blurview.BlurView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind fills it by casting the view it is given, so
   * that view must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BlurView bvBottom;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llLast;

  /**
   * bind fills this by casting the root itself rather than by a child lookup, so rlRoot and
   * getRoot() return the same object.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvNavigator;

  @NonNull
  public final TextView tvLast;

  @NonNull
  public final TextView tvName;

  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull BlurView bvBottom,
      @NonNull ImageView ivClose, @NonNull ImageView ivPlay, @NonNull ImageView ivVideo,
      @NonNull LinearLayout llLast, @NonNull RelativeLayout rlRoot, @NonNull RecyclerView rvList,
      @NonNull RecyclerView rvNavigator, @NonNull TextView tvLast, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.bvBottom = bvBottom;
    this.ivClose = ivClose;
    this.ivPlay = ivPlay;
    this.ivVideo = ivVideo;
    this.llLast = llLast;
    this.rlRoot = rlRoot;
    this.rvList = rvList;
    this.rvNavigator = rvNavigator;
    this.tvLast = tvLast;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent is passed only so it can build
    // matching layout params; attaching by hand next keeps the returned view the layout's own root
    // rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      // id is set before each lookup so that, when a lookup returns null and the block is left, id
      // still names the view that failed.
      id = R.id.bv_bottom;
      BlurView bvBottom = ViewBindings.findChildViewById(rootView, id);
      if (bvBottom == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ll_last;
      LinearLayout llLast = ViewBindings.findChildViewById(rootView, id);
      if (llLast == null) {
        break missingId;
      }

      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_navigator;
      RecyclerView rvNavigator = ViewBindings.findChildViewById(rootView, id);
      if (rvNavigator == null) {
        break missingId;
      }

      id = R.id.tv_last;
      TextView tvLast = ViewBindings.findChildViewById(rootView, id);
      if (tvLast == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new FragmentHomeBinding((RelativeLayout) rootView, bvBottom, ivClose, ivPlay, ivVideo,
          llLast, rlRoot, rvList, rvNavigator, tvLast, tvName);
    }
    // getResourceName turns the numeric id into a string of the form package:id/name; for example,
    // if bv_bottom and iv_close are found but iv_play is not, id still holds R.id.iv_play and the
    // message ends in :id/iv_play.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, because the success path returns from inside the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
