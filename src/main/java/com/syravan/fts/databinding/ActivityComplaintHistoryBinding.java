/*
 * Wraps the complaint history layout and keeps typed references to a back button, a list, a
 * pull-to-refresh container and a failure label under a LinearLayout root. The inflate overloads
 * build the tree and pass it to bind. bind checks the four ids in order and constructs the holder
 * only when all exist; otherwise it throws for the first missing one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syravan.fts.R;

public final class ActivityComplaintHistoryBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout srlMain;

  @NonNull
  public final TextView tvFailView;

  /**
   * Called only from bind after all four lookups succeed.
   */
  private ActivityComplaintHistoryBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack,
      @NonNull RecyclerView rvList, @NonNull SwipeRefreshLayout srlMain,
      @NonNull TextView tvFailView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.rvList = rvList;
    this.srlMain = srlMain;
    this.tvFailView = tvFailView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplaintHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplaintHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return the layout root, not the parent; attaching happens below if
    // requested.
    View root = inflater.inflate(R.layout.activity_complaint_history, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplaintHistoryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id.
    int id;
    missingId: {
      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl_main;
      // Looked up after rv_list, so if both are missing, rv_list is the one reported.
      SwipeRefreshLayout srlMain = ViewBindings.findChildViewById(rootView, id);
      if (srlMain == null) {
        break missingId;
      }

      id = R.id.tv_fail_view;
      TextView tvFailView = ViewBindings.findChildViewById(rootView, id);
      if (tvFailView == null) {
        break missingId;
      }

      return new ActivityComplaintHistoryBinding((LinearLayout) rootView, btnBack, rvList, srlMain,
          tvFailView);
    }
    // A missing tv_fail_view gives "Missing required view with ID:
    // com.syravan.fts:id/tv_fail_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
