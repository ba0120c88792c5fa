/*
 * Binds fragment_screen, a coordinator layout that holds an app bar with a toolbar and a content
 * column of four PreferenceItem rows. The static inflate methods create the view tree and pass it
 * to bind. bind resolves each required child by id and builds the instance only when all seven are
 * present. Otherwise it throws NullPointerException naming the first missing id. Callers keep the
 * binding and read its public fields, and getRoot gives the CoordinatorLayout to place on screen.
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
 * View binding for the fragment_screen layout.
 */
public final class FragmentScreenBinding implements ViewBinding {
  /**
   * The top-level view of the tree, kept private and exposed through getRoot with its concrete
   * CoordinatorLayout type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Found by id anywhere below the root, not necessarily as a direct child of appbar, because bind
   * does not check nesting.
   */
  @NonNull
  public final FitPaddingMaterialToolbar toolbar;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final PreferenceItem itemBrightness;

  @NonNull
  public final PreferenceItem itemBrightDuration;

  @NonNull
  public final PreferenceItem itemTurnWristBrightDuration;

  @NonNull
  public final PreferenceItem itemLongTimeBrightDuration;

  /**
   * Private constructor, so bind is the only path that creates a binding, and it does so only
   * after every field has been found.
   */
  private FragmentScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar,
      @NonNull FitPaddingMaterialToolbar toolbar,
      @NonNull LinearLayout layoutContent,
      @NonNull PreferenceItem itemBrightness,
      @NonNull PreferenceItem itemBrightDuration,
      @NonNull PreferenceItem itemTurnWristBrightDuration,
      @NonNull PreferenceItem itemLongTimeBrightDuration) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.toolbar = toolbar;
    this.layoutContent = layoutContent;
    this.itemBrightness = itemBrightness;
    this.itemBrightDuration = itemBrightDuration;
    this.itemTurnWristBrightDuration = itemTurnWristBrightDuration;
    this.itemLongTimeBrightDuration = itemLongTimeBrightDuration;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no layout params from a container, so use the
    // three-argument overload when the eventual parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root must be a CoordinatorLayout, because bind casts it to that type.
    View root = inflater.inflate(R.layout.fragment_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScreenBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it identifies the child that was
    // not found.
    int id;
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

      id = R.id.item_brightness;
      PreferenceItem itemBrightness = ViewBindings.findChildViewById(rootView, id);
      if (itemBrightness == null) {
        break missingId;
      }

      id = R.id.item_bright_duration;
      PreferenceItem itemBrightDuration = ViewBindings.findChildViewById(rootView, id);
      if (itemBrightDuration == null) {
        break missingId;
      }

      // Lookups run in field order. If item_turn_wrist_bright_duration were absent, the first five
      // children would already be found, id would stay at this value, and the last item would
      // never be searched.
      id = R.id.item_turn_wrist_bright_duration;
      PreferenceItem itemTurnWristBrightDuration = ViewBindings.findChildViewById(rootView, id);
      if (itemTurnWristBrightDuration == null) {
        break missingId;
      }

      id = R.id.item_long_time_bright_duration;
      PreferenceItem itemLongTimeBrightDuration = ViewBindings.findChildViewById(rootView, id);
      if (itemLongTimeBrightDuration == null) {
        break missingId;
      }

      return new FragmentScreenBinding((CoordinatorLayout) rootView, appbar, toolbar, layoutContent, itemBrightness, itemBrightDuration, itemTurnWristBrightDuration, itemLongTimeBrightDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
