/*
 * Wraps the appeal layout, whose ConstraintLayout root is exposed both by getRoot and by the main
 * field. bind runs five lookups in order: the nav bar include, a scroll view and three text views.
 * It turns the nav bar view into a nested NavBarBinding, so callers reach its children through
 * navBar. Both inflate overloads route through bind, and any absent view ends in a
 * NullPointerException naming its id.
 */
package com.syravan.fts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syravan.fts.R;

public final class ActivityAppealBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Points at the root itself rather than a child, because bind assigns the cast root directly
   * with no lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * Holds the nested binding built from the include's view, not the raw view.
   */
  @NonNull
  public final NavBarBinding navBar;

  @NonNull
  public final ScrollView scScrollview;

  @NonNull
  public final TextView tvSec1;

  @NonNull
  public final TextView tvSec2;

  @NonNull
  public final TextView tvSec3;

  private ActivityAppealBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull NavBarBinding navBar,
      @NonNull ScrollView scScrollview, @NonNull TextView tvSec1, @NonNull TextView tvSec2,
      @NonNull TextView tvSec3) {
    this.rootView = rootView;
    this.main = main;
    this.navBar = navBar;
    this.scScrollview = scScrollview;
    this.tvSec1 = tvSec1;
    this.tvSec2 = tvSec2;
    this.tvSec3 = tvSec3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout's own root, which bind casts to
    // ConstraintLayout; the parent only lends layout params.
    View root = inflater.inflate(R.layout.activity_appeal, parent, false);
    if (attachToParent) {
      // This throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppealBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id.
    int id;
    missingId: {
      // Needs no null check because it is the root; a root of another type throws
      // ClassCastException here, before any id is checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.nav_bar;
      View navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }
      // The include is bound before the remaining lookups, so if NavBarBinding.bind throws, that
      // exception comes before any report of a missing scroll view or text view.
      NavBarBinding binding_navBar = NavBarBinding.bind(navBar);

      id = R.id.sc_scrollview;
      ScrollView scScrollview = ViewBindings.findChildViewById(rootView, id);
      if (scScrollview == null) {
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

      return new ActivityAppealBinding((ConstraintLayout) rootView, main, binding_navBar,
          scScrollview, tvSec1, tvSec2, tvSec3);
    }
    // For example, if tv_sec2 is absent, id still holds R.id.tv_sec2 and the message ends with its
    // full resource name; tv_sec3 is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
