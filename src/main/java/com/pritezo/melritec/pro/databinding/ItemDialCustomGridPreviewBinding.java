/*
 * Binds the item_dial_custom_grid_preview layout: a FrameLayout root with a required DialView and
 * an ImageView imgDelete. Inflation always ends in bind, which looks up dial_view and then
 * img_delete. It returns both with the root in a holder whose references never change, and nothing
 * here sets listeners or content on either view.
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
import com.pritezo.melritec.sdk.v2.utils.dial.DialView;

import androidx.viewbinding.ViewBindings;

public final class ItemDialCustomGridPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DialView dialView;

  @NonNull
  public final ImageView imgDelete;

  private ItemDialCustomGridPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull DialView dialView, @NonNull ImageView imgDelete) {
    this.rootView = rootView;
    this.dialView = dialView;
    this.imgDelete = imgDelete;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialCustomGridPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialCustomGridPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dial_custom_grid_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialCustomGridPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dial_view;
      DialView dialView = (DialView) ViewBindings.findChildViewById(rootView, id);
      if (dialView == null) {
        break missingId;
      }

      // Checked second, so a layout missing both views reports dial_view, not img_delete.
      id = R.id.img_delete;
      ImageView imgDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      return new ItemDialCustomGridPreviewBinding((FrameLayout) rootView, dialView, imgDelete);
    }
    // Only the break paths reach this line, since a successful bind returns from inside the
    // labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
