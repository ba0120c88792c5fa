/*
 * Binds item_sm_sdk_game_list_sub_other_2, a LinearLayout root with seven children: an
 * SMRoundedImageView, an ImageView and five TextViews. Its fields, lookup order and error handling
 * match the sub_other binding; only the inflated layout differs, so each binding must keep
 * matching the ids of its own layout. bind walks the ids in field order and stops at the first
 * absent view, whose id it reports in a NullPointerException.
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

import androidx.viewbinding.ViewBindings;

import com.brinotor.smlibrary.R;
import com.brinotor.smlibrary.widget.SMRoundedImageView;

public final class ItemSmSdkGameListSubOther2Binding implements ViewBinding {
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
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNumberNext;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every lookup returned a view.
   */
  private ItemSmSdkGameListSubOther2Binding(@NonNull LinearLayout rootView,
      @NonNull SMRoundedImageView ivBg, @NonNull ImageView ivMask,
      @NonNull TextView tvLeisureStart, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvNumberNext, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivMask = ivMask;
    this.tvLeisureStart = tvLeisureStart;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvNumberNext = tvNumberNext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmSdkGameListSubOther2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmSdkGameListSubOther2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the root is returned unattached so bind gets the root,
    // and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sm_sdk_game_list_sub_other_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmSdkGameListSubOther2Binding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported.
    int id;
    // With tv_number found but tv_number_next absent, id stays at tv_number_next, tv_title is
    // never looked up, and the message names tv_number_next.
    missingId: {
      id = R.id.iv_bg;
      SMRoundedImageView ivBg = (SMRoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_mask;
      ImageView ivMask = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.tv_leisure_start;
      TextView tvLeisureStart = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeisureStart == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_number_next;
      TextView tvNumberNext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumberNext == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a LinearLayout, even though all
      // seven children were found.
      return new ItemSmSdkGameListSubOther2Binding((LinearLayout) rootView, ivBg, ivMask,
          tvLeisureStart, tvName, tvNumber, tvNumberNext, tvTitle);
    }
    // getResourceName turns the stored id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
