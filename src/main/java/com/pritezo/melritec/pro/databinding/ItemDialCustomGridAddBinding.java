/*
 * Binds the item_dial_custom_grid_add layout: a FrameLayout root wrapping a single required
 * DialView. The inflate overloads build the tree and hand it to bind. bind looks up dial_view and
 * returns a holder with that view and the root.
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
import com.pritezo.melritec.sdk.v2.utils.dial.DialView;

import androidx.viewbinding.ViewBindings;

public final class ItemDialCustomGridAddBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DialView dialView;

  private ItemDialCustomGridAddBinding(@NonNull FrameLayout rootView,
      @NonNull DialView dialView) {
    this.rootView = rootView;
    this.dialView = dialView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialCustomGridAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialCustomGridAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the FrameLayout root. Attachment, if asked for,
    // follows via addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dial_custom_grid_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialCustomGridAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dial_view;
      DialView dialView = (DialView) ViewBindings.findChildViewById(rootView, id);
      if (dialView == null) {
        break missingId;
      }

      // The FrameLayout cast is not checked until here. A layout with another root type passes the
      // lookup and then throws ClassCastException.
      return new ItemDialCustomGridAddBinding((FrameLayout) rootView, dialView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
