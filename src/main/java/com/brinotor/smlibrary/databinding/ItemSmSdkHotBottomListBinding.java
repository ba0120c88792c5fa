/*
 * Wraps the item_sm_sdk_hot_bottom_list layout, a LinearLayout root with a single TextView. The
 * inflate overloads delegate to bind, which finds the one child and builds the holder only if it
 * exists.
 */
package com.brinotor.smlibrary.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinotor.smlibrary.R;

import androidx.viewbinding.ViewBindings;

public final class ItemSmSdkHotBottomListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  private ItemSmSdkHotBottomListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmSdkHotBottomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmSdkHotBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the LinearLayout itself is returned; with attachToParent true the
    // next step needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_sm_sdk_hot_bottom_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmSdkHotBottomListBinding bind(@NonNull View rootView) {
    // With a single child there is no labelled block; the lookup is checked directly.
    int id = R.id.tv_name;
    TextView tvName = ViewBindings.findChildViewById(rootView, id);

    // A missing tv_name fails here, with its resource name in the exception message.
    if (tvName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if the root is not a LinearLayout.
    return new ItemSmSdkHotBottomListBinding((LinearLayout) rootView, tvName);
  }
}
