/*
 * Binds fragment_home_page: a ScrollView root holding a Button, nine LinearLayout sections and
 * nine TextViews. Seven of the TextView ids mirror section ids, while tv_step_goal and
 * tv_test_time have no matching layout, and layout_ecg and layout_wh have no matching TextView.
 * inflate loads the layout and delegates to bind. bind resolves all nineteen children from the
 * root in a fixed order and returns one immutable binding. Any absent id ends the lookups and
 * throws a NullPointerException naming it, so a caller never receives a partly filled binding.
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
 * View binding for the fragment_home_page layout.
 */
public final class FragmentHomePageBinding implements ViewBinding {
  /**
   * The root is a ScrollView, so bind fails with a ClassCastException if the layout's top element
   * has another type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnHealthTest;

  @NonNull
  public final LinearLayout layoutBloodPressure;

  @NonNull
  public final LinearLayout layoutEcg;

  @NonNull
  public final LinearLayout layoutHeartRate;

  @NonNull
  public final LinearLayout layoutOxygen;

  @NonNull
  public final LinearLayout layoutPressure;

  @NonNull
  public final LinearLayout layoutSleep;

  @NonNull
  public final LinearLayout layoutStep;

  @NonNull
  public final LinearLayout layoutTemperature;

  /**
   * Like layoutEcg, this section has no tv_ field here, so only the container itself is reachable
   * through the binding.
   */
  @NonNull
  public final LinearLayout layoutWh;

  @NonNull
  public final TextView tvBloodPressure;

  @NonNull
  public final TextView tvHeartRate;

  @NonNull
  public final TextView tvOxygen;

  @NonNull
  public final TextView tvPressure;

  @NonNull
  public final TextView tvSleep;

  @NonNull
  public final TextView tvStep;

  /**
   * A separate id from tv_step; each TextView field corresponds to exactly one id.
   */
  @NonNull
  public final TextView tvStepGoal;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTestTime;

