/*
 * Binds the item_sport_ui_item layout: a LinearLayout root holding a required SquareImageView img
 * and a TextView tvName. Both inflate overloads end in bind, which finds the two ids in order and
 * either builds the binding or throws naming the first missing view.
 */
package com.pritezo.melritec.pro.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.rennelio.tool.widget.SquareImageView;
import com.pritezo.melritec.pro.R;

import androidx.viewbinding.ViewBindings;

public final class ItemSportUiItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SquareImageView img;

  @NonNull
  public final TextView tvName;

  private ItemSportUiItemBinding(@NonNull LinearLayout rootView, @NonNull SquareImageView img,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.img = img;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportUiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportUiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; the parent, if given, only supplies layout params until addView attaches
    // the view.
    View root = inflater.inflate(R.layout.item_sport_ui_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemSportUiItemBinding.bind(root);
  }

  @NonNull
  public static ItemSportUiItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If img is missing, the first break leaves id at R.id.img and tvName is never looked up.
    missingId: {
      id = R.id.img;
      // The cast throws ClassCastException if the view with this id is not a SquareImageView.
      SquareImageView img = (SquareImageView) ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only with both views found; the root must be a LinearLayout for the cast to
      // succeed.
      return new ItemSportUiItemBinding((LinearLayout) rootView, img, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
