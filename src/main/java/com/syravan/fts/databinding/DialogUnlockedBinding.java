/*
 * Binds the dialog_unlocked layout to a confirm button, a close icon and the tv_unlock_number text
 * view under a LinearLayout root. bind resolves btn_confirm, iv_close and tv_unlock_number in that
 * order, and both inflate overloads end there. The private constructor keeps bind as the only
 * source of instances. The iv_close and tv_unlock_number IDs are also bound by
 * DialogUnlockBinding, each against its own layout.
 */
package com.syravan.fts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syravan.fts.R;

public final class DialogUnlockedBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view passed in.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvUnlockNumber;

  private DialogUnlockedBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull ImageView ivClose, @NonNull TextView tvUnlockNumber) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.tvUnlockNumber = tvUnlockNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnlockedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root's layout params unapplied until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root, not parent, for bind to use.
    // When attachToParent is true, parent must not be null for addView.
    View root = inflater.inflate(R.layout.dialog_unlocked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnlockedBinding bind(@NonNull View rootView) {
    // Breaking out of the block means a required view is missing; id holds its ID.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_unlock_number;
      TextView tvUnlockNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockNumber == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all three lookups
      // have succeeded.
      return new DialogUnlockedBinding((LinearLayout) rootView, btnConfirm, ivClose,
          tvUnlockNumber);
    }
    // The numeric ID is turned into a readable name such as "com.syravan.fts:id/btn_confirm".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
