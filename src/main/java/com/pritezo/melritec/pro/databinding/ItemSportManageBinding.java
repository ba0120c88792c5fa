/*
 * Binds the item_sport_manage layout row: a LinearLayout root with three required ImageViews
 * (ivAction, ivDragHandle, ivIcon) and a TextView tvName. The inflate overloads inflate without
 * attaching and then call bind, which looks up the four ids in field order and either builds the
 * binding or throws for the first missing one.
 */
package com.pritezo.melritec.pro.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pritezo.melritec.pro.R;

import androidx.viewbinding.ViewBindings;

public final class ItemSportManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final ImageView ivDragHandle;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  private ItemSportManageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAction,
      @NonNull ImageView ivDragHandle, @NonNull ImageView ivIcon, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAction = ivAction;
    this.ivDragHandle = ivDragHandle;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the inflater from attaching; the layout params still come from the parent
    // when one is given.
    View root = inflater.inflate(R.layout.item_sport_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemSportManageBinding.bind(root);
  }

  @NonNull
  public static ItemSportManageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups share this block so one error path serves all four. Example: with ivAction and
    // ivDragHandle present but ivIcon absent, the third break leaves id as R.id.ivIcon, and tvName
    // is never checked.
    missingId: {
      id = R.id.ivAction;
      // The cast throws ClassCastException if the view with this id is not an ImageView.
      ImageView ivAction = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.ivDragHandle;
      ImageView ivDragHandle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDragHandle == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // All four views are known non-null here, which keeps the @NonNull promise on every field.
      return new ItemSportManageBinding((LinearLayout) rootView, ivAction, ivDragHandle, ivIcon,
          tvName);
    }
    // The failed lookup's id becomes its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
