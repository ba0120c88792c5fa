/*
 * Gives typed access to the twelve child views of the fragment_album layout, among them a
 * RecyclerView, an empty view, a loading view and an app bar with its toolbar, together with the
 * RelativeLayout root. inflate creates the view tree from the layout and passes it to bind. bind
 * finds each required view by id and throws on the first one that is absent. Only a complete set
 * reaches the private constructor, and getRoot returns the root for display.
 */
package com.pritezo.melritec.pro.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.github.rennelio.tool.widget.card.CardRelativeLayout;
import com.github.rennelio.tool.widget.gradient.GradientButton;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.ui.widget.LoadingView;

import androidx.viewbinding.ViewBindings;

public final class FragmentAlbumBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; it is a different view from albumReLayout even though
   * both are RelativeLayouts.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton albumAddPicture;

  /**
   * Comes from an outside widget library, as does albumSyncLayout's CardRelativeLayout; the
   * elements behind album_cancel and album_sync_layout must be those exact classes or subclasses.
   */
  @NonNull
  public final GradientButton albumCancel;

  /**
   * Typed as ProgressBar although it is bound from album_iv, so callers get ProgressBar methods on
   * it and not ImageView ones.
   */
  @NonNull
  public final ProgressBar albumIv;

  @NonNull
  public final RelativeLayout albumReLayout;

  @NonNull
  public final CardRelativeLayout albumSyncLayout;

  /**
   * albumSyncSize and albumSyncTv are plain TextViews bound from album_sync_size and
   * album_sync_tv.
   */
  @NonNull
  public final TextView albumSyncSize;

  @NonNull
  public final TextView albumSyncTv;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Called only from bind, after all twelve views have been found and typed.
   */
  private FragmentAlbumBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton albumAddPicture, @NonNull GradientButton albumCancel,
      @NonNull ProgressBar albumIv, @NonNull RelativeLayout albumReLayout,
      @NonNull CardRelativeLayout albumSyncLayout, @NonNull TextView albumSyncSize,
      @NonNull TextView albumSyncTv, @NonNull AppBarLayout appbar, @NonNull LinearLayout emptyView,
      @NonNull LoadingView loadingView, @NonNull RecyclerView recyclerView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.albumAddPicture = albumAddPicture;
    this.albumCancel = albumCancel;
    this.albumIv = albumIv;
    this.albumReLayout = albumReLayout;
    this.albumSyncLayout = albumSyncLayout;
    this.albumSyncSize = albumSyncSize;
    this.albumSyncTv = albumSyncTv;
    this.appbar = appbar;
    this.emptyView = emptyView;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller gets a detached root and must attach it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so a given parent only supplies layout params, and attaches below when asked.
    // With attachToParent true and a null parent, parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlbumBinding bind(@NonNull View rootView) {
    // The first child view that is not found ends in the exception below.
    int id;
    // Each lookup records its id first, so a break leaves id naming the view that was not found.
    // Reaching the return means all twelve were found.
    missingId: {
      id = R.id.album_add_picture;
      FloatingActionButton albumAddPicture = ViewBindings.findChildViewById(rootView, id);
      if (albumAddPicture == null) {
        break missingId;
      }

      id = R.id.album_cancel;
      GradientButton albumCancel = ViewBindings.findChildViewById(rootView, id);
      if (albumCancel == null) {
        break missingId;
      }

      id = R.id.album_iv;
      ProgressBar albumIv = ViewBindings.findChildViewById(rootView, id);
      if (albumIv == null) {
        break missingId;
      }

      id = R.id.album_re_layout;
      RelativeLayout albumReLayout = ViewBindings.findChildViewById(rootView, id);
      if (albumReLayout == null) {
        break missingId;
      }

      id = R.id.album_sync_layout;
      CardRelativeLayout albumSyncLayout = ViewBindings.findChildViewById(rootView, id);
      if (albumSyncLayout == null) {
        break missingId;
      }

      id = R.id.album_sync_size;
      TextView albumSyncSize = ViewBindings.findChildViewById(rootView, id);
      if (albumSyncSize == null) {
        break missingId;
      }

      id = R.id.album_sync_tv;
      TextView albumSyncTv = ViewBindings.findChildViewById(rootView, id);
      if (albumSyncTv == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Cast to RelativeLayout only after every lookup passes, so a wrong root type gives
      // ClassCastException rather than the missing-view message.
      return new FragmentAlbumBinding((RelativeLayout) rootView, albumAddPicture, albumCancel,
          albumIv, albumReLayout, albumSyncLayout, albumSyncSize, albumSyncTv, appbar, emptyView,
          loadingView, recyclerView, toolbar);
    }
    // Example: every view up to loadingView is found but recyclerView is not, so id holds
    // R.id.recyclerView and the message ends with the package name followed by :id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
