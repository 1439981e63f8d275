/*
 * Binds the item_upload layout, a RelativeLayout root holding an ImageView and a ProgressBar.
 * inflate builds the tree and calls bind, which requires both children before constructing the
 * object. bind stops at the first absent child.
 */
package com.syravan.fts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syravan.fts.R;

public final class ItemUploadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * bind only locates pbProgress and does not set its progress or visibility, so it starts in the
   * state the layout declares.
   */
  @NonNull
  public final ProgressBar pbProgress;

  private ItemUploadBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImage,
      @NonNull ProgressBar pbProgress) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.pbProgress = pbProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent from which to take layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false keeps the returned view the layout root while still
    // resolving its layout params from parent. attachToParent true relies on parent being non-null
    // for addView.
    View root = inflater.inflate(R.layout.item_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUploadBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that could not be found.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      // Both children exist at this point. The root must be a RelativeLayout, or the cast throws
      // ClassCastException.
      return new ItemUploadBinding((RelativeLayout) rootView, ivImage, pbProgress);
    }
    // Example: if iv_image is absent, id is R.id.iv_image and pb_progress is never looked up; the
    // exception names only iv_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
