/*
 * Binds the fragment_blood_pressure_alarm layout: a CoordinatorLayout root with an app bar, a
 * toolbar, a content container and five PreferenceItem rows, one enable row and four limit rows.
 * inflate builds the tree and delegates to bind. bind looks up the eight children by id in a fixed
 * order and builds the instance, or throws for the first one it cannot find. The fields are final
 * and point into that single tree.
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
 * View binding for the fragment_blood_pressure_alarm layout.
 */
public final class FragmentBloodPressureAlarmBinding implements ViewBinding {
  /**
   * The root that bind received, cast to CoordinatorLayout; getRoot returns it with that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FitPaddingMaterialToolbar toolbar;

  /**
   * A container found by id inside the tree; it is separate from the root, and the items are not
   * looked up through it.
   */
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final PreferenceItem itemEnabled;

  @NonNull
  public final PreferenceItem itemSbpUpper;

  @NonNull
  public final PreferenceItem itemSbpLower;

  @NonNull
  public final PreferenceItem itemDbpUpper;

  @NonNull
  public final PreferenceItem itemDbpLower;

  /**
   * Private, so every instance comes from bind, with all nine views present.
   */
  private FragmentBloodPressureAlarmBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar,
      @NonNull FitPaddingMaterialToolbar toolbar,
      @NonNull LinearLayout layoutContent,
      @NonNull PreferenceItem itemEnabled,
      @NonNull PreferenceItem itemSbpUpper,
      @NonNull PreferenceItem itemSbpLower,
      @NonNull PreferenceItem itemDbpUpper,
      @NonNull PreferenceItem itemDbpLower) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.toolbar = toolbar;
    this.layoutContent = layoutContent;
    this.itemEnabled = itemEnabled;
    this.itemSbpUpper = itemSbpUpper;
    this.itemSbpLower = itemSbpLower;
    this.itemDbpUpper = itemDbpUpper;
    this.itemDbpLower = itemDbpLower;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBloodPressureAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBloodPressureAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created against parent but not added to it here. A true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_blood_pressure_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBloodPressureAlarmBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set to the view it was looking for; the code after
    // the block turns that id into the exception message.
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
      // Searched from rootView, not from appbar, so the id only has to exist somewhere under the
      // root.
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.item_enabled;
      PreferenceItem itemEnabled = ViewBindings.findChildViewById(rootView, id);
      if (itemEnabled == null) {
        break missingId;
      }

      // The four limit items are looked up in the order sbp upper, sbp lower, dbp upper, dbp
      // lower. If item_sbp_lower and item_dbp_upper are both missing, only item_sbp_lower is
      // reported.
      id = R.id.item_sbp_upper;
      PreferenceItem itemSbpUpper = ViewBindings.findChildViewById(rootView, id);
      if (itemSbpUpper == null) {
        break missingId;
      }

      id = R.id.item_sbp_lower;
      PreferenceItem itemSbpLower = ViewBindings.findChildViewById(rootView, id);
      if (itemSbpLower == null) {
        break missingId;
      }

      id = R.id.item_dbp_upper;
      PreferenceItem itemDbpUpper = ViewBindings.findChildViewById(rootView, id);
      if (itemDbpUpper == null) {
        break missingId;
      }

      id = R.id.item_dbp_lower;
      PreferenceItem itemDbpLower = ViewBindings.findChildViewById(rootView, id);
      if (itemDbpLower == null) {
        break missingId;
      }

      // The layout's root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new FragmentBloodPressureAlarmBinding((CoordinatorLayout) rootView, appbar, toolbar, layoutContent, itemEnabled, itemSbpUpper, itemSbpLower, itemDbpUpper, itemDbpLower);
    }
    // The message uses the resource name, for example "Missing required view with ID:
    // <package>:id/item_dbp_lower".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
