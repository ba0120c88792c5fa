/*
 * Wraps the item_sm_sdk_icon_list layout: a RelativeLayout root with a CardView, two ImageViews, a
 * RoundTextView and a TextView. Either inflate overload inflates the layout and passes it to bind,
 * which callers can also use on a root they already have. bind resolves the five children in a
 * fixed order and only then builds the holder, so all public fields are non-null once an instance
 * exists. The first missing child stops the lookups and raises a NullPointerException naming its
 * id.
 */
package com.brinotor.smlibrary.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.brinotor.smlibrary.R;
import com.brinotor.smlibrary.browser.lib.widgets.roundview.RoundTextView;

import androidx.viewbinding.ViewBindings;

public final class ItemSmSdkIconListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivBg;

  /**
   * Declared as a RoundTextView, and bind looks it up with that type.
   */
  @NonNull
  public final RoundTextView ivSignDot;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvName;

  private ItemSmSdkIconListBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView ivBg, @NonNull RoundTextView ivSignDot, @NonNull ImageView ivVip,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivBg = ivBg;
    this.ivSignDot = ivSignDot;
    this.ivVip = ivVip;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmSdkIconListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmSdkIconListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the RelativeLayout itself is returned; the parent only contributes
    // layout params.
    View root = inflater.inflate(R.layout.item_sm_sdk_icon_list, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmSdkIconListBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups is cardView, iv_bg, ivSignDot, ivVip, tv_name; a break keeps id at the
    // failing one, so if ivVip is absent the exception names ivVip and tv_name is never looked up.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivSignDot;
      RoundTextView ivSignDot = ViewBindings.findChildViewById(rootView, id);
      if (ivSignDot == null) {
        break missingId;
      }

      id = R.id.ivVip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException when the root is of another type,
      // after all five lookups have passed.
      return new ItemSmSdkIconListBinding((RelativeLayout) rootView, cardView, ivBg, ivSignDot,
          ivVip, tvName);
    }
    // Only a break from the block above reaches this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
