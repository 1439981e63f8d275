/*
 * Wraps the fragment_player layout, whose one bound child is a media3 PlayerView under a
 * ConstraintLayout root. Both inflate methods pass the new root to bind, which throws if the
 * player view is absent and otherwise builds the binding.
 */
package com.syravan.fts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syravan.fts.R;

public final class FragmentPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child lookup in bind, so it is the one view whose absence makes bind throw.
   */
  @NonNull
  public final PlayerView pvPlayerview;

  private FragmentPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlayerView pvPlayerview) {
    this.rootView = rootView;
    this.pvPlayerview = pvPlayerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_player, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.pv_playerview;
      PlayerView pvPlayerview = ViewBindings.findChildViewById(rootView, id);
      if (pvPlayerview == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a tree that has the player view but a root other
      // than ConstraintLayout fails here with ClassCastException.
      return new FragmentPlayerBinding((ConstraintLayout) rootView, pvPlayerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
