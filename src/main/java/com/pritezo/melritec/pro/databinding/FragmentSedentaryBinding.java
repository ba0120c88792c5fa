/*
 * Binds fragment_sedentary and gathers its custom app bar, toolbar, two content layouts and four
 * PreferenceItem rows into typed final fields. inflate creates the tree and delegates to bind.
 * bind resolves the eight children in the order appbar, item_detail_enabled, item_dnd,
 * item_end_time, item_start_time, layout_content, layout_detail, toolbar, and constructs the
 * binding only if none is missing. A missing child raises NullPointerException carrying that
 * child's resource name, so a layout change that drops or renames one of these ids fails at
 * binding time rather than at first use.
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
import com.pritezo.melritec.pro.ui.widget.CustomBgAppBarLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pritezo.melritec.pro.R;

import androidx.viewbinding.ViewBindings;

/**
 * View binding for the fragment_sedentary layout.
 */
public final class FragmentSedentaryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The view found for R.id.appbar is assigned to this type in bind, so a view of another class
   * there throws ClassCastException during binding.
   */
  @NonNull
  public final CustomBgAppBarLayout appbar;

  @NonNull
  public final PreferenceItem itemDetailEnabled;

  @NonNull
  public final PreferenceItem itemDnd;

  @NonNull
  public final PreferenceItem itemEndTime;

  @NonNull
  public final PreferenceItem itemStartTime;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutDetail;

  @NonNull
  public final FitPaddingMaterialToolbar toolbar;

  private FragmentSedentaryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CustomBgAppBarLayout appbar,
      @NonNull PreferenceItem itemDetailEnabled,
      @NonNull PreferenceItem itemDnd,
      @NonNull PreferenceItem itemEndTime,
      @NonNull PreferenceItem itemStartTime,
      @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout layoutDetail,
      @NonNull FitPaddingMaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.itemDetailEnabled = itemDetailEnabled;
    this.itemDnd = itemDnd;
    this.itemEndTime = itemEndTime;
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
  public static FragmentSedentaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSedentaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed so the root receives layout params generated from it, even when it is
    // not attached.
    View root = inflater.inflate(R.layout.fragment_sedentary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSedentaryBinding bind(@NonNull View rootView) {
    // Assigned before each lookup and read only after the labeled block is left by break, which
    // happens on the first null result.
    int id;
    missingId: {
      id = R.id.appbar;
      CustomBgAppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.item_detail_enabled;
      PreferenceItem itemDetailEnabled = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailEnabled == null) {
        break missingId;
      }

      id = R.id.item_dnd;
      PreferenceItem itemDnd = ViewBindings.findChildViewById(rootView, id);
      if (itemDnd == null) {
        break missingId;
      }

      id = R.id.item_end_time;
      PreferenceItem itemEndTime = ViewBindings.findChildViewById(rootView, id);
      if (itemEndTime == null) {
        break missingId;
      }

      id = R.id.item_start_time;
      PreferenceItem itemStartTime = ViewBindings.findChildViewById(rootView, id);
      if (itemStartTime == null) {
        break missingId;
      }

      id = R.id.layout_content;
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
      FitPaddingMaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null, which is what backs the @NonNull on
      // every field.
      return new FragmentSedentaryBinding((CoordinatorLayout) rootView, appbar, itemDetailEnabled, itemDnd, itemEndTime, itemStartTime, layoutContent, layoutDetail, toolbar);
    }
    // getResourceName yields a name of the form package:type/entry, so the exception text
    // identifies the layout id instead of showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
