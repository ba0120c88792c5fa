/*
 * Binds fragment_friend_data, a tree of twenty-one required children: a toolbar, an info
 * container, an avatar, two name labels, step, sleep and distance readings, five
 * container-and-value pairs for heart rate, oxygen, blood pressure, temperature and pressure, an
 * ecg entry, and a LoadingView. inflate creates the tree and hands it to bind. bind checks the ids
 * in the same order as the fields and fails on the first one it cannot find. Every field is final
 * and set once by the private constructor, so the binding is a fixed snapshot of the view
 * references in that tree.
 */
package com.pritezo.melritec.pro.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.appbar.MaterialToolbar;
import com.pritezo.melritec.pro.ui.widget.LoadingView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pritezo.melritec.pro.R;

import androidx.viewbinding.ViewBindings;

/**
 * View binding for the fragment_friend_data layout.
 */
public final class FragmentFriendDataBinding implements ViewBinding {
  /**
   * The cast in bind makes a LinearLayout root mandatory; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final TextView tvDisplayName;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvSleepValue;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceUnit;

  /**
   * Each reading has a container field and a value field, looked up separately under the root.
   * bind does not check that a value view sits inside its container.
   */
  @NonNull
  public final LinearLayout layoutHeartRate;

  @NonNull
  public final TextView tvHeartRateValue;

  @NonNull
  public final LinearLayout layoutOxygen;

  @NonNull
  public final TextView tvOxygenValue;

  @NonNull
  public final LinearLayout layoutBloodPressure;

  @NonNull
  public final TextView tvBloodPressureValue;

  @NonNull
  public final LinearLayout layoutTemperature;

  @NonNull
  public final TextView tvTemperatureValue;

  @NonNull
  public final LinearLayout layoutPressure;

  @NonNull
  public final TextView tvPressureValue;

  /**
   * Named like the layout_ containers, but the id resolves to a TextView, so the field is typed
   * TextView. A LinearLayout at that id would fail the implicit cast in bind.
   */
  @NonNull
  public final TextView layoutEcg;

  /**
   * Required like every other child, so the layout must always contain a view with loading_view of
   * this type.
   */
  @NonNull
  public final LoadingView loadingView;

  /**
   * Takes twenty-two parameters: the root first, then the children in bind's lookup order.
   * Swapping two parameters of the same type, such as two TextViews, would compile but wire the
   * wrong views.
   */
  private FragmentFriendDataBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar toolbar,
      @NonNull LinearLayout layoutInfo,
      @NonNull ImageView imgAvatar,
      @NonNull TextView tvDisplayName,
      @NonNull TextView tvNickName,
      @NonNull TextView tvStep,
      @NonNull TextView tvSleepValue,
      @NonNull TextView tvDistance,
      @NonNull TextView tvDistanceUnit,
      @NonNull LinearLayout layoutHeartRate,
      @NonNull TextView tvHeartRateValue,
      @NonNull LinearLayout layoutOxygen,
      @NonNull TextView tvOxygenValue,
      @NonNull LinearLayout layoutBloodPressure,
      @NonNull TextView tvBloodPressureValue,
      @NonNull LinearLayout layoutTemperature,
      @NonNull TextView tvTemperatureValue,
      @NonNull LinearLayout layoutPressure,
      @NonNull TextView tvPressureValue,
      @NonNull TextView layoutEcg,
      @NonNull LoadingView loadingView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.layoutInfo = layoutInfo;
    this.imgAvatar = imgAvatar;
    this.tvDisplayName = tvDisplayName;
    this.tvNickName = tvNickName;
    this.tvStep = tvStep;
    this.tvSleepValue = tvSleepValue;
    this.tvDistance = tvDistance;
    this.tvDistanceUnit = tvDistanceUnit;
    this.layoutHeartRate = layoutHeartRate;
    this.tvHeartRateValue = tvHeartRateValue;
    this.layoutOxygen = layoutOxygen;
    this.tvOxygenValue = tvOxygenValue;
    this.layoutBloodPressure = layoutBloodPressure;
    this.tvBloodPressureValue = tvBloodPressureValue;
    this.layoutTemperature = layoutTemperature;
    this.tvTemperatureValue = tvTemperatureValue;
    this.layoutPressure = layoutPressure;
    this.tvPressureValue = tvPressureValue;
    this.layoutEcg = layoutEcg;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFriendDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. Use the three-argument form when the root should take its layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than by the inflater, so the value handed to bind is
    // always the inflated root, not the parent.
    View root = inflater.inflate(R.layout.fragment_friend_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendDataBinding bind(@NonNull View rootView) {
    // Tracks the current lookup. The exception path after the block reads it to learn which of the
    // twenty-one ids failed.
    int id;
    // Lookups run from toolbar down to loading_view. When several ids are absent, only the first
    // in that sequence is reported.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.layout_info;
      LinearLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.tv_display_name;
      TextView tvDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayName == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // tv_step, tv_distance and tv_distance_unit are the same R.id constants the exercise binding
      // uses. Each is resolved here only within this binding's own root.
      id = R.id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_sleep_value;
      TextView tvSleepValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepValue == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_distance_unit;
      TextView tvDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceUnit == null) {
        break missingId;
      }

      id = R.id.layout_heart_rate;
      LinearLayout layoutHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeartRate == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate_value;
      TextView tvHeartRateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRateValue == null) {
        break missingId;
      }

      id = R.id.layout_oxygen;
      LinearLayout layoutOxygen = ViewBindings.findChildViewById(rootView, id);
      if (layoutOxygen == null) {
        break missingId;
      }

      id = R.id.tv_oxygen_value;
      TextView tvOxygenValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOxygenValue == null) {
        break missingId;
      }

      id = R.id.layout_blood_pressure;
      LinearLayout layoutBloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (layoutBloodPressure == null) {
        break missingId;
      }

      id = R.id.tv_blood_pressure_value;
      TextView tvBloodPressureValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodPressureValue == null) {
        break missingId;
      }

      id = R.id.layout_temperature;
      LinearLayout layoutTemperature = ViewBindings.findChildViewById(rootView, id);
      if (layoutTemperature == null) {
        break missingId;
      }

      id = R.id.tv_temperature_value;
      TextView tvTemperatureValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureValue == null) {
        break missingId;
      }

      id = R.id.layout_pressure;
      LinearLayout layoutPressure = ViewBindings.findChildViewById(rootView, id);
      if (layoutPressure == null) {
        break missingId;
      }

      id = R.id.tv_pressure_value;
      TextView tvPressureValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPressureValue == null) {
        break missingId;
      }

      id = R.id.layout_ecg;
      TextView layoutEcg = ViewBindings.findChildViewById(rootView, id);
      if (layoutEcg == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The root cast happens only
      // after every child was found.
      return new FragmentFriendDataBinding((LinearLayout) rootView, toolbar, layoutInfo, imgAvatar, tvDisplayName, tvNickName, tvStep, tvSleepValue, tvDistance, tvDistanceUnit, layoutHeartRate, tvHeartRateValue, layoutOxygen, tvOxygenValue, layoutBloodPressure, tvBloodPressureValue, layoutTemperature, tvTemperatureValue, layoutPressure, tvPressureValue, layoutEcg, loadingView);
    }
    // For example, if tv_oxygen_value is absent, id is R.id.tv_oxygen_value when the block exits.
    // The thrown NullPointerException message is then the fixed prefix plus that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
