/*
 * Binds item_sm_sdk_game_list_sub_other, a LinearLayout root whose seven children are an
 * SMRoundedImageView, an ImageView and five TextViews, under the same ids as the sub_other_2
 * binding. inflate and bind both return an instance whose final fields hold those children, so
 * later code reads them without another lookup. bind tries the ids in field order and raises a
 * NullPointerException naming the first one it cannot find.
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

public final class ItemSmSdkGameListSubOtherBinding implements ViewBinding {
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
   * Private; bind is the only caller and passes each child only after finding it.
   */
  private ItemSmSdkGameListSubOtherBinding(@NonNull LinearLayout rootView,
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
  public static ItemSmSdkGameListSubOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmSdkGameListSubOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the root is returned unattached so bind receives it, and
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sm_sdk_game_list_sub_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmSdkGameListSubOtherBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported.
    int id;
    // If iv_mask is absent but every other child exists, the break at iv_mask skips the remaining
    // five lookups and the message names iv_mask.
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

      // Reached only when all seven lookups succeed; a non-LinearLayout root fails this cast with
      // ClassCastException.
      return new ItemSmSdkGameListSubOtherBinding((LinearLayout) rootView, ivBg, ivMask,
          tvLeisureStart, tvName, tvNumber, tvNumberNext, tvTitle);
    }
    // id is the one whose lookup returned null, turned into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
