/*
 * Gives one temperature row typed access to its five text views: the time plus a value and unit
 * for body and for wrist. inflate makes the view from item_temperature and hands it to bind, which
 * looks up the five ids in a fixed order and either returns the finished binding or throws naming
 * the first id not found.
 */
package com.pritezo.melritec.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritezo.melritec.pro.R;

/**
 * View binding of item_temperature: one row of the temperature list (date, body and wrist values with units).
 */
public final class ItemTemperatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvBodyValue;

  @NonNull
  public final TextView tvBodyUnit;

  @NonNull
  public final TextView tvWristValue;

  @NonNull
  public final TextView tvWristUnit;

  private ItemTemperatureBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTime, @NonNull TextView tvBodyValue, @NonNull TextView tvBodyUnit, @NonNull TextView tvWristValue, @NonNull TextView tvWristUnit) {
    this.rootView = rootView;
    this.tvTime = tvTime;
    this.tvBodyValue = tvBodyValue;
    this.tvBodyUnit = tvBodyUnit;
    this.tvWristValue = tvWristValue;
    this.tvWristUnit = tvWristUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the attach step under this method's
    // control; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_temperature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemperatureBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so after a break it names the missing view, e.g.
    // tv_body_unit when the body value was found but its unit was not.
    missingId: {
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_body_value;
      TextView tvBodyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyValue == null) {
        break missingId;
      }

      id = R.id.tv_body_unit;
      TextView tvBodyUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyUnit == null) {
        break missingId;
      }

      id = R.id.tv_wrist_value;
      TextView tvWristValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWristValue == null) {
        break missingId;
      }

      id = R.id.tv_wrist_unit;
      TextView tvWristUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWristUnit == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ItemTemperatureBinding((LinearLayout) rootView, tvTime, tvBodyValue, tvBodyUnit, tvWristValue, tvWristUnit);
    }
    // Resolves the int id to its resource name, used only to build the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
