/*
 * Binds the item_dial_custom layout, whose root is a DialCardView that also serves as cardView,
 * with one required DialView child. Both inflate overloads call bind, which casts the root and
 * looks up dial_view. It then returns a holder with fixed references, or throws naming dial_view.
 */
package com.pritezo.melritec.pro.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.ui.device.dial.DialCardView;
import com.pritezo.melritec.sdk.v2.utils.dial.DialView;

import androidx.viewbinding.ViewBindings;

public final class ItemDialCustomBinding implements ViewBinding {
  @NonNull
  private final DialCardView rootView;

  /**
   * Same instance as rootView. It is public because rootView is private and getRoot is the only
   * other way to reach it.
   */
  @NonNull
  public final DialCardView cardView;

  @NonNull
  public final DialView dialView;

  private ItemDialCustomBinding(@NonNull DialCardView rootView, @NonNull DialCardView cardView,
      @NonNull DialView dialView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.dialView = dialView;
  }

  @Override
  @NonNull
  public DialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dial_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialCustomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The card needs no lookup because it is the root itself. A wrong root type throws
      // ClassCastException here, before id is assigned, so that failure never reaches the message
      // code below.
      DialCardView cardView = (DialCardView) rootView;

      id = R.id.dial_view;
      DialView dialView = (DialView) ViewBindings.findChildViewById(rootView, id);
      if (dialView == null) {
        break missingId;
      }

      return new ItemDialCustomBinding((DialCardView) rootView, cardView, dialView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
