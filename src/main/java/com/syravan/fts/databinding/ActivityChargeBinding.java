/*
 * Wraps the charge screen layout and gives typed access to eleven required views under a
 * LinearLayout root, including three lists and an embedded web view. The inflate overloads create
 * the tree and pass it to bind. bind checks the ids one after another and builds the holder only
 * if all are present. A single missing id stops the scan and becomes a NullPointerException
 * carrying that id's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syravan.fts.R;
import com.tencent.smtt.sdk.WebView;

public final class ActivityChargeBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout; returned as-is by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnCharge;

  @NonNull
  public final ImageView ivAgreement;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final RecyclerView rvMoney;

  @NonNull
  public final RecyclerView rvPay;

  @NonNull
  public final RecyclerView rvPrivilege;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvVipTime;

  /**
   * Typed as the WebView from the imported com.tencent.smtt.sdk package, not
   * android.webkit.WebView, so the view with id wv_pay must be that class or the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final WebView wvPay;

  /**
   * Only reachable from bind, which guarantees every argument is non-null.
   */
  private ActivityChargeBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnCharge, @NonNull ImageView ivAgreement, @NonNull LinearLayout llOrder,
      @NonNull RecyclerView rvMoney, @NonNull RecyclerView rvPay,
      @NonNull RecyclerView rvPrivilege, @NonNull TextView tvAgreement,
      @NonNull TextView tvUserId, @NonNull TextView tvVipTime, @NonNull WebView wvPay) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCharge = btnCharge;
    this.ivAgreement = ivAgreement;
    this.llOrder = llOrder;
    this.rvMoney = rvMoney;
    this.rvPay = rvPay;
    this.rvPrivilege = rvPrivilege;
    this.tvAgreement = tvAgreement;
    this.tvUserId = tvUserId;
    this.tvVipTime = tvVipTime;
    this.wvPay = wvPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent-supplied layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout root; attaching, if asked for, is done
    // on the next lines.
    View root = inflater.inflate(R.layout.activity_charge, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id.
    int id;
    missingId: {
      id = R.id.btn_back;
      // Each lookup searches below the root only; the root itself is never matched by id.
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_charge;
      Button btnCharge = ViewBindings.findChildViewById(rootView, id);
      if (btnCharge == null) {
        break missingId;
      }

      id = R.id.iv_agreement;
      ImageView ivAgreement = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreement == null) {
        break missingId;
      }

      id = R.id.ll_order;
      LinearLayout llOrder = ViewBindings.findChildViewById(rootView, id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.rv_money;
      // The three RecyclerView lookups only check presence; adapters and layout managers are not
      // set here.
      RecyclerView rvMoney = ViewBindings.findChildViewById(rootView, id);
      if (rvMoney == null) {
        break missingId;
      }

      id = R.id.rv_pay;
      RecyclerView rvPay = ViewBindings.findChildViewById(rootView, id);
      if (rvPay == null) {
        break missingId;
      }

      id = R.id.rv_privilege;
      RecyclerView rvPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (rvPrivilege == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_vip_time;
      TextView tvVipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTime == null) {
        break missingId;
      }

      id = R.id.wv_pay;
      // Checked last, so a layout missing both wv_pay and an earlier view reports the earlier one.
      WebView wvPay = ViewBindings.findChildViewById(rootView, id);
      if (wvPay == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the root cast here matches the LinearLayout
      // type of getRoot.
      return new ActivityChargeBinding((LinearLayout) rootView, btnBack, btnCharge, ivAgreement,
          llOrder, rvMoney, rvPay, rvPrivilege, tvAgreement, tvUserId, tvVipTime, wvPay);
    }
    // id holds the failed lookup, e.g. R.id.rv_pay gives "Missing required view with ID:
    // com.syravan.fts:id/rv_pay".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
