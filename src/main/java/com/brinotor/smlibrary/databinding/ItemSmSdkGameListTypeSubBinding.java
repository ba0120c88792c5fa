/*
 * Wraps the item_sm_sdk_game_list_type_sub layout: a LinearLayout root with an SMRoundedImageView,
 * an ImageView and three TextViews. Either inflate overload creates the view tree and hands it to
 * bind, and callers may also pass a ready root to bind. bind resolves the five children in order
 * and constructs the holder only when every one is present, so all public fields are non-null
 * after construction. A missing view ends in a NullPointerException that names its id.
 */
package com.brinotor.smlibrary.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinotor.smlibrary.R;
import com.brinotor.smlibrary.widget.SMRoundedImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemSmSdkGameListTypeSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SMRoundedImageView ivBg;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final TextView tvLeisureStart;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private ItemSmSdkGameListTypeSubBinding(@NonNull LinearLayout rootView,
      @NonNull SMRoundedImageView ivBg, @NonNull ImageView ivMask,
      @NonNull TextView tvLeisureStart, @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivMask = ivMask;
    this.tvLeisureStart = tvLeisureStart;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmSdkGameListTypeSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmSdkGameListTypeSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the inflated LinearLayout; the parent is passed only
    // for its layout params, and attaching happens in the next step if requested.
    View root = inflater.inflate(R.layout.item_sm_sdk_game_list_type_sub, parent, false);
    // Requires a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmSdkGameListTypeSubBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id pointing at the view that
    // was not found; if tv_leisure_start is absent, iv_bg and iv_mask were already found and the
    // tv_name and tv_title lookups never run.
    missingId: {
      id = R.id.iv_bg;
      SMRoundedImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_mask;
      ImageView ivMask = ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.tv_leisure_start;
      TextView tvLeisureStart = ViewBindings.findChildViewById(rootView, id);
      if (tvLeisureStart == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException when bind is handed a root of another
      // type.
      return new ItemSmSdkGameListTypeSubBinding((LinearLayout) rootView, ivBg, ivMask,
          tvLeisureStart, tvName, tvTitle);
    }
    // Only a break from the block above reaches here; the exception message includes the missing
    // id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
