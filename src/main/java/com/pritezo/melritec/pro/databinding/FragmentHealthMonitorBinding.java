/*
 * Binds fragment_health_monitor, whose root is a CoordinatorLayout holding an AppBarLayout, a
 * FitPaddingMaterialToolbar, two LinearLayout containers and five PreferenceItem rows. inflate
 * loads the tree and passes its root to bind. bind resolves the nine children one by one from that
 * root and builds the binding only when all of them exist. Fields are public and final, so callers
 * read views directly and the set never changes after construction. The first missing id aborts
 * with a NullPointerException that names it.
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
 * View binding for the fragment_health_monitor layout.
 */
public final class FragmentHealthMonitorBinding implements ViewBinding {
  /**
   * The root here is a CoordinatorLayout rather than a LinearLayout, and the cast in bind requires
   * exactly that type or a subclass.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final PreferenceItem itemBloodPressureAlarm;

  @NonNull
  public final PreferenceItem itemDetailEnabled;

  @NonNull
  public final PreferenceItem itemEndTime;

  @NonNull
  public final PreferenceItem itemHeartRateAlarm;

  @NonNull
  public final PreferenceItem itemStartTime;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutDetail;

  @NonNull
  public final FitPaddingMaterialToolbar toolbar;

  /**
   * Parameters follow the lookup order in bind. Swapping two same-typed ones, such as any of the
   * five PreferenceItems or the two LinearLayouts, would still compile but wire views into the
   * wrong fields.
   */
  private FragmentHealthMonitorBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar,
      @NonNull PreferenceItem itemBloodPressureAlarm,
      @NonNull PreferenceItem itemDetailEnabled,
      @NonNull PreferenceItem itemEndTime,
      @NonNull PreferenceItem itemHeartRateAlarm,
      @NonNull PreferenceItem itemStartTime,
      @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout layoutDetail,
      @NonNull FitPaddingMaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.itemBloodPressureAlarm = itemBloodPressureAlarm;
    this.itemDetailEnabled = itemDetailEnabled;
    this.itemEndTime = itemEndTime;
    this.itemHeartRateAlarm = itemHeartRateAlarm;
    this.itemStartTime = itemStartTime;
    this.layoutContent = layoutContent;
    this.layoutDetail = layoutDetail;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params, which the caller must attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the CoordinatorLayout root rather than parent.
    // addView then attaches it and needs parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_health_monitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthMonitorBinding bind(@NonNull View rootView) {
    // Holds the id under lookup, so the error path can report the first one that failed.
    int id;
    // Every null result breaks out of this block, skipping construction entirely.
    missingId: {
      id = R.id.appbar;
      // findChildViewById looks only below rootView and yields null for an absent id. Its result
      // is cast to the declared variable type.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.item_blood_pressure_alarm;
      PreferenceItem itemBloodPressureAlarm = ViewBindings.findChildViewById(rootView, id);
      if (itemBloodPressureAlarm == null) {
        break missingId;
      }

      id = R.id.item_detail_enabled;
      PreferenceItem itemDetailEnabled = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailEnabled == null) {
        break missingId;
      }

      id = R.id.item_end_time;
      PreferenceItem itemEndTime = ViewBindings.findChildViewById(rootView, id);
      if (itemEndTime == null) {
        break missingId;
      }

      id = R.id.item_heart_rate_alarm;
      PreferenceItem itemHeartRateAlarm = ViewBindings.findChildViewById(rootView, id);
      if (itemHeartRateAlarm == null) {
        break missingId;
      }

      id = R.id.item_start_time;
      PreferenceItem itemStartTime = ViewBindings.findChildViewById(rootView, id);
      if (itemStartTime == null) {
        break missingId;
      }

      id = R.id.layout_content;
      // layoutContent and layoutDetail share a type, so only their separate ids keep them apart;
      // either may sit anywhere below the root.
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_detail;
      LinearLayout layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up last here, so with several views missing the toolbar is reported only if all
      // eight earlier lookups succeed.
      FitPaddingMaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All nine children were found, so no field of the new binding is null.
      return new FragmentHealthMonitorBinding((CoordinatorLayout) rootView, appbar, itemBloodPressureAlarm, itemDetailEnabled, itemEndTime, itemHeartRateAlarm, itemStartTime, layoutContent, layoutDetail, toolbar);
    }
    // Example: if item_end_time is absent, appbar and the first two items are found, id equals
    // R.id.item_end_time, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
