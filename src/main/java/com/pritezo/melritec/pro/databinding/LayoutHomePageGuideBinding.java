/*
 * Holds the root LinearLayout of layout_home_page_guide and binds no child views, so the binding
 * offers only getRoot. inflate creates the view tree and passes it to bind, which rejects null and
 * casts the root.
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

public final class LayoutHomePageGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutHomePageGuideBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomePageGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomePageGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params. The view joins the parent through addView
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_page_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomePageGuideBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout throws ClassCastException at this cast.
    return new LayoutHomePageGuideBinding((LinearLayout) rootView);
  }
}
