/*
 * Binds the item_device_specify layout: a LinearLayout root with a required ImageView imgDevice
 * and a TextView tvName. Both inflate overloads end in bind, which resolves imgDevice and then
 * tvName by id. bind either builds a holder with fixed references or throws naming the first id
 * not found, and it also serves trees inflated elsewhere.
 */
package com.pritezo.melritec.pro.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pritezo.melritec.pro.R;

import androidx.viewbinding.ViewBindings;

public final class ItemDeviceSpecifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDevice;

  @NonNull
  public final TextView tvName;

  private ItemDeviceSpecifyBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDevice,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgDevice = imgDevice;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceSpecifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent with false: no layout params come from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceSpecifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_device_specify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceSpecifyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id holds the current lookup target, and the message built after the block reads it. For
      // example, a layout lacking imgDevice reports imgDevice and skips the tv_name lookup.
      id = R.id.imgDevice;
      ImageView imgDevice = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDevice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemDeviceSpecifyBinding((LinearLayout) rootView, imgDevice, tvName);
    }
    // getResourceName turns the int id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
