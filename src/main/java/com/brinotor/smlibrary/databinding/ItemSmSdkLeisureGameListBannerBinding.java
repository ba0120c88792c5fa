/*
 * Wraps the item_sm_sdk_leisure_game_list_banner layout, a LinearLayout root holding one
 * RecyclerView. The inflate overloads hand the inflated root to bind, which finds the RecyclerView
 * and builds the holder only if it is present.
 */
package com.brinotor.smlibrary.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brinotor.smlibrary.R;

import androidx.viewbinding.ViewBindings;

public final class ItemSmSdkLeisureGameListBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvLeisure;

  private ItemSmSdkLeisureGameListBannerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvLeisure) {
    this.rootView = rootView;
    this.rvLeisure = rvLeisure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmSdkLeisureGameListBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmSdkLeisureGameListBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the LinearLayout itself; if attachToParent is true, the next step
    // needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_sm_sdk_leisure_game_list_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmSdkLeisureGameListBannerBinding bind(@NonNull View rootView) {
    // One required child, so the lookup is checked directly without a labelled block.
    int id = R.id.rv_leisure;
    RecyclerView rvLeisure = ViewBindings.findChildViewById(rootView, id);

    // A missing rv_leisure throws with its resource name in the message.
    if (rvLeisure == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if the root is not a LinearLayout.
    return new ItemSmSdkLeisureGameListBannerBinding((LinearLayout) rootView, rvLeisure);
  }
}
