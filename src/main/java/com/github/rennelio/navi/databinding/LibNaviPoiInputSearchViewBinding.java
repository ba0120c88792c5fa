/*
 * Binds the lib_navi_poi_input_search_view layout: a switch ImageView and two PoiInputItemView
 * fields. PoiInputSearchView inflates it into itself with attachToParent true, so these views
 * become its children, and it then drives them through these fields. bind checks img_switch,
 * poi_dest and poi_start in that order and throws naming the first one missing.
 */
package com.github.rennelio.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.github.rennelio.navi.R;
import com.github.rennelio.navi.widget.PoiInputItemView;

/**
 * View binding of the lib_navi_poi_input_search_view layout (written by hand: annotation processing and view binding
 * generation are off in this build).
 */
public final class LibNaviPoiInputSearchViewBinding implements ViewBinding {
  /**
   * Kept as a plain View, so bind accepts any root type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgSwitch;

  @NonNull
  public final PoiInputItemView poiDest;

  @NonNull
  public final PoiInputItemView poiStart;

  private LibNaviPoiInputSearchViewBinding(@NonNull View rootView, @NonNull ImageView imgSwitch, @NonNull PoiInputItemView poiDest, @NonNull PoiInputItemView poiStart) {
    this.rootView = rootView;
    this.imgSwitch = imgSwitch;
    this.poiDest = poiDest;
    this.poiStart = poiStart;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LibNaviPoiInputSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibNaviPoiInputSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call returns this layout's root; the parent still provides layout
    // params.
    View root = inflater.inflate(R.layout.lib_navi_poi_input_search_view, parent, false);
    if (attachToParent) {
      // For PoiInputSearchView this adds the root to the widget itself; a null parent here throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibNaviPoiInputSearchViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run img_switch, poi_dest, poi_start; id tracks the current one, so a break names the
    // first missing in that order.
    missingId: {
      id = R.id.img_switch;
      ImageView imgSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imgSwitch == null) {
        break missingId;
      }

      id = R.id.poi_dest;
      // The generic lookup casts to the variable's type, so a view other than PoiInputItemView at
      // poi_dest fails at this assignment.
      PoiInputItemView poiDest = ViewBindings.findChildViewById(rootView, id);
      if (poiDest == null) {
        break missingId;
      }

      id = R.id.poi_start;
      PoiInputItemView poiStart = ViewBindings.findChildViewById(rootView, id);
      if (poiStart == null) {
        break missingId;
      }

      // The cast to View only restates the parameter type and never fails.
      return new LibNaviPoiInputSearchViewBinding((View) rootView, imgSwitch, poiDest, poiStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

