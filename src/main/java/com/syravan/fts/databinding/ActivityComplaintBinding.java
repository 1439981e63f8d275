/*
 * Wraps the complaint form layout and holds typed references to ten required views under a
 * LinearLayout root: four buttons, two text inputs, an image, two lists and a counter label. Both
 * inflate overloads produce the tree and defer to bind. bind resolves the ids in a fixed order and
 * builds the holder only when none is missing. The first absent id aborts the scan with a
 * NullPointerException naming it.
 */
package com.syravan.fts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syravan.fts.R;

public final class ActivityComplaintBinding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TextView tvWordCount;

  /**
   * Private; only bind constructs it, and it does so only with non-null views.
   */
  private ActivityComplaintBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull Button btnBack, @NonNull Button btnCommit, @NonNull Button btnLogin,
      @NonNull EditText etContent, @NonNull EditText etPhone, @NonNull ImageView ivHistory,
      @NonNull RecyclerView rvPic, @NonNull RecyclerView rvType,
      @NonNull TextView tvWordCount) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnBack = btnBack;
    this.btnCommit = btnCommit;
    this.btnLogin = btnLogin;
    this.etContent = etContent;
    this.etPhone = etPhone;
    this.ivHistory = ivHistory;
    this.rvPic = rvPic;
    this.rvType = rvType;
    this.tvWordCount = tvWordCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root, which bind expects, while the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_complaint, parent, false);
    if (attachToParent) {
      // parent must not be null here; attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplaintBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id.
    int id;
    missingId: {
      id = R.id.btn_add;
      // The search covers descendants of the root but not the root itself, and the result is cast
      // to Button on assignment.
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_history;
      ImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      // Both lists are only looked up here; nothing configures them.
      id = R.id.rv_pic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.tv_word_count;
      TextView tvWordCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWordCount == null) {
        break missingId;
      }

      // Runs only when all ten lookups found their views.
      return new ActivityComplaintBinding((LinearLayout) rootView, btnAdd, btnBack, btnCommit,
          btnLogin, etContent, etPhone, ivHistory, rvPic, rvType, tvWordCount);
    }
    // For a missing et_phone the message reads "Missing required view with ID:
    // com.syravan.fts:id/et_phone"; views after it are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
