/*
 * Binds the activity_sm_sdk_game_h5 layout to sixteen typed views beneath a RelativeLayout root.
 * These are a WebView, a DraggableLinearLayout, two other single views, and six pairs in which
 * each view has a Portrait twin under its own ID. inflate builds the tree and hands its root to
 * bind, which looks the sixteen up in field order and calls the private constructor only when all
 * are found. Every layout resource with this name must therefore contain both members of each
 * pair, since bind treats each as required.
 */
package com.brinotor.smlibrary.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinotor.smlibrary.R;
import com.brinotor.smlibrary.browser.lib.widgets.DraggableLinearLayout;

import androidx.viewbinding.ViewBindings;

public final class ActivitySmSdkGameH5Binding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Paired with flLoadingPortrait. Both are required and stored separately, so choosing between
   * them is up to the caller.
   */
  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final FrameLayout flLoadingPortrait;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivLogoPortrait;

  @NonNull
  public final DraggableLinearLayout llDragRoot;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvProgressPortrait;

  @NonNull
  public final ImageView vvLoadingHulu;

  @NonNull
  public final ImageView vvLoadingHuluPortrait;

  @NonNull
  public final ImageView vvLoadingOne;

  @NonNull
  public final ImageView vvLoadingOnePortrait;

  @NonNull
  public final ImageView vvLoadingTwo;

  @NonNull
  public final ImageView vvLoadingTwoPortrait;

  /**
   * Typed as the platform WebView. A WebView subclass in the layout passes the cast, but its own
   * methods need a further cast by the caller.
   */
  @NonNull
  public final WebView wbCommon;

  /**
   * Private; only bind calls it, after all sixteen views were found.
   */
  private ActivitySmSdkGameH5Binding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flLoading, @NonNull FrameLayout flLoadingPortrait,
      @NonNull ImageView ivCancel, @NonNull ImageView ivLogo, @NonNull ImageView ivLogoPortrait,
      @NonNull DraggableLinearLayout llDragRoot, @NonNull TextView tvData,
      @NonNull TextView tvProgress, @NonNull TextView tvProgressPortrait,
      @NonNull ImageView vvLoadingHulu, @NonNull ImageView vvLoadingHuluPortrait,
      @NonNull ImageView vvLoadingOne, @NonNull ImageView vvLoadingOnePortrait,
      @NonNull ImageView vvLoadingTwo, @NonNull ImageView vvLoadingTwoPortrait,
      @NonNull WebView wbCommon) {
    this.rootView = rootView;
    this.flLoading = flLoading;
    this.flLoadingPortrait = flLoadingPortrait;
    this.ivCancel = ivCancel;
    this.ivLogo = ivLogo;
    this.ivLogoPortrait = ivLogoPortrait;
    this.llDragRoot = llDragRoot;
    this.tvData = tvData;
    this.tvProgress = tvProgress;
    this.tvProgressPortrait = tvProgressPortrait;
    this.vvLoadingHulu = vvLoadingHulu;
    this.vvLoadingHuluPortrait = vvLoadingHuluPortrait;
    this.vvLoadingOne = vvLoadingOne;
    this.vvLoadingOnePortrait = vvLoadingOnePortrait;
    this.vvLoadingTwo = vvLoadingTwo;
    this.vvLoadingTwoPortrait = vvLoadingTwoPortrait;
    this.wbCommon = wbCommon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmSdkGameH5Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root gets no container layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmSdkGameH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes the inflater return the layout's own root rather than the parent, which
    // is what bind must receive.
    View root = inflater.inflate(R.layout.activity_sm_sdk_game_h5, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmSdkGameH5Binding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      // Order follows the field declarations, so with several views absent the message names the
      // earliest, for example fl_loading ahead of fl_loading_portrait.
      id = R.ViewIds.fl_loading;
      FrameLayout flLoading = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flLoading == null) {
        break missingId;
      }

      // The Portrait twin has its own ID and its own check; finding fl_loading does not satisfy
      // this one.
      id = R.ViewIds.fl_loading_portrait;
      FrameLayout flLoadingPortrait = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flLoadingPortrait == null) {
        break missingId;
      }

      id = R.ViewIds.iv_cancel;
      ImageView ivCancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.ViewIds.iv_logo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.ViewIds.iv_logo_portrait;
      ImageView ivLogoPortrait = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogoPortrait == null) {
        break missingId;
      }

      id = R.ViewIds.llDragRoot;
      // A view under llDragRoot that is not a DraggableLinearLayout fails this cast with
      // ClassCastException, not with the missing-view report.
      DraggableLinearLayout llDragRoot = (DraggableLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDragRoot == null) {
        break missingId;
      }

      id = R.ViewIds.tv_data;
      TextView tvData = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.ViewIds.tv_progress;
      TextView tvProgress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.ViewIds.tv_progress_portrait;
      TextView tvProgressPortrait = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProgressPortrait == null) {
        break missingId;
      }

      id = R.ViewIds.vv_loading_hulu;
      ImageView vvLoadingHulu = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vvLoadingHulu == null) {
        break missingId;
      }

      id = R.ViewIds.vv_loading_hulu_portrait;
      ImageView vvLoadingHuluPortrait = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vvLoadingHuluPortrait == null) {
        break missingId;
      }

      id = R.ViewIds.vv_loading_one;
      ImageView vvLoadingOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vvLoadingOne == null) {
        break missingId;
      }

      id = R.ViewIds.vv_loading_one_portrait;
      ImageView vvLoadingOnePortrait = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vvLoadingOnePortrait == null) {
        break missingId;
      }

      id = R.ViewIds.vv_loading_two;
      ImageView vvLoadingTwo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vvLoadingTwo == null) {
        break missingId;
      }

      id = R.ViewIds.vv_loading_two_portrait;
      ImageView vvLoadingTwoPortrait = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vvLoadingTwoPortrait == null) {
        break missingId;
      }

      id = R.ViewIds.wb_common;
      // This is the last lookup, so a missing wb_common is reported only after all fifteen earlier
      // views were found.
      WebView wbCommon = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (wbCommon == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. The pairs share types, so swapping adjacent
      // arguments such as vvLoadingOne and vvLoadingOnePortrait would compile but bind the wrong
      // views.
      return new ActivitySmSdkGameH5Binding((RelativeLayout) rootView, flLoading, flLoadingPortrait,
          ivCancel, ivLogo, ivLogoPortrait, llDragRoot, tvData, tvProgress, tvProgressPortrait,
          vvLoadingHulu, vvLoadingHuluPortrait, vvLoadingOne, vvLoadingOnePortrait, vvLoadingTwo,
          vvLoadingTwoPortrait, wbCommon);
    }
    // getResourceName gives the full resource name of the ID left in id at the break, and throws
    // Resources.NotFoundException if none exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
