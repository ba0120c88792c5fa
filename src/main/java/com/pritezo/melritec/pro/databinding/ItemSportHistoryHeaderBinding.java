/*
 * Binds the item_sport_history_header layout: it inflates the layout or takes an already inflated
 * root, then finds five required TextViews by id and keeps them in public final fields beside the
 * LinearLayout root. Both inflate overloads end in bind, and the constructor is private, so bind
 * makes every instance: it either fills every field or throws.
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

import com.pritezo.melritec.pro.R;

import androidx.viewbinding.ViewBindings;

public final class ItemSportHistoryHeaderBinding implements ViewBinding {
  /**
   * Root of the layout; getRoot returns it typed as LinearLayout, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvConsumes;

  @NonNull
  public final TextView tvConsumesUnit;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDurationUnit;

  @NonNull
  public final TextView tvTimes;

  private ItemSportHistoryHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvConsumes, @NonNull TextView tvConsumesUnit, @NonNull TextView tvDuration,
      @NonNull TextView tvDurationUnit, @NonNull TextView tvTimes) {
    this.rootView = rootView;
    this.tvConsumes = tvConsumes;
    this.tvConsumesUnit = tvConsumesUnit;
    this.tvDuration = tvDuration;
    this.tvDurationUnit = tvDurationUnit;
    this.tvTimes = tvTimes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root comes back detached and gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False stops the inflater from attaching the view itself; the parent only supplies layout
    // params, and the addView below attaches when asked.
    View root = inflater.inflate(R.layout.item_sport_history_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemSportHistoryHeaderBinding.bind(root);
  }

  @NonNull
  public static ItemSportHistoryHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break leaves this block, skips the constructor and falls through to the error with id
    // still holding the failed lookup. Checks run in field order and stop at the first gap: if
    // tvConsumes is found but tvConsumesUnit is not, the message names tvConsumesUnit and the last
    // three ids are never looked up.
    missingId: {
      id = R.id.tvConsumes;
      TextView tvConsumes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConsumes == null) {
        break missingId;
      }

      id = R.id.tvConsumesUnit;
      TextView tvConsumesUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConsumesUnit == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvDurationUnit;
      TextView tvDurationUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDurationUnit == null) {
        break missingId;
      }

      id = R.id.tvTimes;
      TextView tvTimes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimes == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemSportHistoryHeaderBinding((LinearLayout) rootView, tvConsumes, tvConsumesUnit,
          tvDuration, tvDurationUnit, tvTimes);
    }
    // Maps the numeric id to its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
