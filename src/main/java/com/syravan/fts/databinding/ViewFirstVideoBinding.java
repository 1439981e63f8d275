/*
 * Binds the view_first_video layout: a RelativeLayout root holding a card, two images, a tag list
 * and two text views. Both inflate overloads end in bind, which looks up each child by the app's
 * own ids in a fixed order. It either returns a binding whose fields are all non-null or throws a
 * NullPointerException naming the first id not found.
 */
package com.syravan.fts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syravan.fts.R;

/**
 * view_first_video.xml 的视图绑定类.
 */
public final class ViewFirstVideoBinding implements ViewBinding {
  /**
   * rlRoot refers to this same RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvVideo;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvVideoName;

  private ViewFirstVideoBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvVideo,
      @NonNull ImageView ivBg, @NonNull ImageView ivVideo, @NonNull RelativeLayout rlRoot,
      @NonNull RecyclerView rvTag, @NonNull TextView tvSummary, @NonNull TextView tvVideoName) {
    this.rootView = rootView;
    this.cvVideo = cvVideo;
    this.ivBg = ivBg;
    this.ivVideo = ivVideo;
    this.rlRoot = rlRoot;
    this.rvTag = rvTag;
    this.tvSummary = tvSummary;
    this.tvVideoName = tvVideoName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from one and is not attached.
   */
  @NonNull
  public static ViewFirstVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFirstVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means attaching is done only by the addView below, and a null parent is allowed
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.view_first_video, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFirstVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break from any failed lookup leaves the block with id holding the id that failed.
    missingId: {
      id = R.id.cv_video;
      CardView cvVideo = ViewBindings.findChildViewById(rootView, id);
      if (cvVideo == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      // rlRoot is the root itself, so it needs no lookup and no null check; if the root is not a
      // RelativeLayout, this cast throws ClassCastException, but only after cv_video, iv_bg and
      // iv_video were found, since a missing one of those breaks out first.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.rv_tag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tv_video_name;
      TextView tvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoName == null) {
        break missingId;
      }

      // rootView is cast again for the root field, giving the same object as rlRoot.
      return new ViewFirstVideoBinding((RelativeLayout) rootView, cvVideo, ivBg, ivVideo, rlRoot,
          rvTag, tvSummary, tvVideoName);
    }
    // getResourceName gives the full name, such as package:id/entry, of whichever id was last
    // assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
