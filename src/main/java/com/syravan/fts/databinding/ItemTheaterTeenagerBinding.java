/*
 * Gives typed access to the item_theater_teenager layout. Both inflate overloads build the view
 * tree and pass its root to bind. bind fetches the four child views by id and constructs the
 * object only when every one is present. bind also accepts a tree inflated elsewhere, as long as
 * its root is a ConstraintLayout.
 */
package com.syravan.fts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syravan.fts.R;

public final class ItemTheaterTeenagerBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same ConstraintLayout that
   * bind was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvContainer;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  private ItemTheaterTeenagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvContainer, @NonNull ImageView ivVideo, @NonNull TextView tvName,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.cvContainer = cvContainer;
    this.ivVideo = ivVideo;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTheaterTeenagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTheaterTeenagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from parent,
    // while attaching is left to the check below. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_theater_teenager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTheaterTeenagerBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that could not be found.
    int id;
    missingId: {
      id = R.id.cv_container;
      CardView cvContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvContainer == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ItemTheaterTeenagerBinding((ConstraintLayout) rootView, cvContainer, ivVideo,
          tvName, tvNumber);
    }
    // The lookups run in field order, so only the first absent view is reported. If tv_name and
    // tv_number are both missing, the message names tv_name, in the package:type/entry form that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
