/*
 * Binds the fragment_assist layout, a toolbar and a list of PreferenceTextView and PreferenceItem
 * rows, to typed fields. inflate builds the view tree without letting the inflater attach it, adds
 * it to the parent if asked, and passes it to bind. bind looks up all 28 child views in a fixed
 * order inside one labeled block. If every lookup succeeds, it builds the binding through the
 * private constructor. If one fails, it leaves the block and throws with that view's resource
 * name. bind casts the root to LinearLayout, so the layout's top-level view must be one.
 */
package com.pritezo.melritec.pro.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.github.rennelio.tool.widget.item.PreferenceItem;
import com.github.rennelio.tool.widget.preference.PreferenceTextView;
import com.google.android.material.appbar.MaterialToolbar;
import com.pritezo.melritec.pro.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentAssistBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a LinearLayout.
   */
  private final LinearLayout rootView;

  public final PreferenceTextView itemAdflash;

  public final PreferenceTextView itemAssistInfo;

  public final PreferenceTextView itemClearTestData;

  public final PreferenceTextView itemCommon;

  public final PreferenceTextView itemDatabase;

  public final PreferenceTextView itemDeviceInfo;

  /**
   * The rows use two widget classes. Each field's declared type must match the class in the
   * layout, because bind's lookups are cast to these types.
   */
  public final PreferenceItem itemDeviceLogSwitch;

  public final PreferenceItem itemDieweiSwitch;

  public final PreferenceTextView itemEpoClear;

  public final PreferenceTextView itemEpoPush;

  public final PreferenceItem itemGame;

  public final PreferenceItem itemGpsCorrectionSwitch;

  public final PreferenceTextView itemGpsTime;

  public final PreferenceTextView itemLocalDfu;

  public final PreferenceTextView itemLog;

  public final PreferenceTextView itemRawCommand;

  public final PreferenceItem itemSkipAuth;

  public final PreferenceTextView itemSleepRaw;

  public final PreferenceTextView itemSlimmingTest;

  public final PreferenceItem itemSportFilterSwitch;

  public final PreferenceItem itemTestAbility;

  public final PreferenceItem itemTestAbilityOffline;

  public final PreferenceItem itemTestJsDebug;

  public final PreferenceItem itemTestMood;

  public final PreferenceItem itemTestWeather;

  public final PreferenceTextView itemUiInfo;

  public final PreferenceTextView itemWeather;

  public final MaterialToolbar toolbar;

  /**
   * Private, so an instance comes only from bind, and only when every view was found. The argument
   * order must stay in step with the call at the end of bind, since several neighbouring
   * parameters share a type and a swap would still compile.
   */
  private FragmentAssistBinding(LinearLayout rootView,
      PreferenceTextView itemAdflash, PreferenceTextView itemAssistInfo,
      PreferenceTextView itemClearTestData, PreferenceTextView itemCommon,
      PreferenceTextView itemDatabase, PreferenceTextView itemDeviceInfo,
      PreferenceItem itemDeviceLogSwitch, PreferenceItem itemDieweiSwitch,
      PreferenceTextView itemEpoClear, PreferenceTextView itemEpoPush,
      PreferenceItem itemGame, PreferenceItem itemGpsCorrectionSwitch,
      PreferenceTextView itemGpsTime, PreferenceTextView itemLocalDfu,
      PreferenceTextView itemLog, PreferenceTextView itemRawCommand,
      PreferenceItem itemSkipAuth, PreferenceTextView itemSleepRaw,
      PreferenceTextView itemSlimmingTest,
      PreferenceItem itemSportFilterSwitch, PreferenceItem itemTestAbility,
      PreferenceItem itemTestAbilityOffline, PreferenceItem itemTestJsDebug,
      PreferenceItem itemTestMood, PreferenceItem itemTestWeather,
      PreferenceTextView itemUiInfo, PreferenceTextView itemWeather,
      MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.itemAdflash = itemAdflash;
    this.itemAssistInfo = itemAssistInfo;
    this.itemClearTestData = itemClearTestData;
    this.itemCommon = itemCommon;
    this.itemDatabase = itemDatabase;
    this.itemDeviceInfo = itemDeviceInfo;
    this.itemDeviceLogSwitch = itemDeviceLogSwitch;
    this.itemDieweiSwitch = itemDieweiSwitch;
    this.itemEpoClear = itemEpoClear;
    this.itemEpoPush = itemEpoPush;
    this.itemGame = itemGame;
    this.itemGpsCorrectionSwitch = itemGpsCorrectionSwitch;
    this.itemGpsTime = itemGpsTime;
    this.itemLocalDfu = itemLocalDfu;
    this.itemLog = itemLog;
    this.itemRawCommand = itemRawCommand;
    this.itemSkipAuth = itemSkipAuth;
    this.itemSleepRaw = itemSleepRaw;
    this.itemSlimmingTest = itemSlimmingTest;
    this.itemSportFilterSwitch = itemSportFilterSwitch;
    this.itemTestAbility = itemTestAbility;
    this.itemTestAbilityOffline = itemTestAbilityOffline;
    this.itemTestJsDebug = itemTestJsDebug;
    this.itemTestMood = itemTestMood;
    this.itemTestWeather = itemTestWeather;
    this.itemUiInfo = itemUiInfo;
    this.itemWeather = itemWeather;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentAssistBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  public static FragmentAssistBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand with addView below. Passing it to the inflater would make
    // inflate return the parent instead of the new root, and bind would then look for children in
    // the wrong view.
    View root = inflater.inflate(R.layout.fragment_assist, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAssistBinding bind(View rootView) {
    // Declared outside the labeled block and reassigned before each lookup, so after a break it
    // still holds the ID that was not found.
    int id;
    missingId:
    {
      // Lookups run in alphabetical order of ID with the toolbar last, and the first miss ends the
      // search. For example, if both item_log and item_weather are absent, only item_log is
      // reported.
      id = R.id.item_adflash;
      // The result is cast to the declared type at this assignment. A view that has this ID but a
      // different class therefore fails here with ClassCastException, not with the missing-view
      // error below.
      PreferenceTextView itemAdflash = ViewBindings.findChildViewById(rootView, id);
      if (itemAdflash == null) {
        break missingId;
      }

      id = R.id.item_assist_info;
      PreferenceTextView itemAssistInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemAssistInfo == null) {
        break missingId;
      }

      id = R.id.item_clear_test_data;
      PreferenceTextView itemClearTestData = ViewBindings.findChildViewById(rootView, id);
      if (itemClearTestData == null) {
        break missingId;
      }

      id = R.id.item_common;
      PreferenceTextView itemCommon = ViewBindings.findChildViewById(rootView, id);
      if (itemCommon == null) {
        break missingId;
      }

      id = R.id.item_database;
      PreferenceTextView itemDatabase = ViewBindings.findChildViewById(rootView, id);
      if (itemDatabase == null) {
        break missingId;
      }

      id = R.id.item_device_info;
      PreferenceTextView itemDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceInfo == null) {
        break missingId;
      }

      // PreferenceItem lookups work just like the PreferenceTextView ones; only the target type
      // differs.
      id = R.id.item_device_log_switch;
      PreferenceItem itemDeviceLogSwitch = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceLogSwitch == null) {
        break missingId;
      }

      id = R.id.item_diewei_switch;
      PreferenceItem itemDieweiSwitch = ViewBindings.findChildViewById(rootView, id);
      if (itemDieweiSwitch == null) {
        break missingId;
      }

      id = R.id.item_epo_clear;
      PreferenceTextView itemEpoClear = ViewBindings.findChildViewById(rootView, id);
      if (itemEpoClear == null) {
        break missingId;
      }

      id = R.id.item_epo_push;
      PreferenceTextView itemEpoPush = ViewBindings.findChildViewById(rootView, id);
      if (itemEpoPush == null) {
        break missingId;
      }

      id = R.id.item_game;
      PreferenceItem itemGame = ViewBindings.findChildViewById(rootView, id);
      if (itemGame == null) {
        break missingId;
      }

      id = R.id.item_gps_correction_switch;
      PreferenceItem itemGpsCorrectionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (itemGpsCorrectionSwitch == null) {
        break missingId;
      }

      id = R.id.item_gps_time;
      PreferenceTextView itemGpsTime = ViewBindings.findChildViewById(rootView, id);
      if (itemGpsTime == null) {
        break missingId;
      }

      id = R.id.item_local_dfu;
      PreferenceTextView itemLocalDfu = ViewBindings.findChildViewById(rootView, id);
      if (itemLocalDfu == null) {
        break missingId;
      }

      // Each step has the same three parts: set id, look up, break on null. A new view needs all
      // three, plus a matching field, constructor parameter and argument.
      id = R.id.item_log;
      PreferenceTextView itemLog = ViewBindings.findChildViewById(rootView, id);
      if (itemLog == null) {
        break missingId;
      }

      id = R.id.item_raw_command;
      PreferenceTextView itemRawCommand = ViewBindings.findChildViewById(rootView, id);
      if (itemRawCommand == null) {
        break missingId;
      }

      id = R.id.item_skip_auth;
      PreferenceItem itemSkipAuth = ViewBindings.findChildViewById(rootView, id);
      if (itemSkipAuth == null) {
        break missingId;
      }

      id = R.id.item_sleep_raw;
      PreferenceTextView itemSleepRaw = ViewBindings.findChildViewById(rootView, id);
      if (itemSleepRaw == null) {
        break missingId;
      }

      id = R.id.item_slimming_test;
      PreferenceTextView itemSlimmingTest = ViewBindings.findChildViewById(rootView, id);
      if (itemSlimmingTest == null) {
        break missingId;
      }

      // A null here skips every later lookup as well, so the views after it are never searched.
      id = R.id.item_sport_filter_switch;
      PreferenceItem itemSportFilterSwitch = ViewBindings.findChildViewById(rootView, id);
      if (itemSportFilterSwitch == null) {
        break missingId;
      }

      id = R.id.item_test_ability;
      PreferenceItem itemTestAbility = ViewBindings.findChildViewById(rootView, id);
      if (itemTestAbility == null) {
        break missingId;
      }

      id = R.id.item_test_ability_offline;
      PreferenceItem itemTestAbilityOffline = ViewBindings.findChildViewById(rootView, id);
      if (itemTestAbilityOffline == null) {
        break missingId;
      }

      id = R.id.item_test_js_debug;
      PreferenceItem itemTestJsDebug = ViewBindings.findChildViewById(rootView, id);
      if (itemTestJsDebug == null) {
        break missingId;
      }

      id = R.id.item_test_mood;
      PreferenceItem itemTestMood = ViewBindings.findChildViewById(rootView, id);
      if (itemTestMood == null) {
        break missingId;
      }

      id = R.id.item_test_weather;
      PreferenceItem itemTestWeather = ViewBindings.findChildViewById(rootView, id);
      if (itemTestWeather == null) {
        break missingId;
      }

      id = R.id.item_ui_info;
      PreferenceTextView itemUiInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemUiInfo == null) {
        break missingId;
      }

      id = R.id.item_weather;
      PreferenceTextView itemWeather = ViewBindings.findChildViewById(rootView, id);
      if (itemWeather == null) {
        break missingId;
      }

      // The toolbar is checked last, so it is reported only when all 27 rows above were found.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This line is reached only when all 28 views are non-null. The root cast comes after the
      // lookups, so a root that is not a LinearLayout fails with ClassCastException only after
      // they all pass.
      return new FragmentAssistBinding((LinearLayout) rootView, itemAdflash, itemAssistInfo,
          itemClearTestData, itemCommon, itemDatabase, itemDeviceInfo, itemDeviceLogSwitch,
          itemDieweiSwitch, itemEpoClear, itemEpoPush, itemGame, itemGpsCorrectionSwitch,
          itemGpsTime, itemLocalDfu, itemLog, itemRawCommand, itemSkipAuth, itemSleepRaw,
          itemSlimmingTest, itemSportFilterSwitch, itemTestAbility, itemTestAbilityOffline,
          itemTestJsDebug, itemTestMood, itemTestWeather, itemUiInfo, itemWeather, toolbar);
    }
    // Reached only by a break, when id is one of the R.id values set above. The resource name
    // gives a readable message, such as one ending in id/item_log, instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as NullPointerException. Callers that want to catch a missing view
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
