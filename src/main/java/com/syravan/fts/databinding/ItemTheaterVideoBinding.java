/*
 * Wraps the item_theater_video layout, exposing a CheckBox, an ImageView, a RecyclerView and two
 * TextViews under a LinearLayout root. Inflation always goes through bind, which checks the five
 * children one by one in declaration order. bind constructs the binding only if none is missing;
 * otherwise it throws with the resource name of the first gap. Callers receive views that are
 * located but not configured.
 */
package com.syravan.fts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syravan.fts.R;

public final class ItemTheaterVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbCollect;

  @NonNull
  public final ImageView ivVideo;

  /**
   * Only the view reference is held: bind sets no adapter or layout manager on rvTag, so the
   * caller must supply both before it shows anything.
   */
  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSummary;

  private ItemTheaterVideoBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbCollect,
      @NonNull ImageView ivVideo, @NonNull RecyclerView rvTag, @NonNull TextView tvName,
      @NonNull TextView tvSummary) {
    this.rootView = rootView;
    this.cbCollect = cbCollect;
    this.ivVideo = ivVideo;
    this.rvTag = rvTag;
    this.tvName = tvName;
    this.tvSummary = tvSummary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTheaterVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, which yields a detached root without
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTheaterVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params during inflation. Attachment
    // happens afterwards through addView, so attachToParent true with a null parent cannot
    // succeed.
    View root = inflater.inflate(R.layout.item_theater_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTheaterVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that could not be found.
    int id;
    missingId: {
      id = R.id.cb_collect;
      // cbCollect is returned with whatever checked state the layout declares; bind attaches no
      // listener to it.
      CheckBox cbCollect = ViewBindings.findChildViewById(rootView, id);
      if (cbCollect == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.rv_tag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      // Executes only after every lookup in the block returned a view. A root that is not a
      // LinearLayout makes this cast throw ClassCastException.
      return new ItemTheaterVideoBinding((LinearLayout) rootView, cbCollect, ivVideo, rvTag, tvName,
          tvSummary);
    }
    // Example: if cb_collect and iv_video exist but rv_tag does not, id equals R.id.rv_tag here.
    // The message ends with that resource's package:type/entry name, and tv_name and tv_summary
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
