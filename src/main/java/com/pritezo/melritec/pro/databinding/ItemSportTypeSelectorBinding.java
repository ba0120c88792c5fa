/*
 * Binds the item_sport_type_selector layout, whose only view is a TextView root. That root also
 * serves as tvSportName, so bind needs no id lookup and fails only on a null or wrongly typed
 * root.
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

public final class ItemSportTypeSelectorBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvSportName;

  private ItemSportTypeSelectorBinding(@NonNull TextView rootView,
      @NonNull TextView tvSportName) {
    this.rootView = rootView;
    this.tvSportName = tvSportName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportTypeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportTypeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToParent decides whether addView runs.
    View root = inflater.inflate(R.layout.item_sport_type_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemSportTypeSelectorBinding.bind(root);
  }

  @NonNull
  public static ItemSportTypeSelectorBinding bind(@NonNull View rootView) {
    // A null root is the only case checked, since no child ids are searched here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvSportName is the root itself, so both fields point at the same TextView; the cast throws
    // if the root is not a TextView.
    TextView tvSportName = (TextView) rootView;
    return new ItemSportTypeSelectorBinding((TextView) rootView, tvSportName);
  }
}
