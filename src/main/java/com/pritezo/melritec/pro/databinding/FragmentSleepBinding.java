/*
 * Binds fragment_sleep and collects a bar chart, a nested sleep-time section, three radio buttons
 * in a radio group, an average label, a toolbar and a tips label. inflate builds the tree and
 * calls bind, which resolves the children in field order. The included sleep-time view is found
 * like any other and then bound through LayoutSleepTimeBinding.bind, so its contents are reached
 * through layoutSleepTime rather than through fields here. Any direct lookup that comes back null
 * ends binding with NullPointerException naming that id.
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
 * Binding of fragment_sleep: last night's sleep or the average of the week or the month, its deep, light and awake times, and the sleep chart of the week or the month.
 */
public final class FragmentSleepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChart barChart;

  /**
   * A nested binding rather than a view, built from the view found under R.id.layout_sleep_time.
   */
  @NonNull
  public final LayoutSleepTimeBinding layoutSleepTime;

  /**
   * rbDay, rbMonth and rbWeek are looked up one by one, as is their group rgData, so each one can
   * be reached without searching the group.
   */
  @NonNull
  public final RadioButton rbDay;

  @NonNull
  public final RadioButton rbMonth;

  @NonNull
  public final RadioButton rbWeek;

  @NonNull
  public final RadioGroup rgData;

  @NonNull
  public final TextView sleepAverage;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvTips;

  private FragmentSleepBinding(@NonNull LinearLayout rootView,
      @NonNull BarChart barChart,
      @NonNull LayoutSleepTimeBinding layoutSleepTime,
      @NonNull RadioButton rbDay,
      @NonNull RadioButton rbMonth,
      @NonNull RadioButton rbWeek,
      @NonNull RadioGroup rgData,
      @NonNull TextView sleepAverage,
      @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.layoutSleepTime = layoutSleepTime;
    this.rbDay = rbDay;
    this.rbMonth = rbMonth;
    this.rbWeek = rbWeek;
    this.rgData = rgData;
    this.sleepAverage = sleepAverage;
    this.toolbar = toolbar;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSleepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so bind gets the fragment_sleep root itself even when it is attached to
    // parent afterwards.
    View root = inflater.inflate(R.layout.fragment_sleep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSleepBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break from any check leaves it pointing at the missing
    // child.
    missingId: {
      id = R.id.bar_chart;
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.layout_sleep_time;
      // Found as a plain View because only its presence is checked here; the typed wrapper comes
      // from the nested bind call that follows.
      View layoutSleepTime_ = ViewBindings.findChildViewById(rootView, id);
      if (layoutSleepTime_ == null) {
        break missingId;
      }
      // Runs before rb_day is looked up, so if the nested bind throws, the remaining lookups here
      // never run.
      LayoutSleepTimeBinding layoutSleepTime = LayoutSleepTimeBinding.bind(layoutSleepTime_);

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

      id = R.id.sleep_average;
      TextView sleepAverage = ViewBindings.findChildViewById(rootView, id);
      if (sleepAverage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // All nine children are non-null at this point, and the root cast requires fragment_sleep to
      // have a LinearLayout root.
      return new FragmentSleepBinding((LinearLayout) rootView, barChart, layoutSleepTime, rbDay, rbMonth, rbWeek, rgData, sleepAverage, toolbar, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
