/*
 * Binds the temperature block from layout_temperature_content: btnTest, imgHealthIcon and the
 * tvBodyValue, tvTestTime, tvTime and tvWristValue texts under a LinearLayout root. inflate
 * creates the view and passes it to bind, which looks the six views up in that order and throws
 * naming the first id not found.
 */
package com.pritezo.melritec.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritezo.melritec.pro.R;

/**
 * Binding of layout_temperature_content: the latest body and wrist temperature with their time, and the measure button with its countdown.
 */
public final class LayoutTemperatureContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTest;

  @NonNull
  public final ImageView imgHealthIcon;

  @NonNull
  public final TextView tvBodyValue;

  @NonNull
  public final TextView tvTestTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWristValue;

  /**
   * Private, so instances only come from bind, which has already checked every view.
   */
  private LayoutTemperatureContentBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnTest,
      @NonNull ImageView imgHealthIcon,
      @NonNull TextView tvBodyValue,
      @NonNull TextView tvTestTime,
      @NonNull TextView tvTime,
      @NonNull TextView tvWristValue) {
    this.rootView = rootView;
    this.btnTest = btnTest;
    this.imgHealthIcon = imgHealthIcon;
    this.tvBodyValue = tvBodyValue;
    this.tvTestTime = tvTestTime;
    this.tvTime = tvTime;
    this.tvWristValue = tvWristValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTemperatureContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTemperatureContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does it afterwards when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_temperature_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTemperatureContentBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, e.g. if tv_wrist_value is missing the first five views are
    // found and id ends as tv_wrist_value.
    missingId: {
      id = R.id.btn_test;
      // Typed as Button, so a different widget class under btn_test fails with ClassCastException
      // instead of yielding null.
      Button btnTest = ViewBindings.findChildViewById(rootView, id);
      if (btnTest == null) {
        break missingId;
      }

      id = R.id.img_health_icon;
      ImageView imgHealthIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgHealthIcon == null) {
        break missingId;
      }

      id = R.id.tv_body_value;
      TextView tvBodyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyValue == null) {
        break missingId;
      }

      id = R.id.tv_test_time;
      TextView tvTestTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTestTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_wrist_value;
      TextView tvWristValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWristValue == null) {
        break missingId;
      }

      // All six found; the LinearLayout cast fails for any other root type.
      return new LayoutTemperatureContentBinding((LinearLayout) rootView, btnTest, imgHealthIcon, tvBodyValue, tvTestTime, tvTime, tvWristValue);
    }
    // getResourceName gives the id's full name, used here only in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
