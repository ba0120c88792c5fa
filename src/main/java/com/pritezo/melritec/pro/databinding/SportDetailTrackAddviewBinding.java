/*
 * Binds R.layout.sport_detail_track_addview, a LinearLayout root holding two required TextViews
 * under R.id.tv_detail and R.id.tv_unit. The inflate overloads build the tree and call bind, which
 * looks both views up in that order. It throws a NullPointerException naming the first absent ID,
 * or else returns a binding holding all three views.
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

public final class SportDetailTrackAddviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvUnit;

  private SportDetailTrackAddviewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDetail,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.tvDetail = tvDetail;
    this.tvUnit = tvUnit;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportDetailTrackAddviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportDetailTrackAddviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root reaches bind; attaching with attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.sport_detail_track_addview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportDetailTrackAddviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a null lookup, break leaves the block with id still set to the failing ID and skips the
    // return; if tv_detail is absent, the tv_unit lookup never runs.
    missingId: {
      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      return new SportDetailTrackAddviewBinding((LinearLayout) rootView, tvDetail, tvUnit);
    }
    // getResourceName expands the ID to its package:id/name form, so the message ends in
    // "id/tv_unit" when only the second view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
