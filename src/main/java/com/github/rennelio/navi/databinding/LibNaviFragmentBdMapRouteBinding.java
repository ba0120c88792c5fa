/*
 * Binds the route page layout to typed fields by looking up each required child id below the root.
 * inflate inflates without attaching, so the parent's layout params apply; it optionally adds the
 * view to the parent itself and then delegates to bind. bind checks the ids one by one inside a
 * labelled block. The first id that is not found breaks out of the block, and the exception thrown
 * after it names that id's resource. Otherwise all views go into one binding whose fields never
 * change.
 */
package com.github.rennelio.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.baidu.mapapi.map.MapView;
import com.github.rennelio.navi.R;
import com.github.rennelio.navi.widget.PoiInputSearchView;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding of the lib_navi_fragment_bd_map_route layout (written by hand: annotation processing and view binding
 * generation are off in this build).
 */
public final class LibNaviFragmentBdMapRouteBinding implements ViewBinding {
  /**
   * The layout's root, which bind casts to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnNavi;

  @NonNull
  public final ImageView imgBack;

  /**
   * Typed as View, so these container layouts may be of any view class.
   */
  @NonNull
  public final View layoutRouteInfo;

  @NonNull
  public final View layoutTopContainer;

  @NonNull
  public final View layoutTopContent;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final PoiInputSearchView poiInput;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvLocationStatus;

  @NonNull
  public final TextView tvRouteDistance;

  @NonNull
  public final TextView tvRouteTime;

  /**
   * Only bind calls this, after every lookup has succeeded, so all fields are non-null.
   */
  private LibNaviFragmentBdMapRouteBinding(@NonNull FrameLayout rootView, @NonNull Button btnNavi, @NonNull ImageView imgBack, @NonNull View layoutRouteInfo, @NonNull View layoutTopContainer, @NonNull View layoutTopContent, @NonNull MapView mapView, @NonNull PoiInputSearchView poiInput, @NonNull TabLayout tabLayout, @NonNull TextView tvLocationStatus, @NonNull TextView tvRouteDistance, @NonNull TextView tvRouteTime) {
    this.rootView = rootView;
    this.btnNavi = btnNavi;
    this.imgBack = imgBack;
    this.layoutRouteInfo = layoutRouteInfo;
    this.layoutTopContainer = layoutTopContainer;
    this.layoutTopContent = layoutTopContent;
    this.mapView = mapView;
    this.poiInput = poiInput;
    this.tabLayout = tabLayout;
    this.tvLocationStatus = tvLocationStatus;
    this.tvRouteDistance = tvRouteDistance;
    this.tvRouteTime = tvRouteTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibNaviFragmentBdMapRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibNaviFragmentBdMapRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root itself rather
    // than the parent.
    View root = inflater.inflate(R.layout.lib_navi_fragment_bd_map_route, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibNaviFragmentBdMapRouteBinding bind(@NonNull View rootView) {
    // Declared outside the block so that the throw after it can name the id that was missing.
    int id;
    missingId: {
      id = R.id.btn_navi;
      // findChildViewById searches the root's descendants, so views nested in inner containers are
      // found too.
      Button btnNavi = ViewBindings.findChildViewById(rootView, id);
      if (btnNavi == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layout_route_info;
      View layoutRouteInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutRouteInfo == null) {
        break missingId;
      }

      id = R.id.layout_top_container;
      View layoutTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopContainer == null) {
        break missingId;
      }

      id = R.id.layout_top_content;
      View layoutTopContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopContent == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.poi_input;
      PoiInputSearchView poiInput = ViewBindings.findChildViewById(rootView, id);
      if (poiInput == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_location_status;
      TextView tvLocationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationStatus == null) {
        break missingId;
      }

      id = R.id.tv_route_distance;
      TextView tvRouteDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteDistance == null) {
        break missingId;
      }

      id = R.id.tv_route_time;
      TextView tvRouteTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteTime == null) {
        break missingId;
      }

      // The root view must be a FrameLayout, or this cast throws ClassCastException.
      return new LibNaviFragmentBdMapRouteBinding((FrameLayout) rootView, btnNavi, imgBack, layoutRouteInfo, layoutTopContainer, layoutTopContent, mapView, poiInput, tabLayout, tvLocationStatus, tvRouteDistance, tvRouteTime);
    }
    // Reached only through a break. getResourceName gives the full package:type/entry name, for
    // example one ending in id/btn_navi.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

