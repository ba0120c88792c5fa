/*
 * Binds the lib_navi_poi_input_item_view layout, an EditText and an ImageView under one root.
 * inflate builds the tree and calls bind. bind checks edit_poi and then img_type, and returns a
 * binding only if both exist; otherwise it throws naming the first missing id.
 */
package com.github.rennelio.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.rennelio.navi.R;

/**
 * View binding of the lib_navi_poi_input_item_view layout (written by hand: annotation processing and view binding
 * generation are off in this build).
 */
public final class LibNaviPoiInputItemViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText editPoi;

  @NonNull
  public final ImageView imgType;

  private LibNaviPoiInputItemViewBinding(@NonNull View rootView, @NonNull EditText editPoi, @NonNull ImageView imgType) {
    this.rootView = rootView;
    this.editPoi = editPoi;
    this.imgType = imgType;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LibNaviPoiInputItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibNaviPoiInputItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.lib_navi_poi_input_item_view, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibNaviPoiInputItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each lookup, a break reports edit_poi when both views are missing.
    missingId: {
      id = R.id.edit_poi;
      // A different view type at edit_poi throws ClassCastException, not the missing-view error.
      EditText editPoi = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editPoi == null) {
        break missingId;
      }

      id = R.id.img_type;
      ImageView imgType = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgType == null) {
        break missingId;
      }

      return new LibNaviPoiInputItemViewBinding(rootView, editPoi, imgType);
    }
    // getResourceName gives the readable name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
