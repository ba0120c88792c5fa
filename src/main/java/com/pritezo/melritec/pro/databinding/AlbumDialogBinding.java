/*
 * Binds the album_dialog layout: a RelativeLayout root with two ImageViews and a
 * CardRelativeLayout. The inflate methods create the tree and pass the root to bind. bind finds
 * the three children by id and builds the binding only if all three exist. The root and all three
 * fields always belong to one tree.
 */
package com.pritezo.melritec.pro.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.rennelio.tool.widget.card.CardRelativeLayout;
import com.pritezo.melritec.pro.R;

import androidx.viewbinding.ViewBindings;

public final class AlbumDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView albumDialogDelete;

  @NonNull
  public final ImageView albumDialogIv;

  @NonNull
  public final CardRelativeLayout albumDialogRl;

  private AlbumDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView albumDialogDelete, @NonNull ImageView albumDialogIv,
      @NonNull CardRelativeLayout albumDialogRl) {
    this.rootView = rootView;
    this.albumDialogDelete = albumDialogDelete;
    this.albumDialogIv = albumDialogIv;
    this.albumDialogRl = albumDialogRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is left to the addView call
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.album_dialog, parent, false);
    // Requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookup order is album_dialog_delete, then album_dialog_iv, then album_dialog_rl, so if the
      // delete view and the image are both missing, only the delete view is named.
      id = R.id.album_dialog_delete;
      ImageView albumDialogDelete = ViewBindings.findChildViewById(rootView, id);
      if (albumDialogDelete == null) {
        break missingId;
      }

      id = R.id.album_dialog_iv;
      ImageView albumDialogIv = ViewBindings.findChildViewById(rootView, id);
      if (albumDialogIv == null) {
        break missingId;
      }

      id = R.id.album_dialog_rl;
      CardRelativeLayout albumDialogRl = ViewBindings.findChildViewById(rootView, id);
      if (albumDialogRl == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout throws a ClassCastException here.
      return new AlbumDialogBinding((RelativeLayout) rootView, albumDialogDelete, albumDialogIv,
          albumDialogRl);
    }
    // For example, if only album_dialog_rl is missing, id equals R.id.album_dialog_rl and the
    // message shows its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
