/*
 * Binds the item_sm_sdk_3d_game_list_banner layout, a FrameLayout root holding an
 * SMRoundedImageView and a TextView. The flGameListBanner field is the root itself, so bind has
 * only two lookups that can fail, and the first absent one is reported by its id name through a
 * NullPointerException.
 */
package com.brinotor.smlibrary.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.brinotor.smlibrary.R;
import com.brinotor.smlibrary.widget.SMRoundedImageView;

public final class ItemSmSdk3dGameListBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; bind assigns the cast root to both.
   */
  @NonNull
  public final FrameLayout flGameListBanner;

  @NonNull
  public final SMRoundedImageView ivBg;

  @NonNull
  public final TextView tvName;

  private ItemSmSdk3dGameListBannerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flGameListBanner, @NonNull SMRoundedImageView ivBg,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flGameListBanner = flGameListBanner;
    this.ivBg = ivBg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmSdk3dGameListBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmSdk3dGameListBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attachToParent true requires a non-null parent because
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_sm_sdk_3d_game_list_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmSdk3dGameListBannerBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported.
    int id;
    missingId: {
      // No lookup here, so this field can never trigger the missing-view path; a root that is not
      // a FrameLayout throws ClassCastException before iv_bg is checked.
      FrameLayout flGameListBanner = (FrameLayout) rootView;

      id = R.id.iv_bg;
      SMRoundedImageView ivBg = (SMRoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemSmSdk3dGameListBannerBinding((FrameLayout) rootView, flGameListBanner, ivBg,
          tvName);
    }
    // Reached with id set to iv_bg or tvName, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
