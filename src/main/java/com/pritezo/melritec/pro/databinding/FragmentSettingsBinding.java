/*
 * Binds fragment_settings, which has a toolbar, eight PreferenceItem rows and a sign-out button
 * under a LinearLayout root. The two inflate overloads build the tree and pass it to bind. bind
 * resolves the ten children by id in the order the fields are declared, and at the first one not
 * found it throws NullPointerException with that child's resource name. It calls the private
 * constructor only when every lookup succeeds, so any binding a caller holds has all fields set.
 */
package com.pritezo.melritec.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.github.rennelio.tool.widget.item.PreferenceItem;
import com.google.android.material.appbar.MaterialToolbar;
import com.pritezo.melritec.pro.R;

/**
 * Holds the views of fragment_settings.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, which is the view bind received; callers place it on screen through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final PreferenceItem itemAccountManage;

  @NonNull
  public final PreferenceItem itemCloudSync;

  @NonNull
  public final PreferenceItem itemTheme;

  @NonNull
  public final PreferenceItem itemBgRunSettings;

  @NonNull
  public final PreferenceItem itemConnectHelp;

  @NonNull
  public final PreferenceItem itemNotificationHelp;

  @NonNull
  public final PreferenceItem itemVersionUpdate;

  @NonNull
  public final PreferenceItem itemAbout;

  @NonNull
  public final Button btnSignOut;

  /**
   * Takes all eleven views in one call and stores them in final fields, so the binding can never
   * later point at a different view.
   */
  private FragmentSettingsBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull PreferenceItem itemAccountManage, @NonNull PreferenceItem itemCloudSync, @NonNull PreferenceItem itemTheme, @NonNull PreferenceItem itemBgRunSettings, @NonNull PreferenceItem itemConnectHelp, @NonNull PreferenceItem itemNotificationHelp, @NonNull PreferenceItem itemVersionUpdate, @NonNull PreferenceItem itemAbout, @NonNull Button btnSignOut) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.itemAccountManage = itemAccountManage;
    this.itemCloudSync = itemCloudSync;
    this.itemTheme = itemTheme;
    this.itemBgRunSettings = itemBgRunSettings;
    this.itemConnectHelp = itemConnectHelp;
    this.itemNotificationHelp = itemNotificationHelp;
    this.itemVersionUpdate = itemVersionUpdate;
    this.itemAbout = itemAbout;
    this.btnSignOut = btnSignOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is neither given container layout
    // params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; attaching happens in the next step, so bind
    // always receives the layout's own root. If the inflater attached, it would return the parent
    // instead.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Always reassigned before a lookup, so after a break it holds the id of the first child that
    // returned null.
    int id;
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.item_account_manage;
      PreferenceItem itemAccountManage = ViewBindings.findChildViewById(rootView, id);
      if (itemAccountManage == null) {
        break missingId;
      }

      id = R.id.item_cloud_sync;
      PreferenceItem itemCloudSync = ViewBindings.findChildViewById(rootView, id);
      if (itemCloudSync == null) {
        break missingId;
      }

      id = R.id.item_theme;
      PreferenceItem itemTheme = ViewBindings.findChildViewById(rootView, id);
      if (itemTheme == null) {
        break missingId;
      }

      id = R.id.item_bg_run_settings;
      PreferenceItem itemBgRunSettings = ViewBindings.findChildViewById(rootView, id);
      if (itemBgRunSettings == null) {
        break missingId;
      }

      id = R.id.item_connect_help;
      PreferenceItem itemConnectHelp = ViewBindings.findChildViewById(rootView, id);
      if (itemConnectHelp == null) {
        break missingId;
      }

      id = R.id.item_notification_help;
      PreferenceItem itemNotificationHelp = ViewBindings.findChildViewById(rootView, id);
      if (itemNotificationHelp == null) {
        break missingId;
      }

      id = R.id.item_version_update;
      PreferenceItem itemVersionUpdate = ViewBindings.findChildViewById(rootView, id);
      if (itemVersionUpdate == null) {
        break missingId;
      }

      id = R.id.item_about;
      PreferenceItem itemAbout = ViewBindings.findChildViewById(rootView, id);
      if (itemAbout == null) {
        break missingId;
      }

      // Last lookup. If only btn_sign_out were missing, all nine earlier views would be found and
      // then discarded, and the exception would name btn_sign_out.
      id = R.id.btn_sign_out;
      Button btnSignOut = ViewBindings.findChildViewById(rootView, id);
      if (btnSignOut == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new FragmentSettingsBinding((LinearLayout) rootView, toolbar, itemAccountManage, itemCloudSync, itemTheme, itemBgRunSettings, itemConnectHelp, itemNotificationHelp, itemVersionUpdate, itemAbout, btnSignOut);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
