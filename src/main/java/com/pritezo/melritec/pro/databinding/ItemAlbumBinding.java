/*
 * Gives typed access to the views of one item_album cell under a FrameLayout root: a main image, a
 * progress bar, a background container, a name text and a pair of image and text for the failed
 * state. The inflate overloads produce the tree and pass its root to bind; bind resolves all six
 * ids, throws NullPointerException for the first missing one, and otherwise builds the binding.
 * getRoot returns that FrameLayout.
 */
package com.pritezo.melritec.pro.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pritezo.melritec.pro.R;

import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the item_album layout (one album thumbnail row), resolved once in bind so
 * the album adapter reaches them as fields.
 */
public final class ItemAlbumBinding implements ViewBinding {
  /**
   * A FrameLayout, unlike the LinearLayout roots of the other bindings; getRoot returns it with
   * that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView albumFailIv;

  @NonNull
  public final TextView albumFailTv;

  @NonNull
  public final ImageView albumIv;

  @NonNull
  public final ProgressBar albumProgress;

  /**
   * A RelativeLayout; bind casts the view found under album_re_bg to it, and any other class there
   * throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout albumReBg;

  @NonNull
  public final TextView bookTvName;

  /**
   * Private, so every instance comes from bind after each argument has been null-checked.
   */
  private ItemAlbumBinding(@NonNull FrameLayout rootView, @NonNull ImageView albumFailIv,
      @NonNull TextView albumFailTv, @NonNull ImageView albumIv,
      @NonNull ProgressBar albumProgress, @NonNull RelativeLayout albumReBg,
      @NonNull TextView bookTvName) {
    this.rootView = rootView;
    this.albumFailIv = albumFailIv;
    this.albumFailTv = albumFailTv;
    this.albumIv = albumIv;
    this.albumProgress = albumProgress;
    this.albumReBg = albumReBg;
    this.bookTvName = bookTvName;
  }

  /**
   * Narrowed to FrameLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached on every call; parent only gives layout params, and attaching is done
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumBinding bind(@NonNull View rootView) {
    int id;
    // The first view not found ends the lookups; its id names it in the message below.
    missingId: {
      id = R.id.album_fail_iv;
      // The explicit cast matches the declared type; a view of a different class under this id
      // throws ClassCastException here, not null.
      ImageView albumFailIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (albumFailIv == null) {
        break missingId;
      }

      id = R.id.album_fail_tv;
      TextView albumFailTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (albumFailTv == null) {
        break missingId;
      }

      id = R.id.album_iv;
      ImageView albumIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (albumIv == null) {
        break missingId;
      }

      id = R.id.album_progress;
      ProgressBar albumProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (albumProgress == null) {
        break missingId;
      }

      id = R.id.album_re_bg;
      RelativeLayout albumReBg = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (albumReBg == null) {
        break missingId;
      }

      id = R.id.book_tv_name;
      TextView bookTvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bookTvName == null) {
        break missingId;
      }

      // The root must be a FrameLayout; a root of another class fails this cast.
      return new ItemAlbumBinding((FrameLayout) rootView, albumFailIv, albumFailTv, albumIv,
          albumProgress, albumReBg, bookTvName);
    }
    // getResourceName turns the saved id into package:id/entry form, such as a name ending in
    // :id/album_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
