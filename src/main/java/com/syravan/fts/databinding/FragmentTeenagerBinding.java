/*
 * Binds the fragment_teenager layout, a ConstraintLayout root with a button, nested containers, a
 * scroll view, several text views and an included bar, into one object. Both inflate methods
 * create the tree and pass its root to bind, which searches for children by id in declaration
 * order and throws naming the first one missing. The included bar is found as a plain view and
 * then handed to NavBar2Binding.bind, so the navBar field holds a binding rather than a view. The
 * main field is the root itself, taken by cast.
 */
package com.syravan.fts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syravan.fts.R;

public final class FragmentTeenagerBinding implements ViewBinding {
  /**
   * Same object as main; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBottom;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView ivTop;

  /**
   * Not looked up: bind casts the root into it, so main and getRoot() are one object.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * Holds the binding built from the included view with id nav_bar, so its children are reached
   * through this object.
   */
  @NonNull
  public final NavBar2Binding navBar;

  @NonNull
  public final ScrollView scScrollview;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvSec1;

  @NonNull
  public final TextView tvSec2;

  @NonNull
  public final TextView tvSec3;

  @NonNull
  public final TextView tvSec4;

  @NonNull
  public final TextView tvSec5;

  private FragmentTeenagerBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBottom,
      @NonNull ConstraintLayout clBottom, @NonNull ImageView ivTop,
      @NonNull ConstraintLayout main, @NonNull NavBar2Binding navBar,
      @NonNull ScrollView scScrollview, @NonNull TextView tvMode, @NonNull TextView tvSec1,
      @NonNull TextView tvSec2, @NonNull TextView tvSec3, @NonNull TextView tvSec4,
      @NonNull TextView tvSec5) {
    this.rootView = rootView;
    this.btnBottom = btnBottom;
    this.clBottom = clBottom;
    this.ivTop = ivTop;
    this.main = main;
    this.navBar = navBar;
    this.scScrollview = scScrollview;
    this.tvMode = tvMode;
    this.tvSec1 = tvSec1;
    this.tvSec2 = tvSec2;
    this.tvSec3 = tvSec3;
    this.tvSec4 = tvSec4;
    this.tvSec5 = tvSec5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeenagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeenagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets this layout's root; parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_teenager, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeenagerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      // id is updated before every lookup so a break leaves it naming the view that failed.
      id = R.id.btn_bottom;
      Button btnBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnBottom == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      // This cast runs after the first three lookups but before the rest, so a tree whose root is
      // not a ConstraintLayout throws ClassCastException here even if later views are missing.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.nav_bar;
      // Looked up as a plain View because the field stores a binding for it, not the view itself.
      View navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }
      // If NavBar2Binding.bind throws, the exception passes straight out of this method; the
      // report below covers only lookups made here.
      NavBar2Binding binding_navBar = NavBar2Binding.bind(navBar);

      id = R.id.sc_scrollview;
      ScrollView scScrollview = ViewBindings.findChildViewById(rootView, id);
      if (scScrollview == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      TextView tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tv_sec1;
      TextView tvSec1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSec1 == null) {
        break missingId;
      }

      id = R.id.tv_sec2;
      TextView tvSec2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSec2 == null) {
        break missingId;
      }

      id = R.id.tv_sec3;
      TextView tvSec3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSec3 == null) {
        break missingId;
      }

      id = R.id.tv_sec4;
      TextView tvSec4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSec4 == null) {
        break missingId;
      }

      // Last lookup, so tv_sec5 is reported only when every earlier view, nav_bar included, was
      // found.
      id = R.id.tv_sec5;
      TextView tvSec5 = ViewBindings.findChildViewById(rootView, id);
      if (tvSec5 == null) {
        break missingId;
      }

      return new FragmentTeenagerBinding((ConstraintLayout) rootView, btnBottom, clBottom, ivTop,
          main, binding_navBar, scScrollview, tvMode, tvSec1, tvSec2, tvSec3, tvSec4, tvSec5);
    }
    // For example, with every view up to tv_sec2 found but tv_sec3 absent, id is R.id.tv_sec3 and
    // the message names it in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