  /**
   * Arguments follow the lookup order in bind: the button, then the nine layouts, then the nine
   * TextViews. Many parameters share a type, so a reordered argument would compile and silently
   * bind the wrong view to a field.
   */
  private FragmentHomePageBinding(@NonNull ScrollView rootView,
      @NonNull Button btnHealthTest,
      @NonNull LinearLayout layoutBloodPressure,
      @NonNull LinearLayout layoutEcg,
      @NonNull LinearLayout layoutHeartRate,
      @NonNull LinearLayout layoutOxygen,
      @NonNull LinearLayout layoutPressure,
      @NonNull LinearLayout layoutSleep,
      @NonNull LinearLayout layoutStep,
      @NonNull LinearLayout layoutTemperature,
      @NonNull LinearLayout layoutWh,
      @NonNull TextView tvBloodPressure,
      @NonNull TextView tvHeartRate,
      @NonNull TextView tvOxygen,
      @NonNull TextView tvPressure,
      @NonNull TextView tvSleep,
      @NonNull TextView tvStep,
      @NonNull TextView tvStepGoal,
      @NonNull TextView tvTemperature,
      @NonNull TextView tvTestTime) {
    this.rootView = rootView;
    this.btnHealthTest = btnHealthTest;
    this.layoutBloodPressure = layoutBloodPressure;
    this.layoutEcg = layoutEcg;
    this.layoutHeartRate = layoutHeartRate;
    this.layoutOxygen = layoutOxygen;
    this.layoutPressure = layoutPressure;
    this.layoutSleep = layoutSleep;
    this.layoutStep = layoutStep;
    this.layoutTemperature = layoutTemperature;
    this.layoutWh = layoutWh;
    this.tvBloodPressure = tvBloodPressure;
    this.tvHeartRate = tvHeartRate;
    this.tvOxygen = tvOxygen;
    this.tvPressure = tvPressure;
    this.tvSleep = tvSleep;
    this.tvStep = tvStep;
    this.tvStepGoal = tvStepGoal;
    this.tvTemperature = tvTemperature;
    this.tvTestTime = tvTestTime;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching, leaving the root
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the ScrollView root instead of parent, so bind
    // gets the right tree. A non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePageBinding bind(@NonNull View rootView) {
    // Reassigned before each of the nineteen lookups, so the error path reports whichever was
    // being sought when a null came back.
    int id;
    // The first null result breaks out of this block; later views are never looked up in that
    // case.
    missingId: {
      id = R.id.btn_health_test;
      // findChildViewById searches below rootView and returns null for an absent id. Its generic
      // result is cast to Button here.
      Button btnHealthTest = ViewBindings.findChildViewById(rootView, id);
      if (btnHealthTest == null) {
        break missingId;
      }

      id = R.id.layout_blood_pressure;
      LinearLayout layoutBloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (layoutBloodPressure == null) {
        break missingId;
      }

      id = R.id.layout_ecg;
      LinearLayout layoutEcg = ViewBindings.findChildViewById(rootView, id);
      if (layoutEcg == null) {
        break missingId;
      }

      id = R.id.layout_heart_rate;
      LinearLayout layoutHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeartRate == null) {
        break missingId;
      }

      id = R.id.layout_oxygen;
      LinearLayout layoutOxygen = ViewBindings.findChildViewById(rootView, id);
      if (layoutOxygen == null) {
        break missingId;
      }

      id = R.id.layout_pressure;
      LinearLayout layoutPressure = ViewBindings.findChildViewById(rootView, id);
      if (layoutPressure == null) {
        break missingId;
      }

      id = R.id.layout_sleep;
      LinearLayout layoutSleep = ViewBindings.findChildViewById(rootView, id);
      if (layoutSleep == null) {
        break missingId;
      }

      id = R.id.layout_step;
      LinearLayout layoutStep = ViewBindings.findChildViewById(rootView, id);
      if (layoutStep == null) {
        break missingId;
      }

      id = R.id.layout_temperature;
      LinearLayout layoutTemperature = ViewBindings.findChildViewById(rootView, id);
      if (layoutTemperature == null) {
        break missingId;
      }

      id = R.id.layout_wh;
      // The ninth LinearLayout lookup. After it, the remaining checks are all TextViews.
      LinearLayout layoutWh = ViewBindings.findChildViewById(rootView, id);
      if (layoutWh == null) {
        break missingId;
      }

      id = R.id.tv_blood_pressure;
      TextView tvBloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodPressure == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate;
      TextView tvHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRate == null) {
        break missingId;
      }

      id = R.id.tv_oxygen;
      TextView tvOxygen = ViewBindings.findChildViewById(rootView, id);
      if (tvOxygen == null) {
        break missingId;
      }

      id = R.id.tv_pressure;
      TextView tvPressure = ViewBindings.findChildViewById(rootView, id);
      if (tvPressure == null) {
        break missingId;
      }

      id = R.id.tv_sleep;
      TextView tvSleep = ViewBindings.findChildViewById(rootView, id);
      if (tvSleep == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_step_goal;
      TextView tvStepGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvStepGoal == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_test_time;
      // The last of the nineteen lookups; getting past it means every id resolved.
      TextView tvTestTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTestTime == null) {
        break missingId;
      }

      // Passes the ScrollView root and all nineteen found views to the constructor in its declared
      // order.
      return new FragmentHomePageBinding((ScrollView) rootView, btnHealthTest, layoutBloodPressure, layoutEcg, layoutHeartRate, layoutOxygen, layoutPressure, layoutSleep, layoutStep, layoutTemperature, layoutWh, tvBloodPressure, tvHeartRate, tvOxygen, tvPressure, tvSleep, tvStep, tvStepGoal, tvTemperature, tvTestTime);
    }
    // Example: if tv_oxygen is the only missing view, the first twelve lookups succeed and the
    // thirteenth returns null. id is then R.id.tv_oxygen, and the message is "Missing required
    // view with ID: " plus that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
