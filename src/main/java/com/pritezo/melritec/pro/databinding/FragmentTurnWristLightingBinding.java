/*
 * Maps the wrist-lighting screen's layout, rooted in a CoordinatorLayout, to nine typed child
 * views. inflate produces the tree and bind performs the lookups, failing fast with the name of
 * the first missing ID. The binding only holds references; reading or changing the PreferenceItem
 * rows and other widgets happens through those fields elsewhere.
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

/**
 * Instances come only from bind, so each public field is non-null and belongs to the tree under
 * rootView.
 */
public final class FragmentTurnWristLightingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CustomBgAppBarLayout appbar;

  @NonNull
  public final ImageView imgIcon;

  /**
   * itemDetailEnabled, itemStartTime and itemEndTime share the PreferenceItem type, but each is
   * found by its own ID and checked on its own.
   */
  @NonNull
  public final PreferenceItem itemDetailEnabled;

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

  @NonNull
  public final TextView tvTips;

  /**
   * The private constructor just stores the references it is given; all validation happens in
   * bind.
   */
  private FragmentTurnWristLightingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CustomBgAppBarLayout appbar, @NonNull ImageView imgIcon,
      @NonNull PreferenceItem itemDetailEnabled, @NonNull PreferenceItem itemEndTime,
      @NonNull PreferenceItem itemStartTime, @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout layoutDetail, @NonNull FitPaddingMaterialToolbar toolbar,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.imgIcon = imgIcon;
    this.itemDetailEnabled = itemDetailEnabled;
    this.itemEndTime = itemEndTime;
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
  public static FragmentTurnWristLightingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTurnWristLightingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply, while the inflater's own attach stays off. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_turn_wrist_lighting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTurnWristLightingBinding bind(@NonNull View rootView) {
    int id;
    // id records the ID being looked up, so the break path can name whichever view was absent.
    missingId: {
      id = R.id.appbar;
      // The lookup starts from rootView's children and does not match rootView itself. A missing
      // appbar breaks out with id equal to R.id.appbar.
      CustomBgAppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.item_detailEnabled;
      PreferenceItem itemDetailEnabled = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailEnabled == null) {
        break missingId;
      }

      id = R.id.item_endTime;
      PreferenceItem itemEndTime = ViewBindings.findChildViewById(rootView, id);
      if (itemEndTime == null) {
        break missingId;
      }

      id = R.id.item_startTime;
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

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; any other root type throws ClassCastException at
      // this cast.
      return new FragmentTurnWristLightingBinding((CoordinatorLayout) rootView, appbar, imgIcon,
          itemDetailEnabled, itemEndTime, itemStartTime, layoutContent, layoutDetail, toolbar,
          tvTips);
    }
    // getResourceName turns the leftover id into its "package:id/entry" form. For example, a
    // missing tv_tips gives a message ending in ":id/tv_tips".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
