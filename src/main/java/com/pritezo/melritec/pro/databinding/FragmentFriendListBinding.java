/*
 * Gives typed access to the views of fragment_friend_list: a toolbar, a SwipeRefreshLayout, a
 * RecyclerView, a TextView with id empty_view and a LoadingView, all under a LinearLayout root.
 * Both inflate overloads build the tree from the layout and funnel into bind. bind resolves the
 * five children in a fixed order and stops at the first one that is absent. A constructed instance
 * never changes and holds every view non-null.
 */
package com.pritezo.melritec.pro.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.pritezo.melritec.pro.ui.widget.LoadingView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pritezo.melritec.pro.R;

import androidx.viewbinding.ViewBindings;

/**
 * View binding for the fragment_friend_list layout.
 */
public final class FragmentFriendListBinding implements ViewBinding {
  /**
   * This is the view given to bind, cast to LinearLayout, and it is what getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final LoadingView loadingView;

  private FragmentFriendListBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar toolbar,
      @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RecyclerView recyclerView,
      @NonNull TextView emptyView,
      @NonNull LoadingView loadingView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params, so the caller must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. attachToRoot stays false
    // so the returned view is the layout root rather than parent. The addView below then needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_friend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendListBinding bind(@NonNull View rootView) {
    // Records which id is currently being looked up, so the error path can name it.
    int id;
    // A null result at any step breaks here, skipping construction and reaching the exception.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // Each view is found independently from rootView, so how refresh_layout and recycler_view
      // are nested in the layout does not affect the lookup.
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.loading_view;
      // The view carrying this id must actually be a LoadingView, otherwise the implicit cast from
      // findChildViewById fails.
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      return new FragmentFriendListBinding((LinearLayout) rootView, toolbar, refreshLayout, recyclerView, emptyView, loadingView);
    }
    // Example: if empty_view is missing, toolbar, refresh_layout and recycler_view are found
    // first, id is R.id.empty_view, and those three found views are discarded with the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
