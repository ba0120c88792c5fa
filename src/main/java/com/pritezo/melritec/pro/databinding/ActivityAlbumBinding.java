/*
 * Binds the album screen layout: inflation produces the root RelativeLayout, and bind looks up
 * eight required child views by id and keeps them in final fields. Lookups run in a fixed order
 * and stop at the first view not found, which is reported as a NullPointerException naming that
 * resource. An instance therefore exists only when every view was found.
 */
package com.pritezo.melritec.pro.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.rennelio.tool.widget.gradient.GradientButton;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.pritezo.melritec.pro.R;
import com.youth.banner.Banner;

import androidx.viewbinding.ViewBindings;

/**
 * Every public field is non-null for the life of the binding, because the private constructor is
 * reached only after every lookup succeeded.
 */
public final class ActivityAlbumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout activityIvLl;

  @NonNull
  public final ImageView albumActivityIv;

  @NonNull
  public final RelativeLayout albumActivityRl;

  @NonNull
  public final GradientButton albumAddConfirm;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RelativeLayout bookRlLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityAlbumBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout activityIvLl, @NonNull ImageView albumActivityIv,
      @NonNull RelativeLayout albumActivityRl, @NonNull GradientButton albumAddConfirm,
      @NonNull AppBarLayout appbar, @NonNull Banner banner,
      @NonNull RelativeLayout bookRlLayout, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.activityIvLl = activityIvLl;
    this.albumActivityIv = albumActivityIv;
    this.albumActivityRl = albumActivityRl;
    this.albumAddConfirm = albumAddConfirm;
    this.appbar = appbar;
    this.banner = banner;
    this.bookRlLayout = bookRlLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form returns a detached view, the same as passing no parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view by hand afterwards; parent is
    // still passed so the root gets layout params from it. Passing true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlbumBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error below.
    int id;
    // With banner absent, for example, id already holds R.id.banner when the break runs, so the
    // message names that resource and none of the later views are checked.
    missingId: {
      id = R.id.activity_iv_ll;
      LinearLayout activityIvLl = ViewBindings.findChildViewById(rootView, id);
      if (activityIvLl == null) {
        break missingId;
      }

      id = R.id.album_activity_iv;
      ImageView albumActivityIv = ViewBindings.findChildViewById(rootView, id);
      if (albumActivityIv == null) {
        break missingId;
      }

      id = R.id.album_activity_rl;
      RelativeLayout albumActivityRl = ViewBindings.findChildViewById(rootView, id);
      if (albumActivityRl == null) {
        break missingId;
      }

      id = R.id.album_add_confirm;
      GradientButton albumAddConfirm = ViewBindings.findChildViewById(rootView, id);
      if (albumAddConfirm == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.book_rl_layout;
      RelativeLayout bookRlLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookRlLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityAlbumBinding((RelativeLayout) rootView, activityIvLl, albumActivityIv,
          albumActivityRl, albumAddConfirm, appbar, banner, bookRlLayout, toolbar);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
