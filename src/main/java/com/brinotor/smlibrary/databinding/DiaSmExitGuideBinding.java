/*
 * Gives typed access to the dia_sm_exit_guide layout: a RoundLinearLayout root with four TextViews
 * and one RoundTextView, all required. inflate builds the tree, optionally adds it to a parent,
 * and passes it to bind. bind resolves each child by ID and returns the binding only if none is
 * missing. One instance corresponds to one inflated tree, and its fields stay fixed for its
 * lifetime.
 */
package com.brinotor.smlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotor.smlibrary.R;
import com.brinotor.smlibrary.browser.lib.widgets.roundview.RoundLinearLayout;
import com.brinotor.smlibrary.browser.lib.widgets.roundview.RoundTextView;

@SuppressWarnings("ALL")
public final class DiaSmExitGuideBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView desc2;

  @NonNull
  public final RoundTextView tvCancel;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDiss;

  @NonNull
  public final TextView tvTitle;

  private DiaSmExitGuideBinding(@NonNull RoundLinearLayout rootView, @NonNull TextView desc2,
      @NonNull RoundTextView tvCancel, @NonNull TextView tvDesc1, @NonNull TextView tvDiss,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.desc2 = desc2;
    this.tvCancel = tvCancel;
    this.tvDesc1 = tvDesc1;
    this.tvDiss = tvDiss;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaSmExitGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). With no parent, nothing is attached and the root
    // gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaSmExitGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dia_sm_exit_guide, parent, false);
    // When true, parent must be non-null. addView then appends the root as the last child of
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaSmExitGuideBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be reported by name.
    int id;
    // The search order is desc2, tvCancel, tvDesc1, tvDiss, tvTitle, so if both desc2 and tvTitle
    // are gone, the exception names desc2.
    missingId: {
      id = R.id.desc2;
      TextView desc2 = ViewBindings.findChildViewById(rootView, id);
      if (desc2 == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      RoundTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDesc1;
      TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tvDiss;
      TextView tvDiss = ViewBindings.findChildViewById(rootView, id);
      if (tvDiss == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DiaSmExitGuideBinding((RoundLinearLayout) rootView, desc2, tvCancel, tvDesc1,
          tvDiss, tvTitle);
    }
    // Reached only by a break, so id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
