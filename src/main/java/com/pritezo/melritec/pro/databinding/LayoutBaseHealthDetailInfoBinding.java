/*
 * Holds the detail block of layout_base_health_detail_info: tvValue, tvUnit and a RecyclerView
 * under a LinearLayout root. inflate and bind share one path; bind finds the three views in that
 * order and throws naming the first one absent.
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

/**
 * View binding of layout_base_health_detail_info: a detail screen's day (its average value and
 * unit, then the day's measurements).
 */
public final class LayoutBaseHealthDetailInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvUnit;

  /**
   * Found by the id recycler_view; this binding only holds it, and the caller fills it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private LayoutBaseHealthDetailInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvValue, @NonNull TextView tvUnit, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.tvValue = tvValue;
    this.tvUnit = tvUnit;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseHealthDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseHealthDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView below does when asked, and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.layout_base_health_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseHealthDetailInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so a break leaves the missing view's id for
    // getResourceName.
    missingId: {
      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }
      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      // Only reached when tv_value, tv_unit and recycler_view were all found; the root must be a
      // LinearLayout or the cast throws.
      return new LayoutBaseHealthDetailInfoBinding((LinearLayout) rootView, tvValue, tvUnit,
          recyclerView);
    }
    // E.g. a layout with no recycler_view produces a message ending in id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
