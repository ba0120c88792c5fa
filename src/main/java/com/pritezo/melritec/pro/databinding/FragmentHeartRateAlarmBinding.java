/*
 * Binds fragment_heart_rate_alarm: a CoordinatorLayout root with an AppBarLayout, a
 * FitPaddingMaterialToolbar, a LinearLayout content container and four PreferenceItem rows. The
 * rows are named as static and dynamic switch and value pairs. inflate creates the tree and calls
 * bind. bind looks up the seven children in declaration order and returns one immutable binding,
 * or throws a NullPointerException naming the first id it could not find. getRoot hands back the
 * CoordinatorLayout for the caller to attach or return.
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
 * View binding for the fragment_heart_rate_alarm layout.
 */
public final class FragmentHeartRateAlarmBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to CoordinatorLayout, and returned unchanged by
   * getRoot.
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
  public final PreferenceItem itemStaticSwitch;

  @NonNull
  public final PreferenceItem itemStaticValue;

  @NonNull
  public final PreferenceItem itemDynamicSwitch;

  @NonNull
  public final PreferenceItem itemDynamicValue;

  /**
   * The four PreferenceItem parameters share one type, so their order must match bind exactly; a
   * swap would compile and silently mix up the switch and value rows.
   */
  private FragmentHeartRateAlarmBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar,
      @NonNull FitPaddingMaterialToolbar toolbar,
      @NonNull LinearLayout layoutContent,
      @NonNull PreferenceItem itemStaticSwitch,
      @NonNull PreferenceItem itemStaticValue,
      @NonNull PreferenceItem itemDynamicSwitch,
      @NonNull PreferenceItem itemDynamicValue) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.toolbar = toolbar;
    this.layoutContent = layoutContent;
    this.itemStaticSwitch = itemStaticSwitch;
    this.itemStaticValue = itemStaticValue;
    this.itemDynamicSwitch = itemDynamicSwitch;
    this.itemDynamicValue = itemDynamicValue;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHeartRateAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHeartRateAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the return value for bind. Attaching happens
    // through addView, which requires parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_heart_rate_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHeartRateAlarmBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so a break leaves it naming the missing view.
    int id;
    // A null at any step exits this labeled block and reaches the exception instead of the
    // constructor.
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

      id = R.id.item_static_switch;
      // Because all four rows are PreferenceItems, the id alone decides which row lands in which
      // field.
      PreferenceItem itemStaticSwitch = ViewBindings.findChildViewById(rootView, id);
      if (itemStaticSwitch == null) {
        break missingId;
      }

      id = R.id.item_static_value;
      PreferenceItem itemStaticValue = ViewBindings.findChildViewById(rootView, id);
      if (itemStaticValue == null) {
        break missingId;
      }

      id = R.id.item_dynamic_switch;
      PreferenceItem itemDynamicSwitch = ViewBindings.findChildViewById(rootView, id);
      if (itemDynamicSwitch == null) {
        break missingId;
      }

      id = R.id.item_dynamic_value;
      PreferenceItem itemDynamicValue = ViewBindings.findChildViewById(rootView, id);
      if (itemDynamicValue == null) {
        break missingId;
      }

      // All seven lookups succeeded, and the cast requires the layout root to be a
      // CoordinatorLayout.
      return new FragmentHeartRateAlarmBinding((CoordinatorLayout) rootView, appbar, toolbar, layoutContent, itemStaticSwitch, itemStaticValue, itemDynamicSwitch, itemDynamicValue);
    }
    // Example: if item_dynamic_switch is absent, appbar, toolbar, layout_content and the two
    // static items were found, id equals R.id.item_dynamic_switch, and the message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
