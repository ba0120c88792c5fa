/*
 * Gives typed access to the layout_sport_step_rate views. Inflate turns the layout resource into a
 * view tree, bind resolves the StepRateLineChart and four TextViews by id, and the private
 * constructor stores them in final fields. Lookups run in declaration order and stop at the first
 * absent child, whose resource name goes into a NullPointerException, so a binding exists only
 * when every view was found.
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
import com.pritezo.melritec.pro.ui.sport.detail.StepRateLineChart;

public final class LayoutSportStepRateBinding implements ViewBinding {
  /**
   * Exposed via getRoot; the cast in bind requires the layout root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StepRateLineChart stepLineChart;

  @NonNull
  public final TextView tvAvgStep;

  @NonNull
  public final TextView tvMaxStep;

  @NonNull
  public final TextView tvStepSubtitle;

  @NonNull
  public final TextView tvStepTitle;

  /**
   * Called only from bind, after each lookup has returned non-null.
   */
  private LayoutSportStepRateBinding(@NonNull LinearLayout rootView,
      @NonNull StepRateLineChart stepLineChart, @NonNull TextView tvAvgStep,
      @NonNull TextView tvMaxStep, @NonNull TextView tvStepSubtitle, @NonNull TextView tvStepTitle) {
    this.rootView = rootView;
    this.stepLineChart = stepLineChart;
    this.tvAvgStep = tvAvgStep;
    this.tvMaxStep = tvMaxStep;
    this.tvStepSubtitle = tvStepSubtitle;
    this.tvStepTitle = tvStepTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSportStepRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSportStepRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false; addView below performs the
    // attach and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_sport_step_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSportStepRateBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves its id for the error.
    int id;
    // A break from this block skips the return and lands on the error path with id set to the
    // failing lookup; for example, a missing tv_avg_step ends the search before tv_max_step is
    // checked.
    missingId: {
      id = R.id.step_line_chart;
      StepRateLineChart stepLineChart = ViewBindings.findChildViewById(rootView, id);
      if (stepLineChart == null) {
        break missingId;
      }

      id = R.id.tv_avg_step;
      TextView tvAvgStep = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgStep == null) {
        break missingId;
      }

      id = R.id.tv_max_step;
      TextView tvMaxStep = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxStep == null) {
        break missingId;
      }

      id = R.id.tv_step_subtitle;
      TextView tvStepSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStepSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_step_title;
      TextView tvStepTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTitle == null) {
        break missingId;
      }

      return new LayoutSportStepRateBinding((LinearLayout) rootView, stepLineChart, tvAvgStep,
          tvMaxStep, tvStepSubtitle, tvStepTitle);
    }
    // Converts the integer id into a package-qualified name so the message identifies which
    // required view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
