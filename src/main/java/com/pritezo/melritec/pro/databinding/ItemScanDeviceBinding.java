/*
 * Collects five views of item_scan_device on a LinearLayout root: three TextViews, a SignalView
 * and a Button. bind looks them up by ID in declaration order, stops at the first that returns
 * null and throws with that ID's name; otherwise it returns a binding holding all five. Both
 * inflate methods build the tree and end in bind, so the checks are the same whichever is used.
 */
package com.pritezo.melritec.pro.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.pritezo.melritec.pro.ui.widget.SignalView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pritezo.melritec.pro.R;

import androidx.viewbinding.ViewBindings;

/**
 * View binding for the item_scan_device layout.
 */
public final class ItemScanDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvRssi;

  /**
   * The view found under signal_view must be a SignalView or subclass, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final SignalView signalView;

  @NonNull
  public final Button btnAction;

  private ItemScanDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvName,
      @NonNull TextView tvAddress,
      @NonNull TextView tvRssi,
      @NonNull SignalView signalView,
      @NonNull Button btnAction) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvAddress = tvAddress;
    this.tvRssi = tvRssi;
    this.signalView = signalView;
    this.btnAction = btnAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScanDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScanDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_scan_device, parent, false);
    if (attachToParent) {
      // Added before bind runs, so on a failed bind the root already sits in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScanDeviceBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that the throw below names the lookup that failed.
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_rssi;
      TextView tvRssi = ViewBindings.findChildViewById(rootView, id);
      if (tvRssi == null) {
        break missingId;
      }

      id = R.id.signal_view;
      SignalView signalView = ViewBindings.findChildViewById(rootView, id);
      if (signalView == null) {
        break missingId;
      }

      id = R.id.btn_action;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      // btn_action is looked up last, so any earlier missing view is reported instead.
      if (btnAction == null) {
        break missingId;
      }

      return new ItemScanDeviceBinding((LinearLayout) rootView, tvName, tvAddress, tvRssi, signalView, btnAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with tv_rssi absent, the third lookup breaks with id equal to R.id.tv_rssi, and the
    // message ends with its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
