/*
 * Binds the map-location screen layout under a ConstraintLayout root, collecting eight required
 * children: two image views, a bottom LinearLayout, a map view, a toolbar and three text views.
 * bind looks them up in a fixed order and throws a NullPointerException naming the first one it
 * cannot find, so a returned binding always has every field set.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.baidu.mapapi.map.MapView;
import com.google.android.material.appbar.MaterialToolbar;
import com.pritezo.melritec.pro.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityMapLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * Typed as the Baidu map SDK's MapView; the binding only holds it and makes no lifecycle calls
   * on it.
   */
  @NonNull
  public final MapView layoutMap;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvUpdateTime;

  /**
   * Private, so instances come only from bind after all eight lookups succeeded.
   */
  private ActivityMapLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLocation, @NonNull ImageView ivRefresh,
      @NonNull LinearLayout layoutBottom, @NonNull MapView layoutMap,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressTitle, @NonNull TextView tvUpdateTime) {
    this.rootView = rootView;
    this.ivLocation = ivLocation;
    this.ivRefresh = ivRefresh;
    this.layoutBottom = layoutBottom;
    this.layoutMap = layoutMap;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvAddressTitle = tvAddressTitle;
    this.tvUpdateTime = tvUpdateTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root to parent by hand when attachToParent is true;
    // parent must then be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_map_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapLocationBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      // If the map view is missing, for instance, id holds R.id.layout_map at the break and the
      // message names layout_map. The toolbar and the three text views are never checked.
      id = R.id.layout_map;
      MapView layoutMap = ViewBindings.findChildViewById(rootView, id);
      if (layoutMap == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout, after all
      // lookups have succeeded.
      return new ActivityMapLocationBinding((ConstraintLayout) rootView, ivLocation, ivRefresh,
          layoutBottom, layoutMap, toolbar, tvAddress, tvAddressTitle, tvUpdateTime);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
