/*
 * Binds the fragment_teenager_alert layout, a ConstraintLayout root holding one button and two
 * text views, into a single object. The inflate methods build the tree and pass its root to bind,
 * which looks up the three children in order and throws naming the first one missing.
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

public final class FragmentTeenagerAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First view searched in bind, so it is the one reported when the layout lacks all three.
   */
  @NonNull
  public final Button btnIknow;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final TextView tvEnter;

  private FragmentTeenagerAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnIknow, @NonNull TextView tvAlert, @NonNull TextView tvEnter) {
    this.rootView = rootView;
    this.btnIknow = btnIknow;
    this.tvAlert = tvAlert;
    this.tvEnter = tvEnter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeenagerAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeenagerAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so bind receives this layout's root and not the parent.
    View root = inflater.inflate(R.layout.fragment_teenager_alert, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeenagerAlertBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      // Setting id before each lookup leaves it naming the view that failed when the block is
      // exited.
      id = R.id.btn_iknow;
      Button btnIknow = ViewBindings.findChildViewById(rootView, id);
      if (btnIknow == null) {
        break missingId;
      }

      id = R.id.tv_alert;
      TextView tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      TextView tvEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root cast here throws
      // ClassCastException if the tree's root is not a ConstraintLayout.
      return new FragmentTeenagerAlertBinding((ConstraintLayout) rootView, btnIknow, tvAlert,
          tvEnter);
    }
    // For example, with btn_iknow found but tv_alert absent, id is R.id.tv_alert and the message
    // names it in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
