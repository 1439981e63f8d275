/*
 * Binds the nav_bar_2 layout, a ConstraintLayout root with a Button and a TextView. inflate builds
 * the tree and passes it to bind, which resolves btn_navbar and then tv_nav_title. bind constructs
 * the object only if both are found. NavBarBinding in this package declares the same fields for
 * nav_bar, but the two share no type besides ViewBinding, so neither can stand in for the other.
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

public final class NavBar2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnNavbar is bound as Button only; bind attaches no click listener, so handling taps is left
   * to the caller.
   */
  @NonNull
  public final Button btnNavbar;

  @NonNull
  public final TextView tvNavTitle;

  private NavBar2Binding(@NonNull ConstraintLayout rootView, @NonNull Button btnNavbar,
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
  public static NavBar2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavBar2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Giving parent with attachToRoot false lets its layout params apply while keeping the
    // returned view the layout root. attachToParent true requires a non-null parent, since addView
    // is then called on it.
    View root = inflater.inflate(R.layout.nav_bar_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavBar2Binding bind(@NonNull View rootView) {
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

      // Both lookups succeeded. A root of any type other than ConstraintLayout makes this cast
      // throw ClassCastException.
      return new NavBar2Binding((ConstraintLayout) rootView, btnNavbar, tvNavTitle);
    }
    // Example: if btn_navbar is missing, id is still R.id.btn_navbar. tv_nav_title is never looked
    // up, and the message names btn_navbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
