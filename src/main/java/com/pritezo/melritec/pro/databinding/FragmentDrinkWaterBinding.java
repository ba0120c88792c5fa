/*
 * Binds the fragment_drink_water layout, rooted at a CoordinatorLayout, to final typed fields for
 * its app bar, toolbar, icon, tips text, two content layouts and five preference items. The fields
 * are filled only by bind, reached directly or through the inflate overloads, which inflate
 * without attaching and pass the layout root on. bind looks up all eleven children in a fixed
 * order and calls the private constructor only once every lookup succeeded, so a returned binding
 * has no null field. A missing child ends bind with a NullPointerException naming the first absent
 * ID.
 */
package com.pritezo.melritec.pro.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.github.rennelio.tool.widget.FitPaddingMaterialToolbar;
import com.github.rennelio.tool.widget.item.PreferenceItem;
import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.ui.widget.CustomBgAppBarLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentDrinkWaterBinding implements ViewBinding {
  /**
   * Held as a CoordinatorLayout, which bind obtains by casting the view it receives.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CustomBgAppBarLayout appbar;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final PreferenceItem itemDetailEnabled;

  @NonNull
  public final PreferenceItem itemDnd;

  @NonNull
  public final PreferenceItem itemEndTime;

  @NonNull
  public final PreferenceItem itemInterval;

  @NonNull
  public final PreferenceItem itemStartTime;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutDetail;

  @NonNull
  public final FitPaddingMaterialToolbar toolbar;

  @NonNull
  public final TextView tvTips;

  private FragmentDrinkWaterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CustomBgAppBarLayout appbar, @NonNull ImageView imgIcon,
      @NonNull PreferenceItem itemDetailEnabled, @NonNull PreferenceItem itemDnd,
      @NonNull PreferenceItem itemEndTime, @NonNull PreferenceItem itemInterval,
      @NonNull PreferenceItem itemStartTime, @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout layoutDetail, @NonNull FitPaddingMaterialToolbar toolbar,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.imgIcon = imgIcon;
    this.itemDetailEnabled = itemDetailEnabled;
    this.itemDnd = itemDnd;
    this.itemEndTime = itemEndTime;
    this.itemInterval = itemInterval;
    this.itemStartTime = itemStartTime;
    this.layoutContent = layoutContent;
    this.layoutDetail = layoutDetail;
    this.toolbar = toolbar;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDrinkWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrinkWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the CoordinatorLayout root itself rather than the
    // parent, which bind needs for its cast; the parent only provides layout params.
    View root = inflater.inflate(R.layout.fragment_drink_water, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; the one-argument overload passes
      // null and false, so it never gets here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDrinkWaterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    // The eleven lookups run in field order, which is alphabetical by ID, so that order also
    // decides which ID is reported when more than one is missing.
    missingId: {
      id = R.id.appbar;
      CustomBgAppBarLayout appbar = ViewBindings.findChildViewById(rootView, R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, R.id.img_icon);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.item_detail_enabled;
      // findChildViewById returns its result typed as the receiving variable, so if the view at
      // item_detail_enabled is not a PreferenceItem the assignment fails with ClassCastException
      // rather than reaching the null check.
      PreferenceItem itemDetailEnabled = ViewBindings.findChildViewById(rootView, R.id.item_detail_enabled);
      if (itemDetailEnabled == null) {
        break missingId;
      }

      id = R.id.item_dnd;
      PreferenceItem itemDnd = ViewBindings.findChildViewById(rootView, R.id.item_dnd);
      if (itemDnd == null) {
        break missingId;
      }

      id = R.id.item_end_time;
      PreferenceItem itemEndTime = ViewBindings.findChildViewById(rootView, R.id.item_end_time);
      if (itemEndTime == null) {
        break missingId;
      }

      id = R.id.item_interval;
      PreferenceItem itemInterval = ViewBindings.findChildViewById(rootView, R.id.item_interval);
      if (itemInterval == null) {
        break missingId;
      }

      id = R.id.item_start_time;
      PreferenceItem itemStartTime = ViewBindings.findChildViewById(rootView, R.id.item_start_time);
      if (itemStartTime == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, R.id.layout_content);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_detail;
      LinearLayout layoutDetail = ViewBindings.findChildViewById(rootView, R.id.layout_detail);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      FitPaddingMaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, R.id.tv_tips);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the cast still throws
      // ClassCastException if bind was handed a view that is not a CoordinatorLayout.
      return new FragmentDrinkWaterBinding((CoordinatorLayout) rootView, appbar, imgIcon,
          itemDetailEnabled, itemDnd, itemEndTime, itemInterval, itemStartTime, layoutContent,
          layoutDetail, toolbar, tvTips);
    }
    // Example: with both item_interval and tv_tips missing, the block exits at item_interval, so
    // only that name, in the package:id/entry form from getResourceName, appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
