/*
 * Turns the item_sport_detail_list layout into a typed holder whose four views are looked up once,
 * in the order icSport, tvText, tvUnit, tvValue. Either inflate overload reaches bind, and bind
 * either returns a full binding or throws, so a caller never gets one with a missing view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritezo.melritec.pro.R;

/**
 * Holds typed references to one row of a sport record's detail list: an optional icon, the value,
 * its unit and the text naming it.
 */
public final class ItemSportDetailListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icSport;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvValue;

  private ItemSportDetailListBinding(@NonNull LinearLayout rootView, @NonNull ImageView icSport,
      @NonNull TextView tvText, @NonNull TextView tvUnit, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.icSport = icSport;
    this.tvText = tvText;
    this.tvUnit = tvUnit;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes from the XML are not applied at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the later addView does the attaching, and
    // throws if parent is null.
    View root = inflater.inflate(R.layout.item_sport_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportDetailListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups search the views under rootView; the first one missing breaks out with id still
    // naming it, e.g. a missing tv_unit stops here after icSport and tvText were found.
    missingId: {
      id = R.id.ic_sport;
      ImageView icSport = ViewBindings.findChildViewById(rootView, id);
      if (icSport == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new ItemSportDetailListBinding((LinearLayout) rootView, icSport, tvText, tvUnit,
          tvValue);
    }
    // getResourceName turns the int id into its full resource name, so the message ends in
    // something like id/tv_unit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
