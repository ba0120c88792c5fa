/*
 * Gives typed access to the img and tvExist views of item_game_skin under a FrameLayout root.
 * inflate builds the tree and calls bind, which finds both by ID and returns the binding or throws
 * with the name of the first one absent.
 */
package com.pritezo.melritec.pro.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pritezo.melritec.pro.R;

import androidx.viewbinding.ViewBindings;

/**
 * View binding for the item_game_skin layout.
 */
public final class ItemGameSkinBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvExist;

  private ItemGameSkinBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView img,
      @NonNull TextView tvExist) {
    this.rootView = rootView;
    this.img = img;
    this.tvExist = tvExist;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameSkinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so this call always returns the layout root,
    // not parent.
    View root = inflater.inflate(R.layout.item_game_skin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameSkinBinding bind(@NonNull View rootView) {
    int id;
    // There are two lookups, img then tv_exist, and a break from either skips the return.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_exist;
      TextView tvExist = ViewBindings.findChildViewById(rootView, id);
      if (tvExist == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other class throws ClassCastException here.
      return new ItemGameSkinBinding((FrameLayout) rootView, img, tvExist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException here signals a missing view, not a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
