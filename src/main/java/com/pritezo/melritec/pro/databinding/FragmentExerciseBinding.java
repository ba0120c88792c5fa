/*
 * Wraps an inflated fragment_exercise tree so callers reach its bar chart, three radio buttons,
 * radio group, toolbar and five text views through typed final fields instead of repeated id
 * lookups. Both inflate overloads build the view tree and pass it to bind. bind resolves every
 * required child in a fixed order and only then calls the private constructor, so a returned
 * instance never holds a missing view. A layout lacking any of the ids makes bind throw, and the
 * message names the first absent id.
 */
package com.pritezo.melritec.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritezo.melritec.pro.R;

/**
 * Binding of fragment_exercise: today's steps against the goal, its distance and calories, and the step chart of the day, the week or the month.
 */
public final class FragmentExerciseBinding implements ViewBinding {
  /**
   * Root of the inflated tree, and the view that getRoot returns. bind casts the passed view to
   * LinearLayout before storing it here, so the root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final RadioButton rbDay;

  @NonNull
  public final RadioButton rbMonth;

  @NonNull
  public final RadioButton rbWeek;

  @NonNull
  public final RadioGroup rgData;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvCalorie;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceUnit;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvStepGoal;

  /**
   * Private, so bind is the only way to build an instance. Its parameter order must match the
   * argument order in bind's final call.
   */
  private FragmentExerciseBinding(@NonNull LinearLayout rootView,
      @NonNull BarChart barChart,
      @NonNull RadioButton rbDay,
      @NonNull RadioButton rbMonth,
      @NonNull RadioButton rbWeek,
      @NonNull RadioGroup rgData,
      @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvCalorie,
      @NonNull TextView tvDistance,
      @NonNull TextView tvDistanceUnit,
      @NonNull TextView tvStep,
      @NonNull TextView tvStepGoal) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.rbDay = rbDay;
    this.rbMonth = rbMonth;
    this.rbWeek = rbWeek;
    this.rgData = rgData;
    this.toolbar = toolbar;
    this.tvCalorie = tvCalorie;
    this.tvDistance = tvDistance;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvStep = tvStep;
    this.tvStepGoal = tvStepGoal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root's XML layout parameters are not
   * resolved against a container.
   */
  @NonNull
  public static FragmentExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's XML layout parameters are generated for it.
    // Attaching is always left false here and done by addView below, so a call with attachToParent
    // true and a null parent fails at that addView.
    View root = inflater.inflate(R.layout.fragment_exercise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExerciseBinding bind(@NonNull View rootView) {
    // Set to the id being looked up at each step, so after a break it still names the view that
    // was missing.
    int id;
    // Each lookup that returns null breaks out of this labeled block to the throw below. Lookups
    // run bar_chart, rb_day, rb_month and onward, so when several ids are absent only the earliest
    // in that sequence is reported.
    missingId: {
      id = R.id.bar_chart;
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.rb_day;
      RadioButton rbDay = ViewBindings.findChildViewById(rootView, id);
      if (rbDay == null) {
        break missingId;
      }

      id = R.id.rb_month;
      RadioButton rbMonth = ViewBindings.findChildViewById(rootView, id);
      if (rbMonth == null) {
        break missingId;
      }

      id = R.id.rb_week;
      RadioButton rbWeek = ViewBindings.findChildViewById(rootView, id);
      if (rbWeek == null) {
        break missingId;
      }

      id = R.id.rg_data;
      RadioGroup rgData = ViewBindings.findChildViewById(rootView, id);
      if (rgData == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_calorie;
      TextView tvCalorie = ViewBindings.findChildViewById(rootView, id);
      if (tvCalorie == null) {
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

      // Reached only when all eleven lookups returned non-null; the root cast happens last, after
      // every child was found.
      return new FragmentExerciseBinding((LinearLayout) rootView, barChart, rbDay, rbMonth, rbWeek, rgData, toolbar, tvCalorie, tvDistance, tvDistanceUnit, tvStep, tvStepGoal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
