/*
 * Binds the fragment_sport_push layout into six typed child views under a LinearLayout root.
 * inflate inflates the layout, optionally adds it to a parent and calls bind. bind looks each view
 * up by id in field order and constructs the object only when all are present, so the public
 * fields are never null once it returns. The two RecyclerViews are separate fields, found under
 * different ids.
 */
package com.pritezo.melritec.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.ui.widget.LoadingView;

/**
 * Binds R.layout.fragment_sport_push: the toolbar, the location service hint, the category tabs,
 * the loading view and the pull-to-refresh list of sport faces.
 */
public final class FragmentSportPushBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain View, so bind accepts any view type under this id, and callers need a cast to
   * reach widget-specific methods.
   */
  @NonNull
  public final View layoutLocationService;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerViewCategory;

  @NonNull
  public final RecyclerView recyclerViewItem;

  /**
   * Found on its own like every other field; bind checks only that each id exists below the root,
   * not how the views are nested.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentSportPushBinding(@NonNull LinearLayout rootView,
      @NonNull View layoutLocationService, @NonNull LoadingView loadingView,
      @NonNull RecyclerView recyclerViewCategory, @NonNull RecyclerView recyclerViewItem,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.layoutLocationService = layoutLocationService;
    this.loadingView = loadingView;
    this.recyclerViewCategory = recyclerViewCategory;
    this.recyclerViewItem = recyclerViewItem;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no container is supplied, so the root's layout params
   * are not derived from one.
   */
  @NonNull
  public static FragmentSportPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is then called on it.
   */
  @NonNull
  public static FragmentSportPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sport_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportPushBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out to the throw below. For example, a tree without refresh_layout
    // leaves id at R.id.refresh_layout after the first four views were found, and toolbar is never
    // looked up.
    missingId: {
      id = R.id.layout_location_service;
      View layoutLocationService = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocationService == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.recycler_view_category;
      RecyclerView recyclerViewCategory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCategory == null) {
        break missingId;
      }

      id = R.id.recycler_view_item;
      RecyclerView recyclerViewItem = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewItem == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException.
      return new FragmentSportPushBinding((LinearLayout) rootView, layoutLocationService,
          loadingView, recyclerViewCategory, recyclerViewItem, refreshLayout, toolbar);
    }
    // id is the first missing view's id, and getResourceName expands it into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
