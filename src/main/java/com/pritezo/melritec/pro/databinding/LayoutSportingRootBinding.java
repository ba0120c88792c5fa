/*
 * Wraps an inflated R.layout.layout_sporting_root view tree, whose root must be a
 * CoordinatorLayout, and exposes thirty of its descendants as typed final fields so callers skip
 * repeated lookups. The two inflate overloads build the tree through LayoutInflater and hand it to
 * bind. bind looks up every required child by ID and throws a NullPointerException naming the
 * first absent ID; otherwise it passes all the views to the private constructor. Instances hold
 * nothing beyond these references, which are set once and never reassigned.
 */
package com.pritezo.melritec.pro.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.ui.widget.GpsSignalView;
import com.pritezo.melritec.pro.ui.widget.LongPressTurnAroundLayout;
import com.pritezo.melritec.pro.ui.widget.SlideLockView;

import androidx.viewbinding.ViewBindings;

public final class LayoutSportingRootBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; bind fills it by
   * casting the view it was given, so it is the same object the caller supplied.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout bottomSheetLayout;

  /**
   * Assigning the generic lookup result to this custom widget type means a view of another class
   * under R.id.gpsSignalView makes bind throw ClassCastException rather than the missing-ID error.
   */
  @NonNull
  public final GpsSignalView gpsSignalView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgBtnLock;

  @NonNull
  public final ImageView imgBtnPause;

  @NonNull
  public final ImageView imgBtnResume;

  @NonNull
  public final ImageView imgBtnSetting;

  @NonNull
  public final ImageView ivResetBtn;

  @NonNull
  public final LinearLayout layoutDetail;

  @NonNull
  public final LinearLayout layoutSimple;

  @NonNull
  public final ConstraintLayout layoutStopResume;

  @NonNull
  public final ImageView lockBtn;

  @NonNull
  public final SlideLockView slideLock;

  @NonNull
  public final Space spaceReset;

  @NonNull
  public final ConstraintLayout sportMotionRl;

  @NonNull
  public final RelativeLayout sportRl;

  @NonNull
  public final LongPressTurnAroundLayout stopView;

  @NonNull
  public final TextView tvCalories;

  @NonNull
  public final TextView tvDetailDistance;

  @NonNull
  public final TextView tvDetailDistanceText;

  @NonNull
  public final TextView tvDetailDuration;

  @NonNull
  public final TextView tvGoal;

  @NonNull
  public final TextView tvHr;

  @NonNull
  public final TextView tvPace;

  @NonNull
  public final TextView tvPaceText;

  @NonNull
  public final TextView tvSimpleDistance;

  @NonNull
  public final TextView tvSimpleDistanceText;

  @NonNull
  public final TextView tvSimpleDuration;

  @NonNull
  public final TextView tvStep;

  /**
   * Typed as plain View, so a widget of any class under R.id.view_place_holder satisfies bind.
   */
  @NonNull
  public final View viewPlaceHolder;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the parameters follow the same order as the fields.
   */
  private LayoutSportingRootBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout bottomSheetLayout, @NonNull GpsSignalView gpsSignalView,
      @NonNull ImageView imgArrow, @NonNull ImageView imgBtnLock, @NonNull ImageView imgBtnPause,
      @NonNull ImageView imgBtnResume, @NonNull ImageView imgBtnSetting,
      @NonNull ImageView ivResetBtn, @NonNull LinearLayout layoutDetail,
      @NonNull LinearLayout layoutSimple, @NonNull ConstraintLayout layoutStopResume,
      @NonNull ImageView lockBtn, @NonNull SlideLockView slideLock, @NonNull Space spaceReset,
      @NonNull ConstraintLayout sportMotionRl, @NonNull RelativeLayout sportRl,
      @NonNull LongPressTurnAroundLayout stopView, @NonNull TextView tvCalories,
      @NonNull TextView tvDetailDistance, @NonNull TextView tvDetailDistanceText,
      @NonNull TextView tvDetailDuration, @NonNull TextView tvGoal, @NonNull TextView tvHr,
      @NonNull TextView tvPace, @NonNull TextView tvPaceText, @NonNull TextView tvSimpleDistance,
      @NonNull TextView tvSimpleDistanceText, @NonNull TextView tvSimpleDuration,
      @NonNull TextView tvStep, @NonNull View viewPlaceHolder) {
    this.rootView = rootView;
    this.bottomSheetLayout = bottomSheetLayout;
    this.gpsSignalView = gpsSignalView;
    this.imgArrow = imgArrow;
    this.imgBtnLock = imgBtnLock;
    this.imgBtnPause = imgBtnPause;
    this.imgBtnResume = imgBtnResume;
    this.imgBtnSetting = imgBtnSetting;
    this.ivResetBtn = ivResetBtn;
    this.layoutDetail = layoutDetail;
    this.layoutSimple = layoutSimple;
    this.layoutStopResume = layoutStopResume;
    this.lockBtn = lockBtn;
    this.slideLock = slideLock;
    this.spaceReset = spaceReset;
    this.sportMotionRl = sportMotionRl;
    this.sportRl = sportRl;
    this.stopView = stopView;
    this.tvCalories = tvCalories;
    this.tvDetailDistance = tvDetailDistance;
    this.tvDetailDistanceText = tvDetailDistanceText;
    this.tvDetailDuration = tvDetailDuration;
    this.tvGoal = tvGoal;
    this.tvHr = tvHr;
    this.tvPace = tvPace;
    this.tvPaceText = tvPaceText;
    this.tvSimpleDistance = tvSimpleDistance;
    this.tvSimpleDistanceText = tvSimpleDistanceText;
    this.tvSimpleDuration = tvSimpleDuration;
    this.tvStep = tvStep;
    this.viewPlaceHolder = viewPlaceHolder;
  }

  /**
   * Returns the CoordinatorLayout cast in bind, meeting the ViewBinding contract; this is the view
   * to hand to setContentView or to attach to a parent.
   */
  @NonNull
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the XML root's layout_ attributes get no LayoutParams from a container, and
   * the root is not attached, so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static LayoutSportingRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it directly;
   * a null parent with true ends in a NullPointerException.
   */
  @NonNull
  public static LayoutSportingRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching: parent only supplies LayoutParams
    // for the root, and inflate then returns the inflated root instead of the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.layout_sporting_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when a child is missing the exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree contains all thirty IDs and whose own class is CoordinatorLayout;
   * the cast at construction throws ClassCastException otherwise, but only after every lookup has
   * succeeded.
   */
  @NonNull
  public static LayoutSportingRootBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is a shared failure exit: each lookup that returns null breaks out,
    // skipping the return, and control falls to the error path below with id still holding the ID
    // that failed.
    missingId: {
      // id is set before each lookup so that after a break it names exactly the missing view;
      // lookups run in field order, so when several are absent only the first is reported.
      id = R.id.bottomSheetLayout;
      // ViewBindings.findChildViewById searches beneath rootView and returns null rather than
      // throwing when no view has the ID; the result is cast to the declared local type.
      LinearLayout bottomSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLayout == null) {
        break missingId;
      }

      id = R.id.gpsSignalView;
      GpsSignalView gpsSignalView = ViewBindings.findChildViewById(rootView, id);
      if (gpsSignalView == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_btn_lock;
      ImageView imgBtnLock = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnLock == null) {
        break missingId;
      }

      id = R.id.img_btn_pause;
      ImageView imgBtnPause = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnPause == null) {
        break missingId;
      }

      id = R.id.img_btn_resume;
      ImageView imgBtnResume = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnResume == null) {
        break missingId;
      }

      id = R.id.img_btn_setting;
      ImageView imgBtnSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnSetting == null) {
        break missingId;
      }

      id = R.id.iv_reset_btn;
      ImageView ivResetBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivResetBtn == null) {
        break missingId;
      }

      id = R.id.layout_detail;
      LinearLayout layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.layout_simple;
      LinearLayout layoutSimple = ViewBindings.findChildViewById(rootView, id);
      if (layoutSimple == null) {
        break missingId;
      }

      id = R.id.layout_stop_resume;
      ConstraintLayout layoutStopResume = ViewBindings.findChildViewById(rootView, id);
      if (layoutStopResume == null) {
        break missingId;
      }

      id = R.id.lock_btn;
      ImageView lockBtn = ViewBindings.findChildViewById(rootView, id);
      if (lockBtn == null) {
        break missingId;
      }

      id = R.id.slide_lock;
      SlideLockView slideLock = ViewBindings.findChildViewById(rootView, id);
      if (slideLock == null) {
        break missingId;
      }

      id = R.id.space_reset;
      Space spaceReset = ViewBindings.findChildViewById(rootView, id);
      if (spaceReset == null) {
        break missingId;
      }

      id = R.id.sport_motion_rl;
      ConstraintLayout sportMotionRl = ViewBindings.findChildViewById(rootView, id);
      if (sportMotionRl == null) {
        break missingId;
      }

      id = R.id.sport_rl;
      RelativeLayout sportRl = ViewBindings.findChildViewById(rootView, id);
      if (sportRl == null) {
        break missingId;
      }

      id = R.id.stop_view;
      LongPressTurnAroundLayout stopView = ViewBindings.findChildViewById(rootView, id);
      if (stopView == null) {
        break missingId;
      }

      id = R.id.tv_calories;
      TextView tvCalories = ViewBindings.findChildViewById(rootView, id);
      if (tvCalories == null) {
        break missingId;
      }

      id = R.id.tv_detail_distance;
      TextView tvDetailDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailDistance == null) {
        break missingId;
      }

      id = R.id.tv_detail_distance_text;
      TextView tvDetailDistanceText = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailDistanceText == null) {
        break missingId;
      }

      id = R.id.tv_detail_duration;
      TextView tvDetailDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailDuration == null) {
        break missingId;
      }

      id = R.id.tv_goal;
      TextView tvGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvGoal == null) {
        break missingId;
      }

      id = R.id.tv_hr;
      TextView tvHr = ViewBindings.findChildViewById(rootView, id);
      if (tvHr == null) {
        break missingId;
      }

      id = R.id.tv_pace;
      TextView tvPace = ViewBindings.findChildViewById(rootView, id);
      if (tvPace == null) {
        break missingId;
      }

      id = R.id.tv_pace_text;
      TextView tvPaceText = ViewBindings.findChildViewById(rootView, id);
      if (tvPaceText == null) {
        break missingId;
      }

      id = R.id.tv_simple_distance;
      TextView tvSimpleDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvSimpleDistance == null) {
        break missingId;
      }

      id = R.id.tv_simple_distance_text;
      TextView tvSimpleDistanceText = ViewBindings.findChildViewById(rootView, id);
      if (tvSimpleDistanceText == null) {
        break missingId;
      }

      id = R.id.tv_simple_duration;
      TextView tvSimpleDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvSimpleDuration == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.view_place_holder;
      View viewPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceHolder == null) {
        break missingId;
      }

      // Reached only when all thirty lookups returned non-null, which is what keeps the
      // constructor's NonNull parameters true.
      return new LayoutSportingRootBinding((CoordinatorLayout) rootView, bottomSheetLayout,
          gpsSignalView, imgArrow, imgBtnLock, imgBtnPause, imgBtnResume, imgBtnSetting,
          ivResetBtn, layoutDetail, layoutSimple, layoutStopResume, lockBtn, slideLock,
          spaceReset, sportMotionRl, sportRl, stopView, tvCalories, tvDetailDistance,
          tvDetailDistanceText, tvDetailDuration, tvGoal, tvHr, tvPace, tvPaceText,
          tvSimpleDistance, tvSimpleDistanceText, tvSimpleDuration, tvStep, viewPlaceHolder);
    }
    // Expands the numeric ID into its full resource name; for example, if tv_hr were the first
    // absent view, id equals R.id.tv_hr and the message ends with the app package followed by
    // ":id/tv_hr".
    String missingId = rootView.getResources().getResourceName(id);
    // The readable name in the message tells the caller at bind time which view is absent, rather
    // than leaving a null field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
