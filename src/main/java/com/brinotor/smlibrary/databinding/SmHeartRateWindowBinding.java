/*
 * Wraps the sm_heart_rate_window layout, whose root is itself a WindowHeartView with no child
 * views to resolve. Both inflate overloads end in bind, which only checks for null and casts the
 * root.
 */
package com.brinotor.smlibrary.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinotor.smlibrary.R;
import com.brinotor.smlibrary.widget.WindowHeartView;

public final class SmHeartRateWindowBinding implements ViewBinding {
  @NonNull
  private final WindowHeartView rootView;

  private SmHeartRateWindowBinding(@NonNull WindowHeartView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public WindowHeartView getRoot() {
    return rootView;
  }

  @NonNull
  public static SmHeartRateWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmHeartRateWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the WindowHeartView itself; if attachToParent is true, the next
    // step needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.sm_heart_rate_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmHeartRateWindowBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the only failure bind checks; it throws with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a WindowHeartView.
    return new SmHeartRateWindowBinding((WindowHeartView) rootView);
  }
}
