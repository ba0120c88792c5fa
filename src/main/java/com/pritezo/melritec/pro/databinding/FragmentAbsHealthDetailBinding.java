/*
 * inflate creates the layout detached, attaches it when asked, and delegates to bind. bind looks
 * up the seven children in declaration order and builds the holder only when all are present,
 * naming the first id not found in a NullPointerException. Screens then reach the views through
 * public final fields that stay fixed for the life of the binding.
 */
package com.pritezo.melritec.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.ui.widget.LoadingView;

/**
 * View binding of fragment_abs_health_detail: the frame of the health detail screens (toolbar,
 * the day bar with its arrows, and the refreshable content area the screen fills).
 */
public final class FragmentAbsHealthDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ImageView imgArrowLeft;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final ImageView imgArrowRight;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final LoadingView loadingView;

  private FragmentAbsHealthDetailBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar toolbar, @NonNull ImageView imgArrowLeft, @NonNull TextView tvDate,
      @NonNull ImageView imgArrowRight, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull FrameLayout layoutContent, @NonNull LoadingView loadingView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.imgArrowLeft = imgArrowLeft;
    this.tvDate = tvDate;
    this.imgArrowRight = imgArrowRight;
    this.refreshLayout = refreshLayout;
    this.layoutContent = layoutContent;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAbsHealthDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAbsHealthDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the layout params come from the parent, while
    // the returned root stays the layout's own LinearLayout.
    View root = inflater.inflate(R.layout.fragment_abs_health_detail, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAbsHealthDetailBinding bind(@NonNull View rootView) {
    // findChildViewById searches the root's children and their descendants, but not the root
    // itself. An id placed on the root LinearLayout would therefore count as missing.
    int id;
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.imgArrowLeft;
      ImageView imgArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowLeft == null) {
        break missingId;
      }
      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }
      id = R.id.imgArrowRight;
      ImageView imgArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowRight == null) {
        break missingId;
      }
      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }
      id = R.id.layout_content;
      FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }
      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // Arguments must follow the constructor's parameter order. The two ImageView arrows sit side
      // by side, so swapping them would still compile but bind left and right the wrong way round.
      return new FragmentAbsHealthDetailBinding((LinearLayout) rootView, toolbar, imgArrowLeft,
          tvDate, imgArrowRight, refreshLayout, layoutContent, loadingView);
    }
    // For example, a layout lacking tvDate leaves id at R.id.tvDate, so the message ends with that
    // entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
