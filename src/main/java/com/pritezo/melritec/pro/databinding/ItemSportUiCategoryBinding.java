/*
 * Binds the item_sport_ui_category layout, whose only view is a TextView root. bind uses that root
 * as both rootView and tvName, so there is no id lookup and no missing-view error.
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

public final class ItemSportUiCategoryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvName;

  private ItemSportUiCategoryBinding(@NonNull TextView rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportUiCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportUiCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False leaves attaching to the addView below, so the view is added at most once.
    View root = inflater.inflate(R.layout.item_sport_ui_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemSportUiCategoryBinding.bind(root);
  }

  @NonNull
  public static ItemSportUiCategoryBinding bind(@NonNull View rootView) {
    // The only check bind makes: a null root throws, with the argument name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvName and rootView are one object; the cast throws ClassCastException if the root is not a
    // TextView.
    TextView tvName = (TextView) rootView;
    return new ItemSportUiCategoryBinding((TextView) rootView, tvName);
  }
}
