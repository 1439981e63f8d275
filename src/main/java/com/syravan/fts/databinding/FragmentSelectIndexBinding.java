/*
 * Binds the fragment_select_index layout, a ConstraintLayout root holding an inner
 * ConstraintLayout, a list and a text view, into one object. The inflate methods create the tree
 * and call bind, which finds the three children by id in order and throws naming the first one
 * missing. Instances come only from bind, since the constructor is private.
 */
package com.syravan.fts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syravan.fts.R;

public final class FragmentSelectIndexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Its resource id is clBar, written as the field name is, not in the snake_case used by
   * rv_select.
   */
  @NonNull
  public final ConstraintLayout clBar;

  @NonNull
  public final RecyclerView rvSelect;

  /**
   * Found by R.id.textView2, an id whose name matches the field exactly.
   */
  @NonNull
  public final TextView textView2;

  private FragmentSelectIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBar, @NonNull RecyclerView rvSelect, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.clBar = clBar;
    this.rvSelect = rvSelect;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the return value is this layout's root; parent only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.fragment_select_index, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectIndexBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      // id is set ahead of each lookup so that a break leaves it naming the view that failed.
      id = R.id.clBar;
      ConstraintLayout clBar = ViewBindings.findChildViewById(rootView, id);
      if (clBar == null) {
        break missingId;
      }

      id = R.id.rv_select;
      RecyclerView rvSelect = ViewBindings.findChildViewById(rootView, id);
      if (rvSelect == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The root cast happens after all lookups, so a non-ConstraintLayout root fails here with
      // ClassCastException.
      return new FragmentSelectIndexBinding((ConstraintLayout) rootView, clBar, rvSelect, textView2);
    }
    // If, say, rv_select is missing, id is R.id.rv_select at the break and the message names it in
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
