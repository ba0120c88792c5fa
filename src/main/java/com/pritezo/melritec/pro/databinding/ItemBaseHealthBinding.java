/*
 * Resolves the three text views of the item_base_health layout and keeps them with their
 * LinearLayout root. Both inflate overloads hand the root to bind, which looks up each id in order
 * and throws for the first one absent, so an instance always holds all three views.
 */
package com.pritezo.melritec.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritezo.melritec.pro.R;

/**
 * View binding of item_base_health: one row of a health record list (date, value, unit).
 */
public final class ItemBaseHealthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private; only bind builds instances, after every view has been null-checked.
   */
  private ItemBaseHealthBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTime, @NonNull TextView tvValue, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.tvTime = tvTime;
    this.tvValue = tvValue;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaseHealthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params from a container are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaseHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater; attaching is done by hand below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_base_health, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaseHealthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup; with tv_time and tv_unit both gone, only tv_time is
      // reported.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemBaseHealthBinding((LinearLayout) rootView, tvTime, tvValue, tvUnit);
    }
    // Reached only by a break; the resource name makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
