/*
 * Gives typed access to the views of one item_alarm_list row: a delete icon, an enable switch and
 * four texts. Either inflate overload produces the view tree and passes its root to bind; bind
 * resolves each of the six ids, throws NullPointerException on the first absent one, and otherwise
 * builds the binding. getRoot returns the LinearLayout that holds the row.
 */
package com.pritezo.melritec.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pritezo.melritec.pro.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding of item_alarm_list (a row of AlarmListFragment).
 */
public final class ItemAlarmListBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  /**
   * Must be a SwitchCompat; a view of another class under switch_is_enabled makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final SwitchCompat switchIsEnabled;

  @NonNull
  public final TextView tvAmPm;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvRepeat;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances only come from bind, which has already null-checked each argument.
   */
  private ItemAlarmListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDelete, @NonNull SwitchCompat switchIsEnabled, @NonNull TextView tvAmPm, @NonNull TextView tvLabel, @NonNull TextView tvRepeat, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.switchIsEnabled = switchIsEnabled;
    this.tvAmPm = tvAmPm;
    this.tvLabel = tvLabel;
    this.tvRepeat = tvRepeat;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlarmListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlarmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater; a given parent only supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_alarm_list, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlarmListBinding bind(@NonNull View rootView) {
    // The first view not found ends the search; its id names it in the exception.
    int id;
    missingId: {
      // Order decides what is reported: with img_delete and tv_time both missing, only img_delete
      // is named.
      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.switch_is_enabled;
      SwitchCompat switchIsEnabled = ViewBindings.findChildViewById(rootView, id);
      if (switchIsEnabled == null) {
        break missingId;
      }

      id = R.id.tv_am_pm;
      TextView tvAmPm = ViewBindings.findChildViewById(rootView, id);
      if (tvAmPm == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_repeat;
      TextView tvRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeat == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root class throws ClassCastException.
      return new ItemAlarmListBinding((LinearLayout) rootView, imgDelete, switchIsEnabled, tvAmPm, tvLabel, tvRepeat, tvTime);
    }
    // getResourceName gives a name in package:id/entry form, such as one ending in :id/tv_repeat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
