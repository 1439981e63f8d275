/*
 * Binds the item_video_index layout, a ConstraintLayout root with a single TextView. inflate
 * produces the tree and delegates to bind, which looks up that one child and fails fast if it is
 * absent.
 */
package com.syravan.fts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syravan.fts.R;

public final class ItemVideoIndexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvName;

  private ItemVideoIndexBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching happens through addView, so a null parent is
    // usable only with attachToParent false.
    View root = inflater.inflate(R.layout.item_video_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoIndexBinding bind(@NonNull View rootView) {
    // With just one required child, the check throws directly instead of breaking out of a labeled
    // block as the multi-view bind methods do.
    int id = R.id.tv_name;
    TextView tvName = ViewBindings.findChildViewById(rootView, id);
    if (tvName == null) {
      // For example, a layout lacking tv_name produces a message ending in that entry's
      // package:type/entry resource name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Casting to ConstraintLayout throws ClassCastException if the layout's root has another type.
    return new ItemVideoIndexBinding((ConstraintLayout) rootView, tvName);
  }
}
