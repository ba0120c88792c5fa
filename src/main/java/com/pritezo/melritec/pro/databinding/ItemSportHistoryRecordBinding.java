/*
 * Binds the item_sport_history_record row: inflate builds the layout and bind looks up
 * imgSportType, tvDate, tvDetail and tvTitle under its LinearLayout root, failing at once if any
 * is absent. Every field is final, so one instance serves a row for as long as its views live.
 */
package com.pritezo.melritec.pro.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pritezo.melritec.pro.R;

import androidx.viewbinding.ViewBindings;

/**
 * View binding for the item_sport_history_record layout.
 */
public final class ItemSportHistoryRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSportType;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvTitle;

  private ItemSportHistoryRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSportType,
      @NonNull TextView tvDate,
      @NonNull TextView tvDetail,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgSportType = imgSportType;
    this.tvDate = tvDate;
    this.tvDetail = tvDetail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportHistoryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // For a row with no container yet: no parent, no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportHistoryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; doing it below with addView lets both cases share one bind
    // path, and attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.item_sport_history_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportHistoryRecordBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id is reported: if both tv_date and tv_title were missing,
    // the message names tv_date.
    missingId: {
      id = R.id.img_sport_type;
      ImageView imgSportType = ViewBindings.findChildViewById(rootView, id);
      if (imgSportType == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; a layout whose root is another type fails here with
      // ClassCastException, not with the message below.
      return new ItemSportHistoryRecordBinding((LinearLayout) rootView, imgSportType, tvDate, tvDetail, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
