/*
 * Wraps the root FrameLayout of the layout_device_bind layout and exposes no child views, so
 * getRoot is the only accessor. Both inflate overloads lead to bind, which checks the root for
 * null and casts it.
 */
package com.pritezo.melritec.pro.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pritezo.melritec.pro.R;

public final class LayoutDeviceBindBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutDeviceBindBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeviceBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeviceBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. The root is added to the
    // parent only when attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_device_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeviceBindBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails here with ClassCastException.
    return new LayoutDeviceBindBinding((FrameLayout) rootView);
  }
}
