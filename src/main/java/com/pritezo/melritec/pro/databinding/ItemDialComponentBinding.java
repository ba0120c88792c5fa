/*
 * Binds the FrameLayout root of item_dial_component to four typed children: cardView, imgEdit,
 * imgSelect and imgView. inflate only builds the tree and defers to bind. bind checks the children
 * in that order, stops at the first one not found and reports it, so a usable instance always has
 * all four views set.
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
import com.pritezo.melritec.pro.ui.device.dial.DialCardView;

import androidx.viewbinding.ViewBindings;

/**
 * One dial space of the dial component list: the dial image in a card shaped like the screen, a
 * mark on the space in use and an edit button for a dial that has components.
 */
public final class ItemDialComponentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DialCardView cardView;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final ImageView imgView;

  /**
   * Private, so the only way in is bind, after every lookup has succeeded.
   */
  private ItemDialComponentBinding(@NonNull FrameLayout rootView, @NonNull DialCardView cardView,
      @NonNull ImageView imgEdit, @NonNull ImageView imgSelect, @NonNull ImageView imgView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgEdit = imgEdit;
    this.imgSelect = imgSelect;
    this.imgView = imgView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, so its layout_width
    // and layout_height are not applied until a container sets them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dial_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialComponentBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block turns each failed lookup into a jump past the return to the throw below.
    missingId: {
      id = R.id.cardView;
      // The generic result is cast to DialCardView, so a view of another class with this ID throws
      // ClassCastException rather than breaking out.
      DialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imgEdit;
      ImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.imgView;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      return new ItemDialComponentBinding((FrameLayout) rootView, cardView, imgEdit, imgSelect, imgView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
