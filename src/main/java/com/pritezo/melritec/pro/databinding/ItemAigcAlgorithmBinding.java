/*
 * Gives typed access to the views of one item_aigc_algorithm row: two images and a text. Inflation
 * ends in bind, which resolves the three ids in order, throws on the first one missing, and
 * otherwise wraps them with the LinearLayout root.
 */
package com.pritezo.melritec.pro.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pritezo.melritec.pro.R;

import androidx.viewbinding.ViewBindings;

/**
 * View binding for the item_aigc_algorithm layout.
 */
public final class ItemAigcAlgorithmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final TextView text;

  /**
   * Private; bind is the only caller and has already null-checked every view.
   */
  private ItemAigcAlgorithmBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView img,
      @NonNull ImageView imgSelect,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.img = img;
    this.imgSelect = imgSelect;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAigcAlgorithmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAigcAlgorithmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; parent only provides layout params, and attaching is done manually
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_aigc_algorithm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAigcAlgorithmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in order img, img_select, text; if several are missing, only the first of these is
      // reported.
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemAigcAlgorithmBinding((LinearLayout) rootView, img, imgSelect, text);
    }
    // Reached only through a break, with id still holding the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
