/*
 * Binds the fragment_bg_run_settings layout: a CoordinatorLayout root with an app bar, a
 * FitPaddingMaterialToolbar and six buttons. inflate builds the view tree and passes it to bind.
 * bind looks up the eight children in a fixed order and builds the instance through the private
 * constructor. If any child is missing, bind throws an exception naming the first id it could not
 * find. All fields are final, so an instance always refers to the one tree it was bound from.
 */
package com.pritezo.melritec.pro.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.github.rennelio.tool.widget.FitPaddingMaterialToolbar;
import com.google.android.material.appbar.AppBarLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pritezo.melritec.pro.R;

import androidx.viewbinding.ViewBindings;

/**
 * View binding for the fragment_bg_run_settings layout.
 */
public final class FragmentBgRunSettingsBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout-rooted bindings, this root is a CoordinatorLayout, and getRoot returns
   * it with that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Typed as FitPaddingMaterialToolbar, so a toolbar of any other class under this id makes the
   * assignment in bind fail.
   */
  @NonNull
  public final FitPaddingMaterialToolbar toolbar;

  @NonNull
  public final Button btnPowerSave;

  @NonNull
  public final Button btnBatteryOptimization;

  @NonNull
  public final Button btnVivoCustom;

  @NonNull
  public final Button btnMiuiCustom;

  @NonNull
  public final Button btnAutostartPermission;

  @NonNull
  public final Button btnLockProcess;

  /**
   * Private: bind calls it only after all eight views are found, so none of these fields is null.
   */
  private FragmentBgRunSettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar,
      @NonNull FitPaddingMaterialToolbar toolbar,
      @NonNull Button btnPowerSave,
      @NonNull Button btnBatteryOptimization,
      @NonNull Button btnVivoCustom,
      @NonNull Button btnMiuiCustom,
      @NonNull Button btnAutostartPermission,
      @NonNull Button btnLockProcess) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.toolbar = toolbar;
    this.btnPowerSave = btnPowerSave;
    this.btnBatteryOptimization = btnBatteryOptimization;
    this.btnVivoCustom = btnVivoCustom;
    this.btnMiuiCustom = btnMiuiCustom;
    this.btnAutostartPermission = btnAutostartPermission;
    this.btnLockProcess = btnLockProcess;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBgRunSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and not attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBgRunSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params suited to it, and false keeps inflation from
    // attaching. Attaching is left to addView and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bg_run_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBgRunSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup either yields a view or breaks out with id set to the id that failed.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The result is assigned to a FitPaddingMaterialToolbar, so the view with this id must be of
      // that class or a subclass.
      FitPaddingMaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.btn_power_save;
      Button btnPowerSave = ViewBindings.findChildViewById(rootView, id);
      if (btnPowerSave == null) {
        break missingId;
      }

      id = R.id.btn_battery_optimization;
      Button btnBatteryOptimization = ViewBindings.findChildViewById(rootView, id);
      if (btnBatteryOptimization == null) {
        break missingId;
      }

      // The order is appbar, toolbar and then the six buttons, top to bottom. If btn_vivo_custom
      // is the first missing view, btn_miui_custom and the rest are never looked up.
      id = R.id.btn_vivo_custom;
      Button btnVivoCustom = ViewBindings.findChildViewById(rootView, id);
      if (btnVivoCustom == null) {
        break missingId;
      }

      id = R.id.btn_miui_custom;
      Button btnMiuiCustom = ViewBindings.findChildViewById(rootView, id);
      if (btnMiuiCustom == null) {
        break missingId;
      }

      id = R.id.btn_autostart_permission;
      Button btnAutostartPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnAutostartPermission == null) {
        break missingId;
      }

      id = R.id.btn_lock_process;
      Button btnLockProcess = ViewBindings.findChildViewById(rootView, id);
      if (btnLockProcess == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root; any other root type throws ClassCastException.
      return new FragmentBgRunSettingsBinding((CoordinatorLayout) rootView, appbar, toolbar, btnPowerSave, btnBatteryOptimization, btnVivoCustom, btnMiuiCustom, btnAutostartPermission, btnLockProcess);
    }
    // For example, a missing btn_lock_process gives "Missing required view with ID:
    // <package>:id/btn_lock_process".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
