/*
 * Holds one reference to each required view of the lib_navi_fragment_bd_poi_map layout so callers
 * skip repeated lookups. inflate builds the view tree and hands its root to bind. bind finds each
 * id under that root and either returns a binding with all seven views or throws naming the first
 * missing id. Every field is final and set once by the private constructor, so a binding keeps
 * pointing at the same views for its whole life.
 */
package com.github.rennelio.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.baidu.mapapi.map.MapView;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.rennelio.navi.R;

/**
 * View binding of the lib_navi_fragment_bd_poi_map layout (written by hand: annotation processing and view binding
 * generation are off in this build).
 */
public final class LibNaviFragmentBdPoiMapBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View bottomSheetLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final View layoutTopContainer;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvLoadState;

  @NonNull
  public final TextView tvTitle;

  private LibNaviFragmentBdPoiMapBinding(@NonNull View rootView, @NonNull View bottomSheetLayout, @NonNull ImageView imgBack, @NonNull View layoutTopContainer, @NonNull MapView mapView, @NonNull RecyclerView recyclerView, @NonNull TextView tvLoadState, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomSheetLayout = bottomSheetLayout;
    this.imgBack = imgBack;
    this.layoutTopContainer = layoutTopContainer;
    this.mapView = mapView;
    this.recyclerView = recyclerView;
    this.tvLoadState = tvLoadState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LibNaviFragmentBdPoiMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibNaviFragmentBdPoiMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout's own root instead of the parent; a
    // given parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.lib_navi_fragment_bd_poi_map, parent, false);
    if (attachToParent) {
      // A parent is required whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibNaviFragmentBdPoiMapBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out leaves id at the first missing view,
    // checked from bottom_sheet_layout down to tv_title.
    missingId: {
      id = R.id.bottom_sheet_layout;
      View bottomSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLayout == null) {
        break missingId;
      }

      id = R.id.img_back;
      // A view of another type at img_back throws ClassCastException rather than the missing-view
      // error.
      ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layout_top_container;
      View layoutTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopContainer == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = (MapView) ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_load_state;
      TextView tvLoadState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoadState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view.
      return new LibNaviFragmentBdPoiMapBinding(rootView, bottomSheetLayout, imgBack, layoutTopContainer, mapView, recyclerView, tvLoadState, tvTitle);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
