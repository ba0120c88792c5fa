/*
 * Wraps the view_window_heart_rate layout, whose LinearLayout root contains a ConstraintLayout, a
 * HeartRateMonitorView, two images, two VerticalGradientTextView labels, a RoundTextView and two
 * plain text views. Callers get the binding either from inflate, which builds the tree and
 * optionally adds it to a parent, or from bind on an existing tree. bind finds nine children below
 * the root in a fixed sequence and throws a NullPointerException carrying a view's resource name
 * if that view is absent. Otherwise every field is set once and never reassigned.
 */
package com.brinotor.smlibrary.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brinotor.smlibrary.R;
import com.brinotor.smlibrary.browser.lib.widgets.roundview.RoundTextView;
import com.brinotor.smlibrary.widget.HeartRateMonitorView;
import com.brinotor.smlibrary.widget.VerticalGradientTextView;

import androidx.viewbinding.ViewBindings;

public final class ViewWindowHeartRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by lookup rather than a cast, so it is a descendant of the root and a different view
   * from rootView.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final HeartRateMonitorView hrmView;

  @NonNull
  public final ImageView ivHeartRate;

  @NonNull
  public final ImageView ivHeartRate1;

  @NonNull
  public final VerticalGradientTextView tvBmp;

  @NonNull
  public final VerticalGradientTextView tvBmpNum;

  @NonNull
  public final TextView tvHeartRateDesc;

  @NonNull
  public final RoundTextView tvHeartRateRound;

  @NonNull
  public final TextView tvTime;

  private ViewWindowHeartRateBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull HeartRateMonitorView hrmView,
      @NonNull ImageView ivHeartRate, @NonNull ImageView ivHeartRate1,
      @NonNull VerticalGradientTextView tvBmp, @NonNull VerticalGradientTextView tvBmpNum,
      @NonNull TextView tvHeartRateDesc, @NonNull RoundTextView tvHeartRateRound,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.hrmView = hrmView;
    this.ivHeartRate = ivHeartRate;
    this.ivHeartRate1 = ivHeartRate1;
    this.tvBmp = tvBmp;
    this.tvBmpNum = tvBmpNum;
    this.tvHeartRateDesc = tvHeartRateDesc;
    this.tvHeartRateRound = tvHeartRateRound;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWindowHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWindowHeartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still applies parent's layout params to the root; the
    // optional addView below then attaches it, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.view_window_heart_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWindowHeartRateBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Every lookup first records its id, so the code after the block resolves the name of the
      // view that caused the break.
      id = R.id.clRoot;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.hrmView;
      HeartRateMonitorView hrmView = ViewBindings.findChildViewById(rootView, id);
      if (hrmView == null) {
        break missingId;
      }

      // ivHeartRate and ivHeartRate1 use separate ids and are checked separately; if either is
      // missing, binding stops.
      id = R.id.ivHeartRate;
      ImageView ivHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (ivHeartRate == null) {
        break missingId;
      }

      id = R.id.ivHeartRate1;
      ImageView ivHeartRate1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHeartRate1 == null) {
        break missingId;
      }

      id = R.id.tvBmp;
      VerticalGradientTextView tvBmp = ViewBindings.findChildViewById(rootView, id);
      if (tvBmp == null) {
        break missingId;
      }

      id = R.id.tvBmpNum;
      VerticalGradientTextView tvBmpNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBmpNum == null) {
        break missingId;
      }

      id = R.id.tvHeartRateDesc;
      TextView tvHeartRateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRateDesc == null) {
        break missingId;
      }

      id = R.id.tvHeartRateRound;
      RoundTextView tvHeartRateRound = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRateRound == null) {
        break missingId;
      }

      // tvTime is the last lookup, so an error naming it means all eight earlier views were
      // present.
      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a wrong root type shows up as a
      // ClassCastException rather than the missing-view error.
      return new ViewWindowHeartRateBinding((LinearLayout) rootView, clRoot, hrmView, ivHeartRate,
          ivHeartRate1, tvBmp, tvBmpNum, tvHeartRateDesc, tvHeartRateRound, tvTime);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
