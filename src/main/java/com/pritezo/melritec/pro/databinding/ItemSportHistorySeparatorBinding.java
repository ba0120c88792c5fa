/*
 * Binds the item_sport_history_separator layout: a LinearLayout root with a required TextView
 * tvDate and a required plain View viewGap. Both inflate overloads end in bind, which checks the
 * two ids in order and throws on the first one it cannot find.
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

public final class ItemSportHistorySeparatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final View viewGap;

  private ItemSportHistorySeparatorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDate, @NonNull View viewGap) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.viewGap = viewGap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportHistorySeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportHistorySeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the view is added to the parent at most once, by the addView
    // below.
    View root = inflater.inflate(R.layout.item_sport_history_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemSportHistorySeparatorBinding.bind(root);
  }

  @NonNull
  public static ItemSportHistorySeparatorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break jumps past the constructor to the error code, and id then names the view that was
    // not found.
    missingId: {
      id = R.id.tvDate;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.viewGap;
      // viewGap is kept as a plain View with no cast, so its layout may use any view type without
      // breaking bind.
      View viewGap = ViewBindings.findChildViewById(rootView, id);
      if (viewGap == null) {
        break missingId;
      }

      // Runs only once both views are found; the root must be a LinearLayout or the cast throws.
      return new ItemSportHistorySeparatorBinding((LinearLayout) rootView, tvDate, viewGap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
