/*
 * Binds the fragment_sport_chart layout to typed references: a NestedScrollView root and three
 * nested section bindings for heart rate, pace and step rate. Both inflate overloads end in bind,
 * which can also be called on an existing view. bind finds each child by ID in a fixed order and
 * throws if any is missing, so an instance only exists once all three sections are found.
 */
package com.pritezo.melritec.pro.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.pritezo.melritec.pro.R;

import androidx.viewbinding.ViewBindings;

@SuppressWarnings("all")
public final class FragmentSportChartBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LayoutSportHeartRateBinding layoutHeartRate;

  @NonNull
  public final LayoutSportPaceBinding layoutPace;

  @NonNull
  public final LayoutSportStepRateBinding layoutStepRate;

  private FragmentSportChartBinding(@NonNull NestedScrollView rootView,
      @NonNull LayoutSportHeartRateBinding layoutHeartRate, @NonNull LayoutSportPaceBinding layoutPace,
      @NonNull LayoutSportStepRateBinding layoutStepRate) {
    this.rootView = rootView;
    this.layoutHeartRate = layoutHeartRate;
    this.layoutPace = layoutPace;
    this.layoutStepRate = layoutStepRate;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSportChartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and the root is added afterwards instead. This way bind always
    // receives the layout root rather than the parent. When attachToParent is true, parent must be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_sport_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportChartBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out past the return. id still holds the last ID tried, and that ID
    // names the missing view in the exception message.
    missingId: {
      id = R.id.layout_heart_rate;
      View layoutHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeartRate == null) {
        break missingId;
      }
      LayoutSportHeartRateBinding binding_layoutHeartRate = LayoutSportHeartRateBinding.bind(layoutHeartRate);

      id = R.id.layout_pace;
      View layoutPace = ViewBindings.findChildViewById(rootView, id);
      if (layoutPace == null) {
        break missingId;
      }
      LayoutSportPaceBinding binding_layoutPace = LayoutSportPaceBinding.bind(layoutPace);

      id = R.id.layout_step_rate;
      View layoutStepRate = ViewBindings.findChildViewById(rootView, id);
      if (layoutStepRate == null) {
        break missingId;
      }
      LayoutSportStepRateBinding binding_layoutStepRate = LayoutSportStepRateBinding.bind(layoutStepRate);

      // The cast expects the layout root to be a NestedScrollView; any other root type throws
      // ClassCastException.
      return new FragmentSportChartBinding((NestedScrollView) rootView, binding_layoutHeartRate,
          binding_layoutPace, binding_layoutStepRate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
