/*
 * Binds fragment_device, a scrolling screen with bind and unbind buttons, device name and state
 * text, and a LinearLayout holding twenty TextView rows. inflate builds the view tree and passes
 * its root to bind. bind resolves all twenty-five views by ID and only then calls the private
 * constructor, so an instance exists only when every view was found. getRoot exposes the
 * ScrollView root with its concrete type. Nothing here sets text or listens for clicks; the fields
 * only give callers typed, non-null access to the views.
 */
package com.pritezo.melritec.pro.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pritezo.melritec.pro.R;

import androidx.viewbinding.ViewBindings;

/**
 * View binding for the fragment_device layout.
 */
public final class FragmentDeviceBinding implements ViewBinding {
  /**
   * Private root, reached by callers and by the ViewBinding interface through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Both buttons are bound and required, so the layout must keep btn_bind and btn_unbind even if
   * only one is shown at a time.
   */
  @NonNull
  public final Button btnBind;

  @NonNull
  public final Button btnUnbind;

  /**
   * Container of the item rows. The rows are also bound one by one below, so a caller can change
   * the whole block or a single row.
   */
  @NonNull
  public final LinearLayout layoutItems;

  /**
   * Name and state are separate TextView fields with their own IDs, tv_device_name and
   * tv_device_state.
   */
  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceState;

  /**
   * First of twenty TextView rows, each tied to its own item_* ID. bind requires every one of them
   * even though they share a type.
   */
  @NonNull
  public final TextView itemNotification;

  @NonNull
  public final TextView itemAlarm;

  @NonNull
  public final TextView itemDialPush;

  @NonNull
  public final TextView itemDialComponent;

  @NonNull
  public final TextView itemContacts;

  @NonNull
  public final TextView itemSedentary;

  @NonNull
  public final TextView itemDrinkWater;

  @NonNull
  public final TextView itemTurnWristLighting;

  @NonNull
  public final TextView itemProtectionReminder;

  @NonNull
  public final TextView itemHealthMonitor;

  @NonNull
  public final TextView itemScreen;

  @NonNull
  public final TextView itemJalleRen;

  @NonNull
  public final TextView itemGamePush;

  @NonNull
  public final TextView itemMelnoRel;

  @NonNull
  public final TextView itemSportPush;

  @NonNull
  public final TextView itemGpsHotStart;

  @NonNull
  public final TextView itemBusinessCard;

  @NonNull
  public final TextView itemCollectionCode;

  @NonNull
  public final TextView itemConnectHelp;

  @NonNull
  public final TextView itemBgRunSettings;

  /**
   * Arguments arrive by position from the final call in bind. Twenty of them are TextView, so a
   * swapped pair would compile and silently put one row's view in another row's field. The order
   * here and at that call must stay aligned.
   */
  private FragmentDeviceBinding(@NonNull ScrollView rootView,
      @NonNull Button btnBind,
      @NonNull Button btnUnbind,
      @NonNull LinearLayout layoutItems,
      @NonNull TextView tvDeviceName,
      @NonNull TextView tvDeviceState,
      @NonNull TextView itemNotification,
      @NonNull TextView itemAlarm,
      @NonNull TextView itemDialPush,
      @NonNull TextView itemDialComponent,
      @NonNull TextView itemContacts,
      @NonNull TextView itemSedentary,
      @NonNull TextView itemDrinkWater,
      @NonNull TextView itemTurnWristLighting,
      @NonNull TextView itemProtectionReminder,
      @NonNull TextView itemHealthMonitor,
      @NonNull TextView itemScreen,
      @NonNull TextView itemJalleRen,
      @NonNull TextView itemGamePush,
      @NonNull TextView itemMelnoRel,
      @NonNull TextView itemSportPush,
      @NonNull TextView itemGpsHotStart,
      @NonNull TextView itemBusinessCard,
      @NonNull TextView itemCollectionCode,
      @NonNull TextView itemConnectHelp,
      @NonNull TextView itemBgRunSettings) {
    this.rootView = rootView;
    this.btnBind = btnBind;
    this.btnUnbind = btnUnbind;
    this.layoutItems = layoutItems;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceState = tvDeviceState;
    this.itemNotification = itemNotification;
    this.itemAlarm = itemAlarm;
    this.itemDialPush = itemDialPush;
    this.itemDialComponent = itemDialComponent;
    this.itemContacts = itemContacts;
    this.itemSedentary = itemSedentary;
    this.itemDrinkWater = itemDrinkWater;
    this.itemTurnWristLighting = itemTurnWristLighting;
    this.itemProtectionReminder = itemProtectionReminder;
    this.itemHealthMonitor = itemHealthMonitor;
    this.itemScreen = itemScreen;
    this.itemJalleRen = itemJalleRen;
    this.itemGamePush = itemGamePush;
    this.itemMelnoRel = itemMelnoRel;
    this.itemSportPush = itemSportPush;
    this.itemGpsHotStart = itemGpsHotStart;
    this.itemBusinessCard = itemBusinessCard;
    this.itemCollectionCode = itemCollectionCode;
    this.itemConnectHelp = itemConnectHelp;
    this.itemBgRunSettings = itemBgRunSettings;
  }

