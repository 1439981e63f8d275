/*
 * Binds the activity_unregister layout to fields for its button, checkbox, bottom container, tip
 * text, nav bar and android.webkit WebView, plus the root. The inflate overloads create the tree
 * and pass it to bind, which resolves six IDs in order and throws on the first one missing. bind
 * also works on a view inflated elsewhere, provided its root is a ConstraintLayout.
 */
package com.syravan.fts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syravan.fts.R;

public final class ActivityUnregisterBinding implements ViewBinding {
  /**
   * Same object as clRoot; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnUnregister;

  @NonNull
  public final CheckBox cbCheckbox;

  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * Filled by casting the root, not by ID lookup, so it is the root view itself.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final NavBarBinding navBar;

  @NonNull
  public final TextView tvTip;

  /**
   * This is the platform android.webkit.WebView, unlike the com.tencent.smtt.sdk WebView used by
   * ActivityWebBinding and ActivityWebViewBinding.
   */
  @NonNull
  public final WebView wvWebview;

  private ActivityUnregisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnUnregister, @NonNull CheckBox cbCheckbox,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clRoot,
      @NonNull NavBarBinding navBar, @NonNull TextView tvTip, @NonNull WebView wvWebview) {
    this.rootView = rootView;
    this.btnUnregister = btnUnregister;
    this.cbCheckbox = cbCheckbox;
    this.clBottom = clBottom;
    this.clRoot = clRoot;
    this.navBar = navBar;
    this.tvTip = tvTip;
    this.wvWebview = wvWebview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnregisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnregisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_unregister, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnregisterBinding bind(@NonNull View rootView) {
    // Breaking out of the block means a required view is missing; id holds its ID.
    int id;
    missingId: {
      id = R.id.btn_unregister;
      Button btnUnregister = ViewBindings.findChildViewById(rootView, id);
      if (btnUnregister == null) {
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

      // findChildViewById skips the root, so the root is cast directly; a root of another type
      // throws ClassCastException.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.nav_bar;
      View navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }
      // Wraps the included nav_bar view in its own binding before the remaining lookups run.
      NavBarBinding binding_navBar = NavBarBinding.bind(navBar);

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.wv_webview;
      // The lookup is typed as android.webkit.WebView, so a view of another class with this ID
      // would fail the cast.
      WebView wvWebview = ViewBindings.findChildViewById(rootView, id);
      if (wvWebview == null) {
        break missingId;
      }

      return new ActivityUnregisterBinding((ConstraintLayout) rootView, btnUnregister, cbCheckbox,
          clBottom, clRoot, binding_navBar, tvTip, wvWebview);
    }
    // The message carries the resource name, for example "com.syravan.fts:id/tv_tip", not the raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
