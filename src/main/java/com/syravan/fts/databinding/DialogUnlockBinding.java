/*
 * Binds the dialog_unlock layout to a close icon, a confirm container and four text views under a
 * LinearLayout root. The inflate overloads create the tree and call bind. bind resolves six IDs in
 * a fixed order and stops at the first missing one with a NullPointerException that names it. The
 * constructor is private, so every instance comes from bind with all fields non-null.
 */
package com.syravan.fts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syravan.fts.R;

public final class DialogUnlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as LinearLayout, so the view with ll_confirm must be a LinearLayout, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llConfirm;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvUnlockNumber;

  private DialogUnlockBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llConfirm, @NonNull TextView tvCountdown, @NonNull TextView tvName,
      @NonNull TextView tvNumber, @NonNull TextView tvUnlockNumber) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llConfirm = llConfirm;
    this.tvCountdown = tvCountdown;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvUnlockNumber = tvUnlockNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the adding below is manual and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnlockBinding bind(@NonNull View rootView) {
    // Breaking out of the block means a required view is missing; id holds its ID.
    int id;
    missingId: {
      id = R.id.iv_close;
      // findChildViewById searches only below the root and returns null on no match, which sends
      // control to the exception after the block.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_confirm;
      LinearLayout llConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llConfirm == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_unlock_number;
      TextView tvUnlockNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockNumber == null) {
        break missingId;
      }

      // All six lookups succeeded; casting the root requires the layout root to be a LinearLayout.
      return new DialogUnlockBinding((LinearLayout) rootView, ivClose, llConfirm, tvCountdown,
          tvName, tvNumber, tvUnlockNumber);
    }
    // getResourceName gives a readable name such as "com.syravan.fts:id/tv_countdown" for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // If tv_countdown and tv_number are both missing, only tv_countdown is reported, since its
    // break ends the block first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
