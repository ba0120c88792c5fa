/*
 * Binds fragment_temperature. Four child views are looked up directly, and the view under
 * layout_content is passed to LayoutTemperatureContentBinding.bind, so its children are exposed
 * through a nested binding. inflate inflates the layout and attaches it only on request before
 * calling bind. bind builds the object only after every lookup succeeded; otherwise it throws with
 * the resource name of the first missing id.
 */
package com.pritezo.melritec.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritezo.melritec.pro.R;

/**
 * Binding of fragment_temperature: toolbar, latest temperatures and the list of the last days' records with its empty view.
 */
public final class FragmentTemperatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ImageView imgContentBg;

  /**
   * A nested binding rather than a view; its root is the view found under R.id.layout_content.
   */
  @NonNull
  public final LayoutTemperatureContentBinding layoutContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentTemperatureBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyView,
      @NonNull ImageView imgContentBg,
      @NonNull LayoutTemperatureContentBinding layoutContent,
      @NonNull RecyclerView recyclerView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.imgContentBg = imgContentBg;
    this.layoutContent = layoutContent;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is added to it with
   * addView.
   */
  @NonNull
  public static FragmentTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_temperature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTemperatureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.img_content_bg;
      ImageView imgContentBg = ViewBindings.findChildViewById(rootView, id);
      if (imgContentBg == null) {
        break missingId;
      }

      // The included layout is first found as a plain View, so the same null check and break apply
      // before any nested binding is created.
      id = R.id.layout_content;
      View layoutContent_ = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent_ == null) {
        break missingId;
      }
      // The nested bind runs before recycler_view and toolbar are looked up, so whatever it does
      // with the included tree happens first.
      LayoutTemperatureContentBinding layoutContent = LayoutTemperatureContentBinding.bind(layoutContent_);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and another root type throws ClassCastException.
      return new FragmentTemperatureBinding((LinearLayout) rootView, emptyView, imgContentBg, layoutContent, recyclerView, toolbar);
    }
    // Reached only after a break out of missingId, with id set by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
