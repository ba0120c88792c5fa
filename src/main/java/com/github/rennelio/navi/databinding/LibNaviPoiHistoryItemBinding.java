/*
 * Binds the lib_navi_poi_history_item layout: two TextViews and an ImageView found under the
 * item's root and kept as final fields. inflate creates the item and calls bind. bind checks
 * tv_name, tv_address and img_delete in that order and throws naming the first one it cannot find.
 */
package com.github.rennelio.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.rennelio.navi.R;

/**
 * View binding of the lib_navi_poi_history_item layout (written by hand: annotation processing and view binding
 * generation are off in this build).
 */
public final class LibNaviPoiHistoryItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final ImageView imgDelete;

  private LibNaviPoiHistoryItemBinding(@NonNull View rootView, @NonNull TextView tvName, @NonNull TextView tvAddress, @NonNull ImageView imgDelete) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvAddress = tvAddress;
    this.imgDelete = imgDelete;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LibNaviPoiHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibNaviPoiHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is this item's root, the view bind searches.
    View root = inflater.inflate(R.layout.lib_navi_poi_history_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibNaviPoiHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the message names the first view missing.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.img_delete;
      // A non-ImageView at img_delete throws ClassCastException instead of the missing-view
      // message.
      ImageView imgDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      return new LibNaviPoiHistoryItemBinding(rootView, tvName, tvAddress, imgDelete);
    }
    // The numeric id becomes its resource name, which the NullPointerException carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
