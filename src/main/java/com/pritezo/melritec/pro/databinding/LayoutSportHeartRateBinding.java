/*
 * Wraps the layout_sport_heart_rate view tree in typed references. The inflate overloads build the
 * views from the layout resource and hand the root to bind, which resolves every required child by
 * id and only then builds the instance through the private constructor. Each reference is resolved
 * once and held in a final field, so callers read the charts and text views directly instead of
 * repeating id lookups. The root must be a LinearLayout and all fourteen children must be present,
 * or bind throws before any binding exists.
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

import com.github.rennelio.tool.widget.DotTextView;
import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.ui.sport.detail.HeartRateCircleChart;
import com.pritezo.melritec.pro.ui.sport.detail.HeartRateLineChart;

public final class LayoutSportHeartRateBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, typed as LinearLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both chart views are required; bind fails if either id is absent from the inflated tree.
   */
  @NonNull
  public final HeartRateCircleChart circleChart;

  @NonNull
  public final HeartRateLineChart lineChart;

  @NonNull
  public final TextView tvAvgHeartRate;

  /**
   * First of five DotTextView labels numbered 1 to 5; each pairs by number with a
   * tvHeartRateValueN TextView declared below, and bind looks up all ten by their matching ids.
   */
  @NonNull
  public final DotTextView tvHeartRateText1;

  @NonNull
  public final DotTextView tvHeartRateText2;

  @NonNull
  public final DotTextView tvHeartRateText3;

  @NonNull
  public final DotTextView tvHeartRateText4;

  @NonNull
  public final DotTextView tvHeartRateText5;

  @NonNull
  public final TextView tvHeartRateValue1;

  @NonNull
  public final TextView tvHeartRateValue2;

  @NonNull
  public final TextView tvHeartRateValue3;

  @NonNull
  public final TextView tvHeartRateValue4;

  @NonNull
  public final TextView tvHeartRateValue5;

  @NonNull
  public final TextView tvMaxHeartRate;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null; the constructor itself only stores them.
   */
  private LayoutSportHeartRateBinding(@NonNull LinearLayout rootView,
      @NonNull HeartRateCircleChart circleChart, @NonNull HeartRateLineChart lineChart,
      @NonNull TextView tvAvgHeartRate, @NonNull DotTextView tvHeartRateText1,
      @NonNull DotTextView tvHeartRateText2, @NonNull DotTextView tvHeartRateText3,
      @NonNull DotTextView tvHeartRateText4, @NonNull DotTextView tvHeartRateText5,
      @NonNull TextView tvHeartRateValue1, @NonNull TextView tvHeartRateValue2,
      @NonNull TextView tvHeartRateValue3, @NonNull TextView tvHeartRateValue4,
      @NonNull TextView tvHeartRateValue5, @NonNull TextView tvMaxHeartRate) {
    this.rootView = rootView;
    this.circleChart = circleChart;
    this.lineChart = lineChart;
    this.tvAvgHeartRate = tvAvgHeartRate;
    this.tvHeartRateText1 = tvHeartRateText1;
    this.tvHeartRateText2 = tvHeartRateText2;
    this.tvHeartRateText3 = tvHeartRateText3;
    this.tvHeartRateText4 = tvHeartRateText4;
    this.tvHeartRateText5 = tvHeartRateText5;
    this.tvHeartRateValue1 = tvHeartRateValue1;
    this.tvHeartRateValue2 = tvHeartRateValue2;
    this.tvHeartRateValue3 = tvHeartRateValue3;
    this.tvHeartRateValue4 = tvHeartRateValue4;
    this.tvHeartRateValue5 = tvHeartRateValue5;
    this.tvMaxHeartRate = tvMaxHeartRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSportHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and nothing is
    // attached; the caller adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSportHeartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attach is forced false, so the inflater can build layout params
    // from it without adding the view; attaching happens just below. When attachToParent is true
    // the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_sport_heart_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSportHeartRateBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves its id for the error.
    int id;
    // Labeled block: any break jumps past the return to the error path, with id still holding the
    // lookup that failed.
    missingId: {
      id = R.id.circle_chart;
      HeartRateCircleChart circleChart = ViewBindings.findChildViewById(rootView, id);
      if (circleChart == null) {
        break missingId;
      }

      id = R.id.line_chart;
      HeartRateLineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.tv_avg_heart_rate;
      TextView tvAvgHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgHeartRate == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate_text1;
      DotTextView tvHeartRateText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRateText1 == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate_text2;
      DotTextView tvHeartRateText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRateText2 == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate_text3;
      DotTextView tvHeartRateText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRateText3 == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate_text4;
      DotTextView tvHeartRateText4 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRateText4 == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate_text5;
      DotTextView tvHeartRateText5 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRateText5 == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate_value1;
      TextView tvHeartRateValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRateValue1 == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate_value2;
      TextView tvHeartRateValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRateValue2 == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate_value3;
      TextView tvHeartRateValue3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRateValue3 == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate_value4;
      TextView tvHeartRateValue4 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRateValue4 == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate_value5;
      TextView tvHeartRateValue5 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRateValue5 == null) {
        break missingId;
      }

      id = R.id.tv_max_heart_rate;
      TextView tvMaxHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxHeartRate == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // the root view is not a LinearLayout.
      return new LayoutSportHeartRateBinding((LinearLayout) rootView, circleChart, lineChart,
          tvAvgHeartRate, tvHeartRateText1, tvHeartRateText2, tvHeartRateText3, tvHeartRateText4,
          tvHeartRateText5, tvHeartRateValue1, tvHeartRateValue2, tvHeartRateValue3,
          tvHeartRateValue4, tvHeartRateValue5, tvMaxHeartRate);
    }
    // Example: if both line_chart and tv_max_heart_rate are absent, the break happens at
    // line_chart, so the message names only that id, given as its full resource name with package
    // and type included.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
