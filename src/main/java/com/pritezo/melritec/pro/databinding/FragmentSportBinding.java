/*
 * Binds the fragment_sport layout: a LinearLayout root holding a start button, a GpsSignalView, a
 * history ImageView, four sport-type TextViews and three total TextViews. The inflate overloads
 * end in bind, which finds each view by id and builds the object only if none is missing.
 * Otherwise bind throws, naming the first missing id. Callers read the public final fields
 * directly; they are set once and never change.
 */
package com.pritezo.melritec.pro.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.pritezo.melritec.pro.ui.widget.GpsSignalView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pritezo.melritec.pro.R;

import androidx.viewbinding.ViewBindings;

/**
 * View binding for the fragment_sport layout.
 */
public final class FragmentSportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields below are assigned only in the constructor and are kept non-null by the null
   * checks in bind.
   */
  @NonNull
  public final Button btnStart;

  @NonNull
  public final GpsSignalView gpsSignalView;

  @NonNull
  public final ImageView imgHistory;

  @NonNull
  public final TextView tvSportTypeClimb;

  @NonNull
  public final TextView tvSportTypeRide;

  @NonNull
  public final TextView tvSportTypeRun;

  @NonNull
  public final TextView tvSportTypeWalk;

  @NonNull
  public final TextView tvTotalDistance;

  @NonNull
  public final TextView tvTotalDuration;

  @NonNull
  public final TextView tvTotalTimes;

  /**
   * The arguments arrive in the same order in which bind looks the views up, which matches the
   * field order.
   */
  private FragmentSportBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnStart,
      @NonNull GpsSignalView gpsSignalView,
      @NonNull ImageView imgHistory,
      @NonNull TextView tvSportTypeClimb,
      @NonNull TextView tvSportTypeRide,
      @NonNull TextView tvSportTypeRun,
      @NonNull TextView tvSportTypeWalk,
      @NonNull TextView tvTotalDistance,
      @NonNull TextView tvTotalDuration,
      @NonNull TextView tvTotalTimes) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.gpsSignalView = gpsSignalView;
    this.imgHistory = imgHistory;
    this.tvSportTypeClimb = tvSportTypeClimb;
    this.tvSportTypeRide = tvSportTypeRide;
    this.tvSportTypeRun = tvSportTypeRun;
    this.tvSportTypeWalk = tvSportTypeWalk;
    this.tvTotalDistance = tvTotalDistance;
    this.tvTotalDuration = tvTotalDuration;
    this.tvTotalTimes = tvTotalTimes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): the returned root has no parent and no layout
   * params derived from one.
   */
  @NonNull
  public static FragmentSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent true with a null parent fails at addView, so callers that want the
    // root attached must pass the container.
    View root = inflater.inflate(R.layout.fragment_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups decides only which id gets reported. btn_start is checked first, so a
   * tree missing both btn_start and img_history reports btn_start.
   */
  @NonNull
  public static FragmentSportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_start;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      // This id keeps its camelCase spelling, so the lookup uses R.id.gpsSignalView and not a
      // snake_case name like the others.
      id = R.id.gpsSignalView;
      GpsSignalView gpsSignalView = ViewBindings.findChildViewById(rootView, id);
      if (gpsSignalView == null) {
        break missingId;
      }

      id = R.id.img_history;
      ImageView imgHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgHistory == null) {
        break missingId;
      }

      id = R.id.tv_sport_type_climb;
      TextView tvSportTypeClimb = ViewBindings.findChildViewById(rootView, id);
      if (tvSportTypeClimb == null) {
        break missingId;
      }

      id = R.id.tv_sport_type_ride;
      TextView tvSportTypeRide = ViewBindings.findChildViewById(rootView, id);
      if (tvSportTypeRide == null) {
        break missingId;
      }

      id = R.id.tv_sport_type_run;
      TextView tvSportTypeRun = ViewBindings.findChildViewById(rootView, id);
      if (tvSportTypeRun == null) {
        break missingId;
      }

      id = R.id.tv_sport_type_walk;
      TextView tvSportTypeWalk = ViewBindings.findChildViewById(rootView, id);
      if (tvSportTypeWalk == null) {
        break missingId;
      }

      id = R.id.tv_total_distance;
      TextView tvTotalDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDistance == null) {
        break missingId;
      }

      id = R.id.tv_total_duration;
      TextView tvTotalDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDuration == null) {
        break missingId;
      }

      id = R.id.tv_total_times;
      TextView tvTotalTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTimes == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentSportBinding((LinearLayout) rootView, btnStart, gpsSignalView, imgHistory, tvSportTypeClimb, tvSportTypeRide, tvSportTypeRun, tvSportTypeWalk, tvTotalDistance, tvTotalDuration, tvTotalTimes);
    }
    // id holds the id of the lookup that broke out of the block, and the message shows that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
