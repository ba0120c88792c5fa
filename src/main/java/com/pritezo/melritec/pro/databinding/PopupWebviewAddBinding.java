/*
 * Binds R.layout.popup_webview_add, whose root must be a LinearLayout; layoutRoot is that root
 * itself rather than a looked-up child, so bind can fail only on a null or wrongly typed root.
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

public final class PopupWebviewAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView and getRoot(), but public and reachable as a field.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  private PopupWebviewAddBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutRoot) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWebviewAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWebviewAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the inflated LinearLayout; a true attachToParent
    // then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.popup_webview_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWebviewAddBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findChildViewById here: the field is filled by casting rootView itself, so both
    // constructor arguments get the same reference.
    LinearLayout layoutRoot = (LinearLayout) rootView;

    return new PopupWebviewAddBinding((LinearLayout) rootView, layoutRoot);
  }
}
