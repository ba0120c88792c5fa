/*
 * Binds fragment_device_bind, whose root is a CoordinatorLayout. It holds a toolbar, a
 * SwipeRefreshLayout with a list, a scan button, and a location-service row with status text and a
 * button. It also holds a sheet container with a second list. inflate builds the tree and passes
 * its root to bind. bind needs all nine views and reports the first one missing. Only then does it
 * call the private constructor, so every field of an instance is non-null.
 */
package com.pritezo.melritec.pro.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pritezo.melritec.pro.R;

import androidx.viewbinding.ViewBindings;

/**
 * View binding for the fragment_device_bind layout.
 */
public final class FragmentDeviceBindBinding implements ViewBinding {
  /**
   * getRoot returns this as a CoordinatorLayout, so callers get the concrete type without a cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * One of two RecyclerView fields. Each has its own ID and both are required; this one is found
   * through recycler_view.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FloatingActionButton fabScan;

  @NonNull
  public final LinearLayout layoutLocationService;

  @NonNull
  public final TextView tvLocationStatus;

  @NonNull
  public final Button btnOpen;

  /**
   * Looked up through R.id.sheetRoot, the one camelCase ID here. Renaming the id in the XML means
   * changing that lookup to match.
   */
  @NonNull
  public final LinearLayout sheetRoot;

  /**
   * The second list, found through other_devices_recycler_view. It is distinct from recyclerView
   * even though both share a type.
   */
  @NonNull
  public final RecyclerView otherDevicesRecyclerView;

  /**
   * Arguments come by position from bind. Swapping the two RecyclerView arguments would still
   * compile but would exchange the lists.
   */
  private FragmentDeviceBindBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialToolbar toolbar,
      @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RecyclerView recyclerView,
      @NonNull FloatingActionButton fabScan,
      @NonNull LinearLayout layoutLocationService,
      @NonNull TextView tvLocationStatus,
      @NonNull Button btnOpen,
      @NonNull LinearLayout sheetRoot,
      @NonNull RecyclerView otherDevicesRecyclerView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.fabScan = fabScan;
    this.layoutLocationService = layoutLocationService;
    this.tvLocationStatus = tvLocationStatus;
    this.btnOpen = btnOpen;
    this.sheetRoot = sheetRoot;
    this.otherDevicesRecyclerView = otherDevicesRecyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceBindBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes produce no LayoutParams until it is
    // attached somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the CoordinatorLayout root is returned and handed to bind,
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_device_bind, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceBindBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID to id first, so a break leaves the ID that failed. For example,
    // with both btn_open and sheetRoot absent, btn_open is reported because it is checked first.
    missingId: {
      id = R.id.toolbar;
      // findChildViewById looks beneath the root's children and never matches rootView itself. A
      // root that is not a ViewGroup yields null here.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.fab_scan;
      FloatingActionButton fabScan = ViewBindings.findChildViewById(rootView, id);
      if (fabScan == null) {
        break missingId;
      }

      id = R.id.layout_location_service;
      LinearLayout layoutLocationService = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocationService == null) {
        break missingId;
      }

      id = R.id.tv_location_status;
      TextView tvLocationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationStatus == null) {
        break missingId;
      }

      id = R.id.btn_open;
      Button btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.sheetRoot;
      LinearLayout sheetRoot = ViewBindings.findChildViewById(rootView, id);
      if (sheetRoot == null) {
        break missingId;
      }

      id = R.id.other_devices_recycler_view;
      RecyclerView otherDevicesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (otherDevicesRecyclerView == null) {
        break missingId;
      }

      // Casts to CoordinatorLayout; a different root type throws ClassCastException.
      return new FragmentDeviceBindBinding((CoordinatorLayout) rootView, toolbar, refreshLayout, recyclerView, fabScan, layoutLocationService, tvLocationStatus, btnOpen, sheetRoot, otherDevicesRecyclerView);
    }
    // Turns the failed ID into its package:type/entry name for the message that follows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
