/*
 * Binds the layout_sport_pace view tree to typed fields. Inflate builds the views from the layout
 * resource and passes the root to bind, which finds a RecyclerView and five TextViews by id in a
 * fixed order and only then calls the private constructor. A missing child stops the lookup and
 * produces a NullPointerException naming that id; otherwise the instance simply holds the
 * references for the caller.
 */
package com.pritezo.melritec.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritezo.melritec.pro.R;

public final class LayoutSportPaceBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to LinearLayout, so the layout's top element
   * must be that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only non-text child; it is looked up first, so a layout lacking it reports recycler_view
   * even if text views are also absent.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAvgPace;

  @NonNull
  public final TextView tvMaxPace;

  @NonNull
  public final TextView tvMaxPaceUnit;

  @NonNull
  public final TextView tvPaceSubtitle;

  @NonNull
  public final TextView tvPaceTitle;

  private LayoutSportPaceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAvgPace, @NonNull TextView tvMaxPace,
      @NonNull TextView tvMaxPaceUnit, @NonNull TextView tvPaceSubtitle,
      @NonNull TextView tvPaceTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvAvgPace = tvAvgPace;
    this.tvMaxPace = tvMaxPace;
    this.tvMaxPaceUnit = tvMaxPaceUnit;
    this.tvPaceSubtitle = tvPaceSubtitle;
    this.tvPaceTitle = tvPaceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSportPaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment, so the caller places
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSportPaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false here so the inflater only uses the parent for layout params; a true
    // attachToParent then adds the view, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_sport_pace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSportPaceBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves its id for the error.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_avg_pace;
      TextView tvAvgPace = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgPace == null) {
        break missingId;
      }

      id = R.id.tv_max_pace;
      TextView tvMaxPace = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxPace == null) {
        break missingId;
      }

      id = R.id.tv_max_pace_unit;
      TextView tvMaxPaceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxPaceUnit == null) {
        break missingId;
      }

      id = R.id.tv_pace_subtitle;
      TextView tvPaceSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaceSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_pace_title;
      TextView tvPaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaceTitle == null) {
        break missingId;
      }

      return new LayoutSportPaceBinding((LinearLayout) rootView, recyclerView, tvAvgPace, tvMaxPace,
          tvMaxPaceUnit, tvPaceSubtitle, tvPaceTitle);
    }
    // Turns the failed id into its full resource name for the message; apart from the LinearLayout
    // cast, this thrown NullPointerException is the only failure bind reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
