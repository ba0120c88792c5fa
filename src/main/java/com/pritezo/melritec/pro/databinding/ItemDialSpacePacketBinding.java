/*
 * Holds the two ImageViews of item_dial_space_packet, imgSelect and imgView, under a FrameLayout
 * root. bind resolves them by ID, first img_select and then imgView, and throws naming whichever
 * is absent. inflate builds the tree and always routes through bind, so both paths apply the same
 * checks.
 */
package com.pritezo.melritec.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritezo.melritec.pro.R;

/**
 * One dial space of the dial push dialog's space choice: the dial it holds and a mark on the
 * chosen space.
 */
public final class ItemDialSpacePacketBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final ImageView imgView;

  private ItemDialSpacePacketBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgSelect,
      @NonNull ImageView imgView) {
    this.rootView = rootView;
    this.imgSelect = imgSelect;
    this.imgView = imgView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialSpacePacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialSpacePacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is left to the check below, so the
    // returned root is always the inflated FrameLayout.
    View root = inflater.inflate(R.layout.item_dial_space_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialSpacePacketBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_select;
      // A view with this ID that is not an ImageView throws ClassCastException at this cast, not
      // the missing-view error.
      ImageView imgSelect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.imgView;
      ImageView imgView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      return new ItemDialSpacePacketBinding((FrameLayout) rootView, imgSelect, imgView);
    }
    // getResourceName turns the int ID into its full resource name for the message, for example
    // one ending in id/imgView when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
