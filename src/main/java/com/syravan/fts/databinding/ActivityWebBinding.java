/*
 * Binds the activity_web layout, rooted at a LinearLayout, to a back button, a title text and a
 * WebView from com.tencent.smtt.sdk. The inflate overloads build the tree and defer to bind. bind
 * checks btn_back, tv_title and wv_webview in that order and throws a NullPointerException naming
 * the first one absent.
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
import com.tencent.smtt.sdk.WebView;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as com.tencent.smtt.sdk.WebView, so the layout's view must be that class or a subclass
   * of it for the assignment in bind to succeed.
   */
  @NonNull
  public final WebView wvWebview;

  private ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack,
      @NonNull TextView tvTitle, @NonNull WebView wvWebview) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.tvTitle = tvTitle;
    this.wvWebview = wvWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // Breaking out of the block means a required view is missing; id holds its ID.
    int id;
    missingId: {
      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wv_webview;
      WebView wvWebview = ViewBindings.findChildViewById(rootView, id);
      if (wvWebview == null) {
        break missingId;
      }

      // Casting the root means a root that is not a LinearLayout throws ClassCastException rather
      // than the missing-view exception.
      return new ActivityWebBinding((LinearLayout) rootView, btnBack, tvTitle, wvWebview);
    }
    // The unresolved ID becomes a readable name such as "com.syravan.fts:id/btn_back".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
