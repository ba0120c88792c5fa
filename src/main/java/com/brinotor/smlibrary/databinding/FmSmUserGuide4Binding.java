/*
 * Binds the fm_sm_user_guide_4 layout to typed fields for eight child views under a
 * ConstraintLayout root; field names and types match FmSmUserGuide3Binding, but the layout
 * resource differs. Either inflate overload creates the tree and delegates to bind. bind resolves
 * each id and builds the binding, or throws with the name of the first id it cannot find. Nothing
 * changes after construction.
 */
package com.brinotor.smlibrary.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brinotor.smlibrary.R;
import com.brinotor.smlibrary.browser.lib.widgets.GuideHandImageView;
import com.brinotor.smlibrary.browser.lib.widgets.GuideProgressView;
import com.brinotor.smlibrary.browser.lib.widgets.ImageProgressBar;
import com.brinotor.smlibrary.browser.lib.widgets.RoundVideoView;
import com.brinotor.smlibrary.browser.lib.widgets.roundview.RoundConstraintLayout;

import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so bind is the only way to obtain an instance, and every field then
 * belongs to the tree returned by getRoot.
 */
public final class FmSmUserGuide4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundConstraintLayout clMsgContent;

  @NonNull
  public final GuideHandImageView handView;

  @NonNull
  public final ImageProgressBar imageProgressBar;

  @NonNull
  public final ImageView ivGuideHead;

  @NonNull
  public final RoundVideoView playView;

  @NonNull
  public final GuideProgressView progressView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvWasdDesc;

  private FmSmUserGuide4Binding(@NonNull ConstraintLayout rootView,
      @NonNull RoundConstraintLayout clMsgContent, @NonNull GuideHandImageView handView,
      @NonNull ImageProgressBar imageProgressBar, @NonNull ImageView ivGuideHead,
      @NonNull RoundVideoView playView, @NonNull GuideProgressView progressView,
      @NonNull TextView tvContent, @NonNull TextView tvWasdDesc) {
    this.rootView = rootView;
    this.clMsgContent = clMsgContent;
    this.handView = handView;
    this.imageProgressBar = imageProgressBar;
    this.ivGuideHead = ivGuideHead;
    this.playView = playView;
    this.progressView = progressView;
    this.tvContent = tvContent;
    this.tvWasdDesc = tvWasdDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmSmUserGuide4Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root is neither added to a view group nor given layout
    // params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmSmUserGuide4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a true attachToParent is honoured by addView
    // below instead. A true flag with a null parent reaches addView on null and throws.
    View root = inflater.inflate(R.layout.fm_sm_user_guide_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmSmUserGuide4Binding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // The first failed lookup ends the block, and id then names that view. With ivGuideHead
    // absent, for example, clMsgContent, handView and imageProgressBar are resolved, id is left as
    // R.id.ivGuideHead, and playView, progressView, tvContent and tvWasdDesc are skipped. Since
    // checks go in alphabetical order of id name, only the first missing one is ever reported.
    missingId: {
      id = R.id.clMsgContent;
      RoundConstraintLayout clMsgContent = (RoundConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMsgContent == null) {
        break missingId;
      }

      id = R.id.handView;
      GuideHandImageView handView = (GuideHandImageView) ViewBindings.findChildViewById(rootView, id);
      if (handView == null) {
        break missingId;
      }

      id = R.id.imageProgressBar;
      ImageProgressBar imageProgressBar = (ImageProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (imageProgressBar == null) {
        break missingId;
      }

      id = R.id.ivGuideHead;
      ImageView ivGuideHead = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGuideHead == null) {
        break missingId;
      }

      id = R.id.playView;
      RoundVideoView playView = (RoundVideoView) ViewBindings.findChildViewById(rootView, id);
      if (playView == null) {
        break missingId;
      }

      id = R.id.progressView;
      GuideProgressView progressView = (GuideProgressView) ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvWasdDesc;
      TextView tvWasdDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWasdDesc == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout, before any binding exists.
      return new FmSmUserGuide4Binding((ConstraintLayout) rootView, clMsgContent, handView,
          imageProgressBar, ivGuideHead, playView, progressView, tvContent, tvWasdDesc);
    }
    // The id is converted to its package:type/entry resource name so the exception text identifies
    // the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
