/*
 * Gives typed access to the views of the fragment_wh_settings layout: a commit button, a reminder
 * switch and a column of text items. Callers either inflate the layout here or pass an existing
 * root to bind; both paths resolve every child by id in bind, which throws for the first missing
 * one and otherwise builds the binding through the private constructor. getRoot then returns the
 * LinearLayout that holds all these views.
 */
package com.pritezo.melritec.pro.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pritezo.melritec.pro.R;

import androidx.viewbinding.ViewBindings;

/**
 * View binding for the fragment_wh_settings layout.
 */
public final class FragmentWhSettingsBinding implements ViewBinding {
  /**
   * Reached only through getRoot; it is the view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final TextView itemCycle;

  @NonNull
  public final TextView itemDuration;

  @NonNull
  public final TextView itemLatest;

  @NonNull
  public final TextView itemPregnancyCycle;

  @NonNull
  public final TextView itemPregnancyDueDate;

  @NonNull
  public final TextView itemPregnancyLatest;

  @NonNull
  public final TextView itemRemindAdvance;

  /**
   * The only switch here; bind casts the view found under item_remind_device to SwitchCompat, and
   * any other class there throws ClassCastException.
   */
  @NonNull
  public final SwitchCompat itemRemindDevice;

  @NonNull
  public final TextView itemRemindTime;

  @NonNull
  public final TextView itemRemindType;

  /**
   * Private, so instances only come from bind, which null-checks every argument first.
   */
  private FragmentWhSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCommit,
      @NonNull TextView itemCycle,
      @NonNull TextView itemDuration,
      @NonNull TextView itemLatest,
      @NonNull TextView itemPregnancyCycle,
      @NonNull TextView itemPregnancyDueDate,
      @NonNull TextView itemPregnancyLatest,
      @NonNull TextView itemRemindAdvance,
      @NonNull SwitchCompat itemRemindDevice,
      @NonNull TextView itemRemindTime,
      @NonNull TextView itemRemindType) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.itemCycle = itemCycle;
    this.itemDuration = itemDuration;
    this.itemLatest = itemLatest;
    this.itemPregnancyCycle = itemPregnancyCycle;
    this.itemPregnancyDueDate = itemPregnancyDueDate;
    this.itemPregnancyLatest = itemPregnancyLatest;
    this.itemRemindAdvance = itemRemindAdvance;
    this.itemRemindDevice = itemRemindDevice;
    this.itemRemindTime = itemRemindTime;
    this.itemRemindType = itemRemindType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is neither attached nor given layout params from a
   * container.
   */
  @NonNull
  public static FragmentWhSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWhSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; the parent, if any, only lends layout params to the root.
    View root = inflater.inflate(R.layout.fragment_wh_settings, parent, false);
    // A true attachToParent assumes a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout containing all eleven ids; a different root class throws
   * ClassCastException at construction.
   */
  @NonNull
  public static FragmentWhSettingsBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so a break leaves it naming the view that was not found.
    int id;
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.item_cycle;
      TextView itemCycle = ViewBindings.findChildViewById(rootView, id);
      if (itemCycle == null) {
        break missingId;
      }

      id = R.id.item_duration;
      TextView itemDuration = ViewBindings.findChildViewById(rootView, id);
      if (itemDuration == null) {
        break missingId;
      }

      // R.id.item_latest and R.id.item_pregnancy_due_date are the same constants
      // FragmentWhDetailBinding uses; each binding looks only under its own root, so the shared
      // ids do not collide.
      id = R.id.item_latest;
      TextView itemLatest = ViewBindings.findChildViewById(rootView, id);
      if (itemLatest == null) {
        break missingId;
      }

      id = R.id.item_pregnancy_cycle;
      TextView itemPregnancyCycle = ViewBindings.findChildViewById(rootView, id);
      if (itemPregnancyCycle == null) {
        break missingId;
      }

      id = R.id.item_pregnancy_due_date;
      TextView itemPregnancyDueDate = ViewBindings.findChildViewById(rootView, id);
      if (itemPregnancyDueDate == null) {
        break missingId;
      }

      id = R.id.item_pregnancy_latest;
      TextView itemPregnancyLatest = ViewBindings.findChildViewById(rootView, id);
      if (itemPregnancyLatest == null) {
        break missingId;
      }

      id = R.id.item_remind_advance;
      TextView itemRemindAdvance = ViewBindings.findChildViewById(rootView, id);
      if (itemRemindAdvance == null) {
        break missingId;
      }

      id = R.id.item_remind_device;
      SwitchCompat itemRemindDevice = ViewBindings.findChildViewById(rootView, id);
      if (itemRemindDevice == null) {
        break missingId;
      }

      id = R.id.item_remind_time;
      TextView itemRemindTime = ViewBindings.findChildViewById(rootView, id);
      if (itemRemindTime == null) {
        break missingId;
      }

      id = R.id.item_remind_type;
      TextView itemRemindType = ViewBindings.findChildViewById(rootView, id);
      if (itemRemindType == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so all fields are non-null.
      return new FragmentWhSettingsBinding((LinearLayout) rootView, btnCommit, itemCycle, itemDuration, itemLatest, itemPregnancyCycle, itemPregnancyDueDate, itemPregnancyLatest, itemRemindAdvance, itemRemindDevice, itemRemindTime, itemRemindType);
    }
    // Only reached by a break; the resource name turns the int id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
