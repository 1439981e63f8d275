/*
 * Wraps the activity_teenager layout in an object whose fourteen public final fields point at its
 * views, so callers reach them without repeated lookups. Either inflate overload builds the view
 * tree and hands it to bind, which looks up each ID in a fixed order and fails fast on the first
 * absent one. The constructor is private, so bind is the only way to get an instance, and every
 * field is then non-null. The root must be a ConstraintLayout, and the nav_bar view is wrapped in
 * its own NavBarBinding.
 */
package com.syravan.fts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syravan.fts.R;

public final class ActivityTeenagerBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores this same object here and in main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBottom;

  @NonNull
  public final CheckBox cbCheckbox;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView ivTop;

  /**
   * Not looked up by ID: bind fills it by casting the root itself, so it is always the same object
   * as rootView.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * A nested binding for the nav_bar view, not the view itself; the nav bar's children are reached
   * through this object.
   */
  @NonNull
  public final NavBarBinding navBar;

  @NonNull
  public final ScrollView scScrollview;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvProtection;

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

  private ActivityTeenagerBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBottom,
      @NonNull CheckBox cbCheckbox, @NonNull ConstraintLayout clBottom, @NonNull ImageView ivTop,
      @NonNull ConstraintLayout main, @NonNull NavBarBinding navBar,
      @NonNull ScrollView scScrollview, @NonNull TextView tvMode, @NonNull TextView tvProtection,
      @NonNull TextView tvSec1, @NonNull TextView tvSec2, @NonNull TextView tvSec3,
      @NonNull TextView tvSec4, @NonNull TextView tvSec5) {
    this.rootView = rootView;
    this.btnBottom = btnBottom;
    this.cbCheckbox = cbCheckbox;
    this.clBottom = clBottom;
    this.ivTop = ivTop;
    this.main = main;
    this.navBar = navBar;
    this.scScrollview = scScrollview;
    this.tvMode = tvMode;
    this.tvProtection = tvProtection;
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
  public static ActivityTeenagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container; the
    // three-argument form applies them when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeenagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new layout root rather than parent, which is
    // what bind needs, while parent still supplies layout params. If attachToParent is true,
    // parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_teenager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeenagerBinding bind(@NonNull View rootView) {
    // Breaking out of the block means a required view is missing; id holds its ID.
    int id;
    missingId: {
      id = R.id.btn_bottom;
      // findChildViewById searches the root's descendants and returns null when none has the ID;
      // assigning the result to Button means a view of another type with this ID throws
      // ClassCastException.
      Button btnBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnBottom == null) {
        break missingId;
      }

      id = R.id.cb_checkbox;
      CheckBox cbCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (cbCheckbox == null) {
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

      // The root is cast rather than looked up, because findChildViewById searches only below the
      // root; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.nav_bar;
      View navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }
      // The found view goes to NavBarBinding.bind before the later lookups run, so the field ends
      // up holding a binding object.
      NavBarBinding binding_navBar = NavBarBinding.bind(navBar);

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

      id = R.id.tv_protection;
      TextView tvProtection = ViewBindings.findChildViewById(rootView, id);
      if (tvProtection == null) {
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

      id = R.id.tv_sec5;
      TextView tvSec5 = ViewBindings.findChildViewById(rootView, id);
      if (tvSec5 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; rootView and main get the same object,
      // cast twice.
      return new ActivityTeenagerBinding((ConstraintLayout) rootView, btnBottom, cbCheckbox,
          clBottom, ivTop, main, binding_navBar, scScrollview, tvMode, tvProtection, tvSec1, tvSec2,
          tvSec3, tvSec4, tvSec5);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry, for
    // example "com.syravan.fts:id/tv_sec3", for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID in lookup order is named: if tv_sec3 and tv_sec5 are both absent,
    // the break at tv_sec3 ends the block and tv_sec5 is never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
