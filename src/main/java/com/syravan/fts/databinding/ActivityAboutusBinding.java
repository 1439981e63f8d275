/*
 * Wraps the inflated about-us layout and keeps typed references to six required child views, so
 * callers do not look them up again. Both inflate overloads build the view tree and hand it to
 * bind. bind looks up each id in a fixed order and builds the holder only when every view is
 * found. Otherwise it throws, naming the first id that failed. All references are final and set
 * once in the private constructor, so one binding always matches one view tree.
 */
package com.syravan.fts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syravan.fts.R;

public final class ActivityAboutusBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, narrowed to LinearLayout; the cast in bind throws
   * ClassCastException if the layout root has any other type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final LinearLayout llPrivate;

  @NonNull
  public final LinearLayout llServer;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView txContactUs;

  /**
   * Private, so instances come only from bind, which passes the constructor only non-null views.
   */
  private ActivityAboutusBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack,
      @NonNull LinearLayout llPrivate, @NonNull LinearLayout llServer,
      @NonNull TextView tvUserId, @NonNull TextView tvVersion, @NonNull TextView txContactUs) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.llPrivate = llPrivate;
    this.llServer = llServer;
    this.tvUserId = tvUserId;
    this.tvVersion = tvVersion;
    this.txContactUs = txContactUs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root gets no layout params from a parent and stays unattached.
   */
  @NonNull
  public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, which
    // is the view bind must receive; the parent, if given, only supplies layout params, and
    // attaching is done below.
    View root = inflater.inflate(R.layout.activity_aboutus, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutusBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id.
    int id;
    missingId: {
      id = R.id.btn_back;
      // The search covers the root's descendants but not the root view itself.
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.ll_private;
      LinearLayout llPrivate = ViewBindings.findChildViewById(rootView, id);
      if (llPrivate == null) {
        break missingId;
      }

      id = R.id.ll_server;
      LinearLayout llServer = ViewBindings.findChildViewById(rootView, id);
      if (llServer == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tx_contact_us;
      TextView txContactUs = ViewBindings.findChildViewById(rootView, id);
      if (txContactUs == null) {
        break missingId;
      }

      return new ActivityAboutusBinding((LinearLayout) rootView, btnBack, llPrivate, llServer,
          tvUserId, tvVersion, txContactUs);
    }
    // Reached only through a break, with id still holding the failed lookup; a missing ll_server
    // yields "Missing required view with ID: com.syravan.fts:id/ll_server", even if later views
    // are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
