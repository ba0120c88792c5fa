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
  public final SwitchCompat itemRemindDevice;

  private FragmentWhSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCommit,
      @NonNull TextView itemCycle,
      @NonNull TextView itemDuration,
      @NonNull TextView itemLatest,
      @NonNull SwitchCompat itemRemindDevice) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.itemCycle = itemCycle;
    this.itemDuration = itemDuration;
    this.itemLatest = itemLatest;
    this.itemRemindDevice = itemRemindDevice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWhSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWhSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wh_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWhSettingsBinding bind(@NonNull View rootView) {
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

      id = R.id.item_latest;
      TextView itemLatest = ViewBindings.findChildViewById(rootView, id);
      if (itemLatest == null) {
        break missingId;
      }

      id = R.id.item_remind_device;
      SwitchCompat itemRemindDevice = ViewBindings.findChildViewById(rootView, id);
      if (itemRemindDevice == null) {
        break missingId;
      }

      return new FragmentWhSettingsBinding((LinearLayout) rootView, btnCommit, itemCycle, itemDuration, itemLatest, itemRemindDevice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
