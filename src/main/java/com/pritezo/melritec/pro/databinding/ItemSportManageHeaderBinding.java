/*
 * Binds the item_sport_manage_header layout, whose only view is a TextView root. bind does no id
 * lookups: the root itself is both rootView and tvHeader.
 */
package com.pritezo.melritec.pro.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pritezo.melritec.pro.R;

public final class ItemSportManageHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvHeader;

  private ItemSportManageHeaderBinding(@NonNull TextView rootView, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportManageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportManageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sport_manage_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemSportManageHeaderBinding.bind(root);
  }

  @NonNull
  public static ItemSportManageHeaderBinding bind(@NonNull View rootView) {
    // With no id lookups, a null root is the only failure this method checks for, and the
    // exception names the argument instead of a view id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvHeader and rootView are the same object, so a change through one shows through the other;
    // the cast throws if the root is not a TextView.
    TextView tvHeader = (TextView) rootView;
    return new ItemSportManageHeaderBinding((TextView) rootView, tvHeader);
  }
}
