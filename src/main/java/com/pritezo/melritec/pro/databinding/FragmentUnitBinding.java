/*
 * Binds the fragment_unit layout: six CheckedTextViews, two each for length, temperature and
 * weight, held in final fields under a LinearLayout root. inflate inflates the layout, attaches it
 * to the parent only when asked, and hands it to bind. bind finds each view by id and stops at the
 * first one missing with a NullPointerException naming it. Otherwise it passes all six views to
 * the private constructor.
 */
package com.pritezo.melritec.pro.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pritezo.melritec.pro.R;

import androidx.viewbinding.ViewBindings;

/**
 * View binding for the fragment_unit layout.
 */
public final class FragmentUnitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The six items below are independent fields. Nothing in this class links the two items of a
   * pair, so any checked state between them is left to callers.
   */
  @NonNull
  public final CheckedTextView itemLengthImperial;

  @NonNull
  public final CheckedTextView itemLengthMetric;

  @NonNull
  public final CheckedTextView itemTemperatureCentigrade;

  @NonNull
  public final CheckedTextView itemTemperatureFahrenheit;

  @NonNull
  public final CheckedTextView itemWeightImperial;

  @NonNull
  public final CheckedTextView itemWeightMetric;

  /**
   * Only bind calls this, with views it has already found, so no argument is ever null.
   */
  private FragmentUnitBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedTextView itemLengthImperial,
      @NonNull CheckedTextView itemLengthMetric,
      @NonNull CheckedTextView itemTemperatureCentigrade,
      @NonNull CheckedTextView itemTemperatureFahrenheit,
      @NonNull CheckedTextView itemWeightImperial,
      @NonNull CheckedTextView itemWeightMetric) {
    this.rootView = rootView;
    this.itemLengthImperial = itemLengthImperial;
    this.itemLengthMetric = itemLengthMetric;
    this.itemTemperatureCentigrade = itemTemperatureCentigrade;
    this.itemTemperatureFahrenheit = itemTemperatureFahrenheit;
    this.itemWeightImperial = itemWeightImperial;
    this.itemWeightMetric = itemWeightMetric;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it.
   */
  @NonNull
  public static FragmentUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order follows the field order, imperial before metric for length and weight, and that
   * is also the order in which a missing id is reported.
   */
  @NonNull
  public static FragmentUnitBinding bind(@NonNull View rootView) {
    int id;
    // For example, if item_weight_metric is the only missing view, five lookups succeed and the
    // block breaks with id equal to R.id.item_weight_metric.
    missingId: {
      id = R.id.item_length_imperial;
      CheckedTextView itemLengthImperial = ViewBindings.findChildViewById(rootView, id);
      if (itemLengthImperial == null) {
        break missingId;
      }

      id = R.id.item_length_metric;
      CheckedTextView itemLengthMetric = ViewBindings.findChildViewById(rootView, id);
      if (itemLengthMetric == null) {
        break missingId;
      }

      id = R.id.item_temperature_centigrade;
      CheckedTextView itemTemperatureCentigrade = ViewBindings.findChildViewById(rootView, id);
      if (itemTemperatureCentigrade == null) {
        break missingId;
      }

      id = R.id.item_temperature_fahrenheit;
      CheckedTextView itemTemperatureFahrenheit = ViewBindings.findChildViewById(rootView, id);
      if (itemTemperatureFahrenheit == null) {
        break missingId;
      }

      id = R.id.item_weight_imperial;
      CheckedTextView itemWeightImperial = ViewBindings.findChildViewById(rootView, id);
      if (itemWeightImperial == null) {
        break missingId;
      }

      id = R.id.item_weight_metric;
      CheckedTextView itemWeightMetric = ViewBindings.findChildViewById(rootView, id);
      if (itemWeightMetric == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; otherwise ClassCastException is thrown.
      return new FragmentUnitBinding((LinearLayout) rootView, itemLengthImperial, itemLengthMetric, itemTemperatureCentigrade, itemTemperatureFahrenheit, itemWeightImperial, itemWeightMetric);
    }
    // Only reached after a break, with id set by the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