  /**
   * The covariant return gives callers the ScrollView directly; the interface itself only promises
   * a View.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the ScrollView's layout_* attributes are not applied until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the ScrollView root that bind expects,
    // not the parent.
    View root = inflater.inflate(R.layout.fragment_device, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before searching, and any null jumps out of this block to the error
    // path. For example, if item_alarm and item_screen are both missing, id still holds item_alarm
    // at the break, so only that name is reported.
    missingId: {
      id = R.id.btn_bind;
      // findChildViewById walks the root's direct children and searches beneath each one. Rows
      // nested inside layout_items, below the ScrollView's child, are therefore found, but the
      // root itself is never matched.
      Button btnBind = ViewBindings.findChildViewById(rootView, id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.btn_unbind;
      Button btnUnbind = ViewBindings.findChildViewById(rootView, id);
      if (btnUnbind == null) {
        break missingId;
      }

      id = R.id.layout_items;
      LinearLayout layoutItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutItems == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_state;
      TextView tvDeviceState = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceState == null) {
        break missingId;
      }

      // From here the checks follow the field order. Adding a row means adding a field, a
      // constructor parameter, a lookup in this block and an argument in the final call.
      id = R.id.item_notification;
      TextView itemNotification = ViewBindings.findChildViewById(rootView, id);
      if (itemNotification == null) {
        break missingId;
      }

      id = R.id.item_alarm;
      TextView itemAlarm = ViewBindings.findChildViewById(rootView, id);
      if (itemAlarm == null) {
        break missingId;
      }

      id = R.id.item_dial_push;
      TextView itemDialPush = ViewBindings.findChildViewById(rootView, id);
      if (itemDialPush == null) {
        break missingId;
      }

      id = R.id.item_dial_component;
      TextView itemDialComponent = ViewBindings.findChildViewById(rootView, id);
      if (itemDialComponent == null) {
        break missingId;
      }

      id = R.id.item_contacts;
      TextView itemContacts = ViewBindings.findChildViewById(rootView, id);
      if (itemContacts == null) {
        break missingId;
      }

      id = R.id.item_sedentary;
      TextView itemSedentary = ViewBindings.findChildViewById(rootView, id);
      if (itemSedentary == null) {
        break missingId;
      }

      id = R.id.item_drink_water;
      TextView itemDrinkWater = ViewBindings.findChildViewById(rootView, id);
      if (itemDrinkWater == null) {
        break missingId;
      }

      id = R.id.item_turn_wrist_lighting;
      TextView itemTurnWristLighting = ViewBindings.findChildViewById(rootView, id);
      if (itemTurnWristLighting == null) {
        break missingId;
      }

      id = R.id.item_protection_reminder;
      TextView itemProtectionReminder = ViewBindings.findChildViewById(rootView, id);
      if (itemProtectionReminder == null) {
        break missingId;
      }

      id = R.id.item_health_monitor;
      TextView itemHealthMonitor = ViewBindings.findChildViewById(rootView, id);
      if (itemHealthMonitor == null) {
        break missingId;
      }

      id = R.id.item_screen;
      TextView itemScreen = ViewBindings.findChildViewById(rootView, id);
      if (itemScreen == null) {
        break missingId;
      }

      id = R.id.item_jalle_ren;
      TextView itemJalleRen = ViewBindings.findChildViewById(rootView, id);
      if (itemJalleRen == null) {
        break missingId;
      }

      id = R.id.item_game_push;
      TextView itemGamePush = ViewBindings.findChildViewById(rootView, id);
      if (itemGamePush == null) {
        break missingId;
      }

      id = R.id.item_melno_rel;
      TextView itemMelnoRel = ViewBindings.findChildViewById(rootView, id);
      if (itemMelnoRel == null) {
        break missingId;
      }

      id = R.id.item_sport_push;
      TextView itemSportPush = ViewBindings.findChildViewById(rootView, id);
      if (itemSportPush == null) {
        break missingId;
      }

      id = R.id.item_gps_hot_start;
      TextView itemGpsHotStart = ViewBindings.findChildViewById(rootView, id);
      if (itemGpsHotStart == null) {
        break missingId;
      }

      id = R.id.item_business_card;
      TextView itemBusinessCard = ViewBindings.findChildViewById(rootView, id);
      if (itemBusinessCard == null) {
        break missingId;
      }

      id = R.id.item_collection_code;
      TextView itemCollectionCode = ViewBindings.findChildViewById(rootView, id);
      if (itemCollectionCode == null) {
        break missingId;
      }

      id = R.id.item_connect_help;
      TextView itemConnectHelp = ViewBindings.findChildViewById(rootView, id);
      if (itemConnectHelp == null) {
        break missingId;
      }

      // Last lookup; reaching past it means all twenty-five views were found.
      id = R.id.item_bg_run_settings;
      TextView itemBgRunSettings = ViewBindings.findChildViewById(rootView, id);
      if (itemBgRunSettings == null) {
        break missingId;
      }

      // Casts the root to ScrollView; any other root type throws ClassCastException before a
      // binding is built.
      return new FragmentDeviceBinding((ScrollView) rootView, btnBind, btnUnbind, layoutItems, tvDeviceName, tvDeviceState, itemNotification, itemAlarm, itemDialPush, itemDialComponent, itemContacts, itemSedentary, itemDrinkWater, itemTurnWristLighting, itemProtectionReminder, itemHealthMonitor, itemScreen, itemJalleRen, itemGamePush, itemMelnoRel, itemSportPush, itemGpsHotStart, itemBusinessCard, itemCollectionCode, itemConnectHelp, itemBgRunSettings);
    }
    // Reached only through a break. It converts the failed integer ID into its package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message ends in that entry, for example :id/item_alarm, which points straight
    // at the view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
