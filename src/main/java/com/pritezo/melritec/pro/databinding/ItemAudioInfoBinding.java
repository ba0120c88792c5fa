/*
 * Gives typed access to the views of one item_audio_info row: a name text, a size text and a
 * selection image. Inflation passes the root to bind, which resolves the three ids in order,
 * throws on the first one missing, and otherwise wraps them with the LinearLayout root.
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
 * View binding for the item_audio_info layout.
 */
public final class ItemAudioInfoBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, as the LinearLayout that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final ImageView imgSelect;

  /**
   * Private; bind is the only caller and has already null-checked every view.
   */
  private ItemAudioInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvName,
      @NonNull TextView tvSize,
      @NonNull ImageView imgSelect) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvSize = tvSize;
    this.imgSelect = imgSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; parent only provides layout params.
    View root = inflater.inflate(R.layout.item_audio_info, parent, false);
    // Needs a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in order tv_name, tv_size, img_select; only the first missing one is reported.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemAudioInfoBinding((LinearLayout) rootView, tvName, tvSize, imgSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
