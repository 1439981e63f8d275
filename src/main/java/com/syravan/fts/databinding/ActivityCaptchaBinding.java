/*
 * Wraps the captcha login layout and holds typed references to ten required views under a
 * RelativeLayout root. Callers get an instance only through the inflate overloads or bind. Each
 * path ends in bind, which resolves the ids one by one in a fixed order and stops at the first one
 * it cannot find. The private constructor just stores what bind found, so every public field is
 * non-null once a binding exists.
 */
package com.syravan.fts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syravan.fts.R;

public final class ActivityCaptchaBinding implements ViewBinding {
  /**
   * The exact view given to bind, cast to RelativeLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnCaptcha;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final EditText etCaptcha;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final TextView tvServer;

  /**
   * Stores its arguments as given; only bind calls it, after every lookup has passed.
   */
  private ActivityCaptchaBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnCaptcha, @NonNull Button btnLogin, @NonNull CheckBox cbAgree,
      @NonNull EditText etCaptcha, @NonNull EditText etPhone, @NonNull ImageView ivLogo,
      @NonNull LinearLayout llMain, @NonNull TextView tvPrivate, @NonNull TextView tvServer) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCaptcha = btnCaptcha;
    this.btnLogin = btnLogin;
    this.cbAgree = cbAgree;
    this.etCaptcha = etCaptcha;
    this.etPhone = etPhone;
    this.ivLogo = ivLogo;
    this.llMain = llMain;
    this.tvPrivate = tvPrivate;
    this.tvServer = tvServer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static ActivityCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself; if true, it would
    // return the parent and the cast in bind would fail.
    View root = inflater.inflate(R.layout.activity_captcha, parent, false);
    if (attachToParent) {
      // Attaching is left to this explicit call, which requires a non-null parent whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaptchaBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id.
    int id;
    missingId: {
      id = R.id.btn_back;
      // The lookup scans the root's children and their descendants, not the root; the generic
      // result is cast to Button at this assignment, so an id on a view of another type throws
      // ClassCastException.
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_captcha;
      Button btnCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (btnCaptcha == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cb_agree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.et_captcha;
      EditText etCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (etCaptcha == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.tv_private;
      TextView tvPrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivate == null) {
        break missingId;
      }

      id = R.id.tv_server;
      TextView tvServer = ViewBindings.findChildViewById(rootView, id);
      if (tvServer == null) {
        break missingId;
      }

      // The block ends with this return, so the throw below is reachable only through a break.
      return new ActivityCaptchaBinding((RelativeLayout) rootView, btnBack, btnCaptcha, btnLogin,
          cbAgree, etCaptcha, etPhone, ivLogo, llMain, tvPrivate, tvServer);
    }
    // getResourceName gives the package:type/entry form, e.g. "com.syravan.fts:id/et_captcha" when
    // that field is missing; only the first missing id in lookup order is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
