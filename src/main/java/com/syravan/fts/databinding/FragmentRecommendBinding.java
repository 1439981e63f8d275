/*
 * Binds the fragment_recommend layout, a RelativeLayout root holding a frame container plus paired
 * images and row layouts, into a single object. The inflate methods create the tree and hand its
 * root to bind. bind looks up the five children by id in order and builds the binding once all are
 * found, or throws naming the first missing one.
 */
package com.syravan.fts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syravan.fts.R;

public final class FragmentRecommendBinding implements ViewBinding {
  /**
   * getRoot returns this; bind casts the view it is given, so that view must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flPlayer;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llLike;

  private FragmentRecommendBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flPlayer, @NonNull ImageView ivCollect, @NonNull ImageView ivLike,
      @NonNull LinearLayout llCollect, @NonNull LinearLayout llLike) {
    this.rootView = rootView;
    this.flPlayer = flPlayer;
    this.ivCollect = ivCollect;
    this.ivLike = ivLike;
    this.llCollect = llCollect;
    this.llLike = llLike;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the layout's own root as the return value; attaching, when asked,
    // follows by hand.
    View root = inflater.inflate(R.layout.fragment_recommend, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      // The id is written before each search so a failed search leaves id naming the view that was
      // not found.
      id = R.id.fl_player;
      FrameLayout flPlayer = ViewBindings.findChildViewById(rootView, id);
      if (flPlayer == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      // ll_like is looked up by the same constant as in other layouts, but the search covers only
      // this rootView's tree.
      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      // The root is cast here after every lookup succeeded, so a wrong root type throws
      // ClassCastException only once all five children were found.
      return new FragmentRecommendBinding((RelativeLayout) rootView, flPlayer, ivCollect, ivLike,
          llCollect, llLike);
    }
    // For example, with fl_player and iv_collect present but iv_like absent, id holds R.id.iv_like
    // and the message names that id in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
