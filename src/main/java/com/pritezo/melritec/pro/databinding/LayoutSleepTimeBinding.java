/*
 * Binds the layout_sleep_time layout, a LinearLayout root with four TextViews for deep, light,
 * sober and total sleep plus a DotTextView for the total description. inflate builds the view tree
 * and passes it to bind. bind resolves the five children by id in declaration order. It either
 * returns a binding with every field set or throws naming the first child it could not find.
 */
package com.pritezo.melritec.pro.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.rennelio.tool.widget.DotTextView;
import com.pritezo.melritec.pro.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutSleepTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSleepDeep;

  @NonNull
  public final TextView tvSleepLight;

  @NonNull
  public final TextView tvSleepSober;

  @NonNull
  public final TextView tvSleepTotal;

  @NonNull
  public final DotTextView tvSleepTotalDes;

  private LayoutSleepTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSleepDeep,
      @NonNull TextView tvSleepLight, @NonNull TextView tvSleepSober, @NonNull TextView tvSleepTotal,
      @NonNull DotTextView tvSleepTotalDes) {
    this.rootView = rootView;
    this.tvSleepDeep = tvSleepDeep;
    this.tvSleepLight = tvSleepLight;
    this.tvSleepSober = tvSleepSober;
    this.tvSleepTotal = tvSleepTotal;
    this.tvSleepTotalDes = tvSleepTotalDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSleepTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSleepTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent supply layout params. addView runs only when
    // attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_sleep_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSleepTimeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id pointing at the missing view. If the first
    // four are found but tvSleepTotalDes is not, id is R.id.tvSleepTotalDes and the exception
    // reports that name.
    missingId: {
      id = R.id.tvSleepDeep;
      TextView tvSleepDeep = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSleepDeep == null) {
        break missingId;
      }

      id = R.id.tvSleepLight;
      TextView tvSleepLight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSleepLight == null) {
        break missingId;
      }

      id = R.id.tvSleepSober;
      TextView tvSleepSober = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSleepSober == null) {
        break missingId;
      }

      id = R.id.tvSleepTotal;
      TextView tvSleepTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSleepTotal == null) {
        break missingId;
      }

      id = R.id.tvSleepTotalDes;
      // The cast requires the view with this id to be a DotTextView, not just a TextView. A plain
      // TextView would throw ClassCastException here rather than the missing-view error.
      DotTextView tvSleepTotalDes = (DotTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSleepTotalDes == null) {
        break missingId;
      }

      return new LayoutSleepTimeBinding((LinearLayout) rootView, tvSleepDeep, tvSleepLight,
          tvSleepSober, tvSleepTotal, tvSleepTotalDes);
    }
    // Only reached through a break. The numeric id is turned into its resource name so the message
    // identifies which of the five views is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
