/*
 * Binds the item_dial_component_style layout: a LinearLayout root with a DotTextView dotView and
 * an ImageView imgView. bind finds both by id in that order and builds a holder with fixed
 * references. If either is missing it throws a NullPointerException naming the first missing id,
 * and the two inflate overloads are thin paths into bind.
 */
package com.pritezo.melritec.pro.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.rennelio.tool.widget.DotTextView;
import com.pritezo.melritec.pro.R;

import androidx.viewbinding.ViewBindings;

public final class ItemDialComponentStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * DotTextView comes from an external widget library. The cast in bind fails if the layout puts
   * another view type under dot_view.
   */
  @NonNull
  public final DotTextView dotView;

  @NonNull
  public final ImageView imgView;

  private ItemDialComponentStyleBinding(@NonNull LinearLayout rootView,
      @NonNull DotTextView dotView, @NonNull ImageView imgView) {
    this.rootView = rootView;
    this.dotView = dotView;
    this.imgView = imgView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialComponentStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialComponentStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dial_component_style, parent, false);
    // Reached only with attachToParent true, and parent must then be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialComponentStyleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dot_view;
      DotTextView dotView = (DotTextView) ViewBindings.findChildViewById(rootView, id);
      if (dotView == null) {
        break missingId;
      }

      id = R.id.img_view;
      ImageView imgView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      return new ItemDialComponentStyleBinding((LinearLayout) rootView, dotView, imgView);
    }
    // id still holds dot_view or img_view, whichever lookup returned null first, so the message
    // names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
