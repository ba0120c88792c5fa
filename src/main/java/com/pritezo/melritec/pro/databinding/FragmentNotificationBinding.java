/*
 * Collects the views of fragment_notification, including an included sub-layout that is wrapped in
 * its own binding object. The inflate overloads produce a root and hand it to bind. bind searches
 * for ten ids in a fixed order, from img_sms_settings to toolbar. For layout_app, the view it
 * finds is passed to LayoutAppNotificationBinding.bind, so this binding holds a nested binding
 * made before the remaining lookups run. The holder is built only after every lookup succeeds.
 */
package com.pritezo.melritec.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.github.rennelio.tool.widget.item.PreferenceItem;
import com.google.android.material.appbar.MaterialToolbar;
import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.databinding.LayoutAppNotificationBinding;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding of fragment_notification (NotificationFragment).
 */
public final class FragmentNotificationBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the given root to LinearLayout, so a root of another
   * type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSmsSettings;

  @NonNull
  public final ImageView imgTelephonySettings;

  @NonNull
  public final PreferenceItem itemAll;

  @NonNull
  public final PreferenceItem itemEmail;

  @NonNull
  public final PreferenceItem itemOther;

  @NonNull
  public final PreferenceItem itemScreenOff;

  /**
   * Holds a binding, not a view. It is created in bind from the view found under the layout_app
   * id.
   */
  @NonNull
  public final LayoutAppNotificationBinding layoutApp;

  @NonNull
  public final SwitchCompat switchSms;

  @NonNull
  public final SwitchCompat switchTelephony;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentNotificationBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSmsSettings, @NonNull ImageView imgTelephonySettings, @NonNull PreferenceItem itemAll, @NonNull PreferenceItem itemEmail, @NonNull PreferenceItem itemOther, @NonNull PreferenceItem itemScreenOff, @NonNull LayoutAppNotificationBinding layoutApp, @NonNull SwitchCompat switchSms, @NonNull SwitchCompat switchTelephony, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.imgSmsSettings = imgSmsSettings;
    this.imgTelephonySettings = imgTelephonySettings;
    this.itemAll = itemAll;
    this.itemEmail = itemEmail;
    this.itemOther = itemOther;
    this.itemScreenOff = itemScreenOff;
    this.layoutApp = layoutApp;
    this.switchSms = switchSms;
    this.switchTelephony = switchTelephony;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach set to false so the parent only shapes its layout
    // parameters. addView attaches it when attachToParent is true, and that case needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    // The first view not found ends the search; its id names it in the exception.
    int id;
    missingId: {
      id = R.id.img_sms_settings;
      ImageView imgSmsSettings = ViewBindings.findChildViewById(rootView, id);
      if (imgSmsSettings == null) {
        break missingId;
      }

      id = R.id.img_telephony_settings;
      ImageView imgTelephonySettings = ViewBindings.findChildViewById(rootView, id);
      if (imgTelephonySettings == null) {
        break missingId;
      }

      id = R.id.item_all;
      PreferenceItem itemAll = ViewBindings.findChildViewById(rootView, id);
      if (itemAll == null) {
        break missingId;
      }

      id = R.id.item_email;
      PreferenceItem itemEmail = ViewBindings.findChildViewById(rootView, id);
      if (itemEmail == null) {
        break missingId;
      }

      id = R.id.item_other;
      PreferenceItem itemOther = ViewBindings.findChildViewById(rootView, id);
      if (itemOther == null) {
        break missingId;
      }

      id = R.id.item_screen_off;
      PreferenceItem itemScreenOff = ViewBindings.findChildViewById(rootView, id);
      if (itemScreenOff == null) {
        break missingId;
      }

      id = R.id.layout_app;
      // Found as a plain View because only its id is checked here. The typed wrapper is made in
      // the next step.
      View layoutApp_ = ViewBindings.findChildViewById(rootView, id);
      if (layoutApp_ == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null. Whatever that call
      // does about its own views happens before switch_sms is searched for.
      LayoutAppNotificationBinding layoutApp = LayoutAppNotificationBinding.bind(layoutApp_);

      id = R.id.switch_sms;
      SwitchCompat switchSms = ViewBindings.findChildViewById(rootView, id);
      if (switchSms == null) {
        break missingId;
      }

      id = R.id.switch_telephony;
      SwitchCompat switchTelephony = ViewBindings.findChildViewById(rootView, id);
      if (switchTelephony == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only if all ten lookups matched. The root must be a LinearLayout for this cast to
      // succeed.
      return new FragmentNotificationBinding((LinearLayout) rootView, imgSmsSettings, imgTelephonySettings, itemAll, itemEmail, itemOther, itemScreenOff, layoutApp, switchSms, switchTelephony, toolbar);
    }
    // id still holds the id of the failing lookup, and getResourceName gives its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
