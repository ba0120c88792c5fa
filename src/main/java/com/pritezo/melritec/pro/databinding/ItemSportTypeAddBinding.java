/*
 * Binds the item_sport_type_add layout, a FrameLayout root that holds one required ImageView,
 * ivAdd. Both inflate overloads end in bind, which returns the binding if ivAdd is found and
 * throws if it is not.
 */
package com.pritezo.melritec.pro.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pritezo.melritec.pro.R;

import androidx.viewbinding.ViewBindings;

public final class ItemSportTypeAddBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  private ItemSportTypeAddBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAdd) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportTypeAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportTypeAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the view is attached only when
    // attachToParent asks for it.
    View root = inflater.inflate(R.layout.item_sport_type_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemSportTypeAddBinding.bind(root);
  }

  @NonNull
  public static ItemSportTypeAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With a single lookup, the block has one break, and id can only hold R.id.ivAdd when the
    // error path runs.
    missingId: {
      id = R.id.ivAdd;
      ImageView ivAdd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if the layout's top view is another type.
      return new ItemSportTypeAddBinding((FrameLayout) rootView, ivAdd);
    }
    // The error message gives the resource name of ivAdd instead of its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
