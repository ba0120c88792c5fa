/*
 * Binds the mood-settings layout, whose root is a ConstraintLayout, to typed references for its
 * app bar, toolbar, two SwitchMaterial toggles and the two text labels paired with each toggle.
 * Both inflate overloads end in bind, which resolves the eight children by id and builds the
 * binding only when none is missing. Otherwise it throws with the missing view's resource name.
 */
package com.pritezo.melritec.pro.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.pritezo.melritec.pro.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentMoodSettingsBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; holds the ConstraintLayout that bind cast the given root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final SwitchMaterial autoSwitch;

  @NonNull
  public final TextView autoTip;

  @NonNull
  public final TextView autoTitle;

  @NonNull
  public final SwitchMaterial tipSwitch;

  @NonNull
  public final TextView tipTip;

  @NonNull
  public final TextView tipTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentMoodSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull SwitchMaterial autoSwitch, @NonNull TextView autoTip,
      @NonNull TextView autoTitle, @NonNull SwitchMaterial tipSwitch, @NonNull TextView tipTip,
      @NonNull TextView tipTitle, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.autoSwitch = autoSwitch;
    this.autoTip = autoTip;
    this.autoTitle = autoTitle;
    this.tipSwitch = tipSwitch;
    this.tipTip = tipTip;
    this.tipTitle = tipTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoodSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoodSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive layout parameters for the root while leaving
    // attachment to the explicit addView below, so the view handed to bind is always the layout
    // root.
    View root = inflater.inflate(R.layout.fragment_mood_settings, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the listed order, so when several views are absent the error names the earliest
   * one, for example auto_switch before tip_switch.
   */
  @NonNull
  public static FragmentMoodSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.auto_switch;
      SwitchMaterial autoSwitch = ViewBindings.findChildViewById(rootView, id);
      if (autoSwitch == null) {
        break missingId;
      }

      id = R.id.auto_tip;
      TextView autoTip = ViewBindings.findChildViewById(rootView, id);
      if (autoTip == null) {
        break missingId;
      }

      id = R.id.auto_title;
      TextView autoTitle = ViewBindings.findChildViewById(rootView, id);
      if (autoTitle == null) {
        break missingId;
      }

      id = R.id.tip_switch;
      SwitchMaterial tipSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tipSwitch == null) {
        break missingId;
      }

      id = R.id.tip_tip;
      TextView tipTip = ViewBindings.findChildViewById(rootView, id);
      if (tipTip == null) {
        break missingId;
      }

      id = R.id.tip_title;
      TextView tipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a ConstraintLayout, and only after
      // all eight lookups have passed.
      return new FragmentMoodSettingsBinding((ConstraintLayout) rootView, appbar, autoSwitch,
          autoTip, autoTitle, tipSwitch, tipTip, tipTitle, toolbar);
    }
    // id still holds the value assigned just before the failing null check, so the name matches
    // the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
