/*
 * Binds the fm_sm_user_guide_1 layout, which exposes no child views; the binding only holds the
 * ConstraintLayout root for getRoot. With no lookups, bind cannot fail on a missing child. It only
 * checks for null and casts.
 */
package com.brinotor.smlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brinotor.smlibrary.R;

@SuppressWarnings("ALL")
public final class FmSmUserGuide1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FmSmUserGuide1Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmSmUserGuide1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmSmUserGuide1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fm_sm_user_guide_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmSmUserGuide1Binding bind(@NonNull View rootView) {
    // An explicit null check takes the place of the lookup failure path and gives a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails here with ClassCastException.
    return new FmSmUserGuide1Binding((ConstraintLayout) rootView);
  }
}
