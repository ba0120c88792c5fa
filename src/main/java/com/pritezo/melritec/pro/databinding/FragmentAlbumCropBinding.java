/*
 * Binds the fragment_album_crop layout to typed fields. inflate builds the view tree and can add
 * it to a parent, then hands it to bind. bind looks up six required child views by ID and returns
 * a binding that holds all of them, or throws naming the first ID it cannot find. bind casts the
 * root to RelativeLayout, so the layout's top-level view must be one.
 */
package com.pritezo.melritec.pro.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.github.rennelio.tool.widget.gradient.GradientButton;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.pritezo.melritec.pro.R;
import com.youth.banner.Banner;

import androidx.viewbinding.ViewBindings;

public final class FragmentAlbumCropBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns the RelativeLayout type so
   * callers need no cast.
   */
  private final RelativeLayout rootView;

  public final LinearLayout activityIvLl;

  public final GradientButton albumAddPicture;

  public final AppBarLayout appbar;

  public final Banner banner;

  public final RelativeLayout bookRlLayout;

  public final MaterialToolbar toolbar;

  private FragmentAlbumCropBinding(RelativeLayout rootView,
      LinearLayout activityIvLl, GradientButton albumAddPicture,
      AppBarLayout appbar, Banner banner, RelativeLayout bookRlLayout,
      MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.activityIvLl = activityIvLl;
    this.albumAddPicture = albumAddPicture;
    this.appbar = appbar;
    this.banner = banner;
    this.bookRlLayout = bookRlLayout;
    this.toolbar = toolbar;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentAlbumCropBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  public static FragmentAlbumCropBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passes false here so that the inflater returns the new root rather than the parent;
    // the addView below then does the attaching. When attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.fragment_album_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAlbumCropBinding bind(View rootView) {
    // Each step sets id before its lookup, so after a break the message below names the ID that
    // failed.
    int id;
    missingId:
    {
      id = R.id.activity_iv_ll;
      LinearLayout activityIvLl = ViewBindings.findChildViewById(rootView, id);
      if (activityIvLl == null) {
        break missingId;
      }

      id = R.id.album_add_picture;
      GradientButton albumAddPicture = ViewBindings.findChildViewById(rootView, id);
      if (albumAddPicture == null) {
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

      return new FragmentAlbumCropBinding((RelativeLayout) rootView, activityIvLl, albumAddPicture,
          appbar, banner, bookRlLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
