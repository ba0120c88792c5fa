/*
 * Binds the item_sm_sdk_game_list_banner layout, a FrameLayout root holding a FrameLayout
 * container, an SMRoundPlayerView, an SMRoundedImageView, two ImageViews, a ProgressBar and two
 * TextViews. As in the 3d banner binding, flGameListBanner is the root itself rather than a
 * looked-up child. Callers get an instance from inflate or bind and then reach each view through
 * its final field; the binding holds no other state and configures none of the views.
 */
package com.brinotor.smlibrary.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.brinotor.smlibrary.R;
import com.brinotor.smlibrary.widget.SMRoundPlayerView;
import com.brinotor.smlibrary.widget.SMRoundedImageView;

public final class ItemSmSdkGameListBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; bind assigns the cast root to both.
   */
  @NonNull
  public final FrameLayout flGameListBanner;

  @NonNull
  public final FrameLayout flPlayerContainer;

  @NonNull
  public final SMRoundedImageView ivBg;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final ImageView ivPlayOrPause;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as SMRoundPlayerView; bind casts the view found under videoView to this type, so the
   * layout must hold that class or a subclass there.
   */
  @NonNull
  public final SMRoundPlayerView videoView;

  private ItemSmSdkGameListBannerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flGameListBanner, @NonNull FrameLayout flPlayerContainer,
      @NonNull SMRoundedImageView ivBg, @NonNull ImageView ivMute,
      @NonNull ImageView ivPlayOrPause, @NonNull ProgressBar loading, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle, @NonNull SMRoundPlayerView videoView) {
    this.rootView = rootView;
    this.flGameListBanner = flGameListBanner;
    this.flPlayerContainer = flPlayerContainer;
    this.ivBg = ivBg;
    this.ivMute = ivMute;
    this.ivPlayOrPause = ivPlayOrPause;
    this.loading = loading;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmSdkGameListBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmSdkGameListBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the root is returned unattached so bind receives the
    // root, not the parent, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sm_sdk_game_list_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmSdkGameListBannerBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported.
    int id;
    // Eight lookups follow the root assignment; if flPlayerContainer is found but iv_bg is absent,
    // id stays at iv_bg and the other six lookups are skipped.
    missingId: {
      // Cast before any lookup, so a root that is not a FrameLayout throws ClassCastException
      // ahead of any missing-view check.
      FrameLayout flGameListBanner = (FrameLayout) rootView;

      id = R.id.flPlayerContainer;
      FrameLayout flPlayerContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flPlayerContainer == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      SMRoundedImageView ivBg = (SMRoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivMute;
      ImageView ivMute = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMute == null) {
        break missingId;
      }

      id = R.id.ivPlayOrPause;
      ImageView ivPlayOrPause = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlayOrPause == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.videoView;
      SMRoundPlayerView videoView = (SMRoundPlayerView) ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new ItemSmSdkGameListBannerBinding((FrameLayout) rootView, flGameListBanner,
          flPlayerContainer, ivBg, ivMute, ivPlayOrPause, loading, tvSubTitle, tvTitle, videoView);
    }
    // id holds the first id whose lookup returned null; getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
