/*
 * Gives typed access to the views of the fragment_sport_track layout, whose root is a
 * RelativeLayout. Both inflate overloads create the view tree from that layout and hand it to
 * bind. bind checks thirteen child ids in a fixed order and stops at the first one it cannot find.
 * When all are present it returns an instance holding each child in a final field, and getRoot
 * returns the root. Several fields use this package's own view classes, so those ids must point at
 * views of exactly those classes in the layout.
 */
package com.pritezo.melritec.pro.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.ui.sport.EventCallbackFrameLayout;
import com.pritezo.melritec.pro.ui.widget.LoadingView;
import com.pritezo.melritec.pro.ui.widget.MultiColumnLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentSportTrackBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete type, so callers can use RelativeLayout methods without
   * casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgResetBtn;

  @NonNull
  public final ImageView imgSettingBtn;

  @NonNull
  public final ImageView imgShowDistance;

  @NonNull
  public final ImageView imgShowMap;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutDetail;

  @NonNull
  public final EventCallbackFrameLayout layoutMapContainer;

  @NonNull
  public final LinearLayout layoutMapFunction;

  @NonNull
  public final MultiColumnLayout layoutMultiColumn;

  @NonNull
  public final LinearLayout layoutShow;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceUnit;

  /**
   * Only bind calls this, after every one of the thirteen lookups has returned non-null, so the
   * fields are never null once an instance exists.
   */
  private FragmentSportTrackBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgResetBtn, @NonNull ImageView imgSettingBtn,
      @NonNull ImageView imgShowDistance, @NonNull ImageView imgShowMap,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutDetail,
      @NonNull EventCallbackFrameLayout layoutMapContainer,
      @NonNull LinearLayout layoutMapFunction, @NonNull MultiColumnLayout layoutMultiColumn,
      @NonNull LinearLayout layoutShow, @NonNull LoadingView loadingView,
      @NonNull TextView tvDistance, @NonNull TextView tvDistanceUnit) {
    this.rootView = rootView;
    this.imgResetBtn = imgResetBtn;
    this.imgSettingBtn = imgSettingBtn;
    this.imgShowDistance = imgShowDistance;
    this.imgShowMap = imgShowMap;
    this.layoutBottom = layoutBottom;
    this.layoutDetail = layoutDetail;
    this.layoutMapContainer = layoutMapContainer;
    this.layoutMapFunction = layoutMapFunction;
    this.layoutMultiColumn = layoutMultiColumn;
    this.layoutShow = layoutShow;
    this.loadingView = loadingView;
    this.tvDistance = tvDistance;
    this.tvDistanceUnit = tvDistanceUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSportTrackBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, giving a detached root that the caller must add to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. When attachToParent is true the root is added with
    // addView after inflation, and that call needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_sport_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportTrackBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends in an exception naming its id.
    int id;
    // The label gives every failed check a single exit, where the last value written to id names
    // the missing view.
    missingId: {
      // The order of these lookups decides which id is reported when several views are missing.
      // For example, if both img_show_map and tv_distance are absent, only img_show_map is named.
      id = R.id.img_reset_btn;
      ImageView imgResetBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgResetBtn == null) {
        break missingId;
      }

      id = R.id.img_setting_btn;
      ImageView imgSettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgSettingBtn == null) {
        break missingId;
      }

      id = R.id.img_show_distance;
      ImageView imgShowDistance = ViewBindings.findChildViewById(rootView, id);
      if (imgShowDistance == null) {
        break missingId;
      }

      id = R.id.img_show_map;
      ImageView imgShowMap = ViewBindings.findChildViewById(rootView, id);
      if (imgShowMap == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_detail;
      LinearLayout layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.layout_map_container;
      // The lookup's result type is inferred from the variable, so a view with this id that is not
      // an EventCallbackFrameLayout raises ClassCastException on this line rather than returning
      // null.
      EventCallbackFrameLayout layoutMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutMapContainer == null) {
        break missingId;
      }

      id = R.id.layout_map_function;
      LinearLayout layoutMapFunction = ViewBindings.findChildViewById(rootView, id);
      if (layoutMapFunction == null) {
        break missingId;
      }

      id = R.id.layout_multi_column;
      MultiColumnLayout layoutMultiColumn = ViewBindings.findChildViewById(rootView, id);
      if (layoutMultiColumn == null) {
        break missingId;
      }

      id = R.id.layout_show;
      LinearLayout layoutShow = ViewBindings.findChildViewById(rootView, id);
      if (layoutShow == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_distance_unit;
      TextView tvDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceUnit == null) {
        break missingId;
      }

      // The constructor argument order must match its parameter list, because several neighbouring
      // parameters share a type, such as the four ImageViews and the four LinearLayouts, and a
      // swap would still compile.
      return new FragmentSportTrackBinding((RelativeLayout) rootView, imgResetBtn, imgSettingBtn,
          imgShowDistance, imgShowMap, layoutBottom, layoutDetail, layoutMapContainer,
          layoutMapFunction, layoutMultiColumn, layoutShow, loadingView, tvDistance, tvDistanceUnit);
    }
    // getResourceName returns the full package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/layout_bottom".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
