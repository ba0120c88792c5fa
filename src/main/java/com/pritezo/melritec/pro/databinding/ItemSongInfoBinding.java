/*
 * Wraps one item_song_info row: both inflate overloads end in bind, which resolves tvName and
 * imgDelete once so the code showing the row can reach them without further findViewById calls.
 * The root is kept as a LinearLayout and handed back by getRoot for attaching or reuse.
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
 * View binding for the item_song_info layout.
 */
public final class ItemSongInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView imgDelete;

  private ItemSongInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvName,
      @NonNull ImageView imgDelete) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.imgDelete = imgDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSongInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSongInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so parent only supplies layout params; when attachToParent
    // is true the row is added by hand, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_song_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSongInfoBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the view being sought, so a miss that breaks out of this block leaves the
    // right id for the message below.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemSongInfoBinding((LinearLayout) rootView, tvName, imgDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
