/*
 * Binds the activity_password layout. inflate inflates the layout and hands its root to bind,
 * which looks up each required child by id in a fixed order, wraps the nested nav bar in its own
 * NavBarBinding, and only then builds the binding. Callers reach the views through the public
 * final fields and the root through getRoot. A missing child stops the lookup at the first absent
 * id and throws NullPointerException naming that id's resource name, so a layout change that drops
 * or renames a view fails at bind time.
 */
package com.syravan.fts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syravan.fts.R;

/**
 * Binding for activity_password. Only bind constructs it, and only after every required child is
 * found, so no field is null.
 */
public final class ActivityPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final NavBarBinding navBar;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvBox1;

  @NonNull
  public final TextView tvBox2;

  @NonNull
  public final TextView tvBox3;

  @NonNull
  public final TextView tvBox4;

  @NonNull
  public final TextView tvDesc;

  private ActivityPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull EditText etNumber, @NonNull NavBarBinding navBar, @NonNull TextView tvBottom,
      @NonNull TextView tvBox1, @NonNull TextView tvBox2, @NonNull TextView tvBox3,
      @NonNull TextView tvBox4, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etNumber = etNumber;
    this.navBar = navBar;
    this.tvBottom = tvBottom;
    this.tvBox1 = tvBox1;
    this.tvBox2 = tvBox2;
    this.tvBox3 = tvBox3;
    this.tvBox4 = tvBox4;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() itself,
    // for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent instead of the layout root. Passing
    // false and adding the view by hand below keeps root as the layout's own root for bind.
    View root = inflater.inflate(R.layout.activity_password, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id.
    int id;
    // The labeled block lets each failed lookup jump past the return to the shared error path
    // below, with id still holding the id that was not found.
    missingId: {
      // id is set before every lookup so that, after a break, it names exactly the missing view.
      // For example, a missing et_number leaves id at R.id.et_number.
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_number;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.nav_bar;
      View navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }
      // The nav_bar view is the root of a nested layout, so it is kept as its own NavBarBinding
      // rather than as a plain View.
      NavBarBinding binding_navBar = NavBarBinding.bind(navBar);

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_box1;
      TextView tvBox1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBox1 == null) {
        break missingId;
      }

      id = R.id.tv_box2;
      TextView tvBox2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBox2 == null) {
        break missingId;
      }

      id = R.id.tv_box3;
      TextView tvBox3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBox3 == null) {
        break missingId;
      }

      id = R.id.tv_box4;
      TextView tvBox4 = ViewBindings.findChildViewById(rootView, id);
      if (tvBox4 == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The cast requires activity_password's root to be a ConstraintLayout; binding a view of any
      // other type throws ClassCastException.
      return new ActivityPasswordBinding((ConstraintLayout) rootView, btnNext, etNumber,
          binding_navBar, tvBottom, tvBox1, tvBox2, tvBox3, tvBox4, tvDesc);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
