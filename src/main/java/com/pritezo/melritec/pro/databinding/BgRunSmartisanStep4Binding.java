/*
 * Wraps the bg_run_smartisan_step_4 layout. The binding keeps only its LinearLayout root and binds
 * no child views. Both inflate paths create the tree and pass its root to bind, which checks for
 * null and casts it.
 */
package com.pritezo.melritec.pro.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pritezo.melritec.pro.R;

public final class BgRunSmartisanStep4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BgRunSmartisanStep4Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BgRunSmartisanStep4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BgRunSmartisanStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; it is added to the parent below when
    // attachToParent is true, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.bg_run_smartisan_step_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BgRunSmartisanStep4Binding bind(@NonNull View rootView) {
    // A null root is rejected even though it is annotated NonNull, and the message names the
    // argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With nothing looked up, a root of any type other than LinearLayout fails only through this
    // cast.
    return new BgRunSmartisanStep4Binding((LinearLayout) rootView);
  }
}
