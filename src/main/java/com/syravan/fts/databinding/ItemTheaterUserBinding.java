/*
 * Binds the item_theater_user layout, whose root is a LinearLayout, to five typed child
 * references. The inflate overloads produce the view tree and delegate to bind. bind locates
 * iv_video, ll_review, ll_video, tv_name and tv_user_number in that order, and refuses to build
 * the object if any is absent. Because every field is final and set only by the private
 * constructor, a binding never changes which views it refers to.
 */
package com.syravan.fts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syravan.fts.R;

public final class ItemTheaterUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVideo;

  /**
   * llReview and llVideo are bound as LinearLayout, so the layout must declare those ids on
   * LinearLayout elements or the assignments in bind will fail.
   */
  @NonNull
  public final LinearLayout llReview;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUserNumber;

  private ItemTheaterUserBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivVideo,
      @NonNull LinearLayout llReview, @NonNull LinearLayout llVideo, @NonNull TextView tvName,
      @NonNull TextView tvUserNumber) {
    this.rootView = rootView;
    this.ivVideo = ivVideo;
    this.llReview = llReview;
    this.llVideo = llVideo;
    this.tvName = tvName;
    this.tvUserNumber = tvUserNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTheaterUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds the returned root to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTheaterUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent. Attaching is done by addView instead, which needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_theater_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTheaterUserBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that could not be found.
    int id;
    missingId: {
      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ll_review;
      LinearLayout llReview = ViewBindings.findChildViewById(rootView, id);
      if (llReview == null) {
        break missingId;
      }

      id = R.id.ll_video;
      LinearLayout llVideo = ViewBindings.findChildViewById(rootView, id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_user_number;
      TextView tvUserNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNumber == null) {
        break missingId;
      }

      // Reached only when all five children were found. The root must be a LinearLayout, or the
      // cast throws ClassCastException.
      return new ItemTheaterUserBinding((LinearLayout) rootView, ivVideo, llReview, llVideo, tvName,
          tvUserNumber);
    }
    // Example: if iv_video is found but ll_review is not, id still holds R.id.ll_review when the
    // block is left. The exception then names that entry, and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
