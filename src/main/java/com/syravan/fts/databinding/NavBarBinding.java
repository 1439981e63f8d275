/*
 * Binds the nav_bar layout, a ConstraintLayout holding a Button and a TextView. Both inflate
 * overloads inflate R.layout.nav_bar and then call bind, which looks up btn_navbar and
 * tv_nav_title in that order. The binding is built only when both children are present, and its
 * final fields keep pointing at those views afterwards.
 */
package com.syravan.fts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syravan.fts.R;

public final class NavBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind only locates btnNavbar and sets no listener or text, so its behaviour and label come from
   * the caller or the layout.
   */
  @NonNull
  public final Button btnNavbar;

  @NonNull
  public final TextView tvNavTitle;

  private NavBarBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNavbar,
      @NonNull TextView tvNavTitle) {
    this.rootView = rootView;
    this.btnNavbar = btnNavbar;
    this.tvNavTitle = tvNavTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent yields a root that is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is used only for layout params during inflation; attaching is done separately through
    // addView. That call needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.nav_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavBarBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that could not be found.
    int id;
    missingId: {
      id = R.id.btn_navbar;
      Button btnNavbar = ViewBindings.findChildViewById(rootView, id);
      if (btnNavbar == null) {
        break missingId;
      }

      id = R.id.tv_nav_title;
      TextView tvNavTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNavTitle == null) {
        break missingId;
      }

      // Reached only when both children exist. The cast throws ClassCastException if nav_bar's
      // root is not a ConstraintLayout.
      return new NavBarBinding((ConstraintLayout) rootView, btnNavbar, tvNavTitle);
    }
    // Example: with btn_navbar present but tv_nav_title absent, id equals R.id.tv_nav_title, and
    // getResourceName turns it into the package:type/entry name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
