/*
 * Gives typed references to the five views of one layout so callers avoid repeated id lookups.
 * Either inflate overload builds the tree and passes its root to bind, and bind can also be called
 * alone on a root inflated elsewhere. bind looks up each child by id in a fixed order and calls
 * the constructor only when all of them are present. Otherwise it throws and names the first
 * missing id. All fields are final and set once, so the binding keeps the views that existed when
 * bind ran.
 */
package com.pritezo.melritec.pro.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.github.rennelio.tool.widget.FitPaddingMaterialToolbar;
import com.github.rennelio.tool.widget.item.PreferenceItem;
import com.google.android.material.appbar.AppBarLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pritezo.melritec.pro.R;

import androidx.viewbinding.ViewBindings;

/**
 * View binding for the fragment_long_time_bright_duration layout.
 */
public final class FragmentLongTimeBrightDurationBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the passed root to CoordinatorLayout, so a root of any
   * other type fails there with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FitPaddingMaterialToolbar toolbar;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final PreferenceItem itemDuration;

  private FragmentLongTimeBrightDurationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar,
      @NonNull FitPaddingMaterialToolbar toolbar,
      @NonNull LinearLayout layoutContent,
      @NonNull PreferenceItem itemDuration) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.toolbar = toolbar;
    this.layoutContent = layoutContent;
    this.itemDuration = itemDuration;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLongTimeBrightDurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated against parent without being attached, so its root layout parameters
   * are resolved for that parent. It is attached by hand only when asked, which means
   * attachToParent set to true needs a non-null parent.
   */
  @NonNull
  public static FragmentLongTimeBrightDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_long_time_bright_duration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLongTimeBrightDurationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before it searches. A break out of this labeled block therefore
    // leaves id set to the view that was not found.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      FitPaddingMaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.item_duration;
      PreferenceItem itemDuration = ViewBindings.findChildViewById(rootView, id);
      if (itemDuration == null) {
        break missingId;
      }

      // Reached only when all four lookups matched.
      return new FragmentLongTimeBrightDurationBinding((CoordinatorLayout) rootView, appbar, toolbar, layoutContent, itemDuration);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
