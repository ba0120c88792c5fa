/*
 * Binds fragment_notification_help: a LinearLayout root with a Toolbar and five buttons. Either
 * inflate overload leads to bind, which resolves the six ids with toolbar first and btn_sms last.
 * The holder is created only when all six are found. Otherwise bind throws a NullPointerException
 * whose message names the first missing id in that order, so any later missing ids go unreported.
 */
package com.pritezo.melritec.pro.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pritezo.melritec.pro.R;

import androidx.viewbinding.ViewBindings;

/**
 * View binding for the fragment_notification_help layout.
 */
public final class FragmentNotificationHelpBinding implements ViewBinding {
  /**
   * getRoot returns this view. The cast in bind requires the inflated root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as the AppCompat Toolbar type, so the view with this id must be that class or a
   * subclass.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button btnNotification;

  @NonNull
  public final Button btnBg;

  @NonNull
  public final Button btnContacts;

  @NonNull
  public final Button btnTelephony;

  @NonNull
  public final Button btnSms;

  private FragmentNotificationHelpBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull Button btnNotification,
      @NonNull Button btnBg,
      @NonNull Button btnContacts,
      @NonNull Button btnTelephony,
      @NonNull Button btnSms) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.btnNotification = btnNotification;
    this.btnBg = btnBg;
    this.btnContacts = btnContacts;
    this.btnTelephony = btnTelephony;
    this.btnSms = btnSms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false so the parent only supplies layout parameters, then adds the
   * root to parent when attachToParent is true. That case requires a non-null parent.
   */
  @NonNull
  public static FragmentNotificationHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notification_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationHelpBinding bind(@NonNull View rootView) {
    int id;
    // For example, with btn_contacts absent: toolbar, btn_notification and btn_bg match, id is set
    // to R.id.btn_contacts, and its lookup yields null. The break then skips btn_telephony and
    // btn_sms entirely.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.btn_notification;
      Button btnNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnNotification == null) {
        break missingId;
      }

      id = R.id.btn_bg;
      Button btnBg = ViewBindings.findChildViewById(rootView, id);
      if (btnBg == null) {
        break missingId;
      }

      id = R.id.btn_contacts;
      Button btnContacts = ViewBindings.findChildViewById(rootView, id);
      if (btnContacts == null) {
        break missingId;
      }

      id = R.id.btn_telephony;
      Button btnTelephony = ViewBindings.findChildViewById(rootView, id);
      if (btnTelephony == null) {
        break missingId;
      }

      id = R.id.btn_sms;
      Button btnSms = ViewBindings.findChildViewById(rootView, id);
      if (btnSms == null) {
        break missingId;
      }

      // Reached only when all six lookups matched. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentNotificationHelpBinding((LinearLayout) rootView, toolbar, btnNotification, btnBg, btnContacts, btnTelephony, btnSms);
    }
    // getResourceName turns the failing numeric id into its readable name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
