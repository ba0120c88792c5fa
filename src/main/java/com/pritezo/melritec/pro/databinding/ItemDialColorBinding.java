/*
 * Binds the item_dial_color layout: a ConstraintLayout root holding a CircleView named circle and
 * an ImageView named selectColorParent. The inflate overloads build the tree and pass it to bind,
 * which resolves circle and then selectColorParent. bind wraps them with the root, or throws with
 * the name of the first id not found.
 */
package com.pritezo.melritec.pro.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.ui.widget.CircleView;

import androidx.viewbinding.ViewBindings;

public final class ItemDialColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding only stores this CircleView and sets no state on it.
   */
  @NonNull
  public final CircleView circle;

  @NonNull
  public final ImageView selectColorParent;

  private ItemDialColorBinding(@NonNull ConstraintLayout rootView, @NonNull CircleView circle,
      @NonNull ImageView selectColorParent) {
    this.rootView = rootView;
    this.circle = circle;
    this.selectColorParent = selectColorParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachment is requested, because inflate would otherwise
    // return the parent instead of the layout root.
    View root = inflater.inflate(R.layout.item_dial_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialColorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.circle;
      CircleView circle = (CircleView) ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      // Reached only when circle exists. id is reassigned so that a missing select_color_parent is
      // the one reported.
      id = R.id.select_color_parent;
      ImageView selectColorParent = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (selectColorParent == null) {
        break missingId;
      }

      return new ItemDialColorBinding((ConstraintLayout) rootView, circle, selectColorParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
