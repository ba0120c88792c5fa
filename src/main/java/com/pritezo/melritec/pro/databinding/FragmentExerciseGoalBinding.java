/*
 * Binds fragment_exercise_goal, a screen with step, distance and calorie rows, their value and
 * unit text views, and a commit button, into final typed fields. Inflation and binding follow one
 * path: inflate builds the view tree, bind walks the eight required ids in order, and the private
 * constructor stores what it found. tv_distance_unit is the same R.id constant the other bindings
 * use, and each binding looks it up only within its own root.
 */
package com.pritezo.melritec.pro.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pritezo.melritec.pro.R;

import androidx.viewbinding.ViewBindings;

/**
 * View binding for the fragment_exercise_goal layout.
 */
public final class FragmentExerciseGoalBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the incoming view to LinearLayout, so a different
   * root type fails with ClassCastException after all lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  /**
   * The three row containers are bound alongside their value text views. Each is looked up
   * independently under the root, not inside its row.
   */
  @NonNull
  public final LinearLayout layoutCalorie;

  @NonNull
  public final LinearLayout layoutDistance;

  @NonNull
  public final LinearLayout layoutStep;

  @NonNull
  public final TextView tvCalorieValue;

  @NonNull
  public final TextView tvDistanceUnit;

  @NonNull
  public final TextView tvDistanceValue;

  @NonNull
  public final TextView tvStepValue;

  private FragmentExerciseGoalBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCommit,
      @NonNull LinearLayout layoutCalorie,
      @NonNull LinearLayout layoutDistance,
      @NonNull LinearLayout layoutStep,
      @NonNull TextView tvCalorieValue,
      @NonNull TextView tvDistanceUnit,
      @NonNull TextView tvDistanceValue,
      @NonNull TextView tvStepValue) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.layoutCalorie = layoutCalorie;
    this.layoutDistance = layoutDistance;
    this.layoutStep = layoutStep;
    this.tvCalorieValue = tvCalorieValue;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvDistanceValue = tvDistanceValue;
    this.tvStepValue = tvStepValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExerciseGoalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExerciseGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the inflated layout root as the
    // value passed to bind in both cases. With attachToParent true, the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_exercise_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExerciseGoalBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so the code after the block reports exactly the id that failed.
    int id;
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.layout_calorie;
      LinearLayout layoutCalorie = ViewBindings.findChildViewById(rootView, id);
      if (layoutCalorie == null) {
        break missingId;
      }

      id = R.id.layout_distance;
      LinearLayout layoutDistance = ViewBindings.findChildViewById(rootView, id);
      if (layoutDistance == null) {
        break missingId;
      }

      id = R.id.layout_step;
      LinearLayout layoutStep = ViewBindings.findChildViewById(rootView, id);
      if (layoutStep == null) {
        break missingId;
      }

      id = R.id.tv_calorie_value;
      TextView tvCalorieValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCalorieValue == null) {
        break missingId;
      }

      id = R.id.tv_distance_unit;
      TextView tvDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceUnit == null) {
        break missingId;
      }

      id = R.id.tv_distance_value;
      TextView tvDistanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceValue == null) {
        break missingId;
      }

      id = R.id.tv_step_value;
      TextView tvStepValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStepValue == null) {
        break missingId;
      }

      return new FragmentExerciseGoalBinding((LinearLayout) rootView, btnCommit, layoutCalorie, layoutDistance, layoutStep, tvCalorieValue, tvDistanceUnit, tvDistanceValue, tvStepValue);
    }
    // Converts the failing int id back to its resource name, so the exception message names the
    // layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
