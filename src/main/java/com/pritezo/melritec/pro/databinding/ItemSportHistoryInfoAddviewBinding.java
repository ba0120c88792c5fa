/*
 * Binds the item_sport_history_info_addview layout, a LinearLayout root that holds two required
 * TextViews, tvAttr and tvAttrUnit. Inflation always goes through bind, which either returns a
 * binding with both views found or throws naming the missing one.
 */
package com.pritezo.melritec.pro.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pritezo.melritec.pro.R;

import androidx.viewbinding.ViewBindings;

public final class ItemSportHistoryInfoAddviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAttr;

  @NonNull
  public final TextView tvAttrUnit;

  private ItemSportHistoryInfoAddviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAttr, @NonNull TextView tvAttrUnit) {
    this.rootView = rootView;
    this.tvAttr = tvAttr;
    this.tvAttrUnit = tvAttrUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportHistoryInfoAddviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportHistoryInfoAddviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is left to the explicit addView.
    View root = inflater.inflate(R.layout.item_sport_history_info_addview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemSportHistoryInfoAddviewBinding.bind(root);
  }

  @NonNull
  public static ItemSportHistoryInfoAddviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run tvAttr first, then tvAttrUnit. If tvAttr is missing, id still holds R.id.tvAttr,
    // and tvAttrUnit is never searched.
    missingId: {
      id = R.id.tvAttr;
      TextView tvAttr = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAttr == null) {
        break missingId;
      }

      id = R.id.tvAttrUnit;
      TextView tvAttrUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAttrUnit == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ItemSportHistoryInfoAddviewBinding((LinearLayout) rootView, tvAttr, tvAttrUnit);
    }
    // The id left by the failed lookup becomes a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
