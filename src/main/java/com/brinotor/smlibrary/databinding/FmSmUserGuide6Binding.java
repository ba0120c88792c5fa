/*
 * Binds the fm_sm_user_guide_6 layout to typed fields for eight child views under a
 * ConstraintLayout root; here handView is a GuideAllImageView, and a BallSquareView named
 * ballsquare is added. inflate creates the tree and passes it to bind, which resolves each id or
 * throws with the name of the first one missing. The binding holds no other state.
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
import com.brinotor.smlibrary.browser.lib.widgets.BallSquareView;
import com.brinotor.smlibrary.browser.lib.widgets.GuideAllImageView;
import com.brinotor.smlibrary.browser.lib.widgets.GuideProgressView;
import com.brinotor.smlibrary.browser.lib.widgets.RoundVideoView;
import com.brinotor.smlibrary.browser.lib.widgets.roundview.RoundConstraintLayout;

import androidx.viewbinding.ViewBindings;

/**
 * bind is the only caller of the private constructor, so every field comes from the tree getRoot
 * returns.
 */
public final class FmSmUserGuide6Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BallSquareView ballsquare;

  @NonNull
  public final RoundConstraintLayout clMsgContent;

  /**
   * Typed GuideAllImageView rather than the GuideHandImageView used under the same name by the
   * guide 3, 4 and 5 bindings, so code reading handView from several bindings cannot share one
   * type.
   */
  @NonNull
  public final GuideAllImageView handView;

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

  private FmSmUserGuide6Binding(@NonNull ConstraintLayout rootView,
      @NonNull BallSquareView ballsquare, @NonNull RoundConstraintLayout clMsgContent,
      @NonNull GuideAllImageView handView, @NonNull ImageView ivGuideHead,
      @NonNull RoundVideoView playView, @NonNull GuideProgressView progressView,
      @NonNull TextView tvContent, @NonNull TextView tvWasdDesc) {
    this.rootView = rootView;
    this.ballsquare = ballsquare;
    this.clMsgContent = clMsgContent;
    this.handView = handView;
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
  public static FmSmUserGuide6Binding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmSmUserGuide6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView so the inflater returns the layout root itself, not
    // parent, and bind sees the same root either way. A null parent with attachToParent true makes
    // that addView call throw.
    View root = inflater.inflate(R.layout.fm_sm_user_guide_6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmSmUserGuide6Binding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // ballsquare sorts first alphabetically, so it is checked first. If it is absent, id is
    // R.id.ballsquare at the break and none of the other seven views is looked up.
    missingId: {
      id = R.id.ballsquare;
      BallSquareView ballsquare = (BallSquareView) ViewBindings.findChildViewById(rootView, id);
      if (ballsquare == null) {
        break missingId;
      }

      id = R.id.clMsgContent;
      RoundConstraintLayout clMsgContent = (RoundConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMsgContent == null) {
        break missingId;
      }

      id = R.id.handView;
      GuideAllImageView handView = (GuideAllImageView) ViewBindings.findChildViewById(rootView, id);
      if (handView == null) {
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

      // Runs only once all eight views are found. A root of another type makes this cast throw
      // ClassCastException instead of the NullPointerException below.
      return new FmSmUserGuide6Binding((ConstraintLayout) rootView, ballsquare, clMsgContent,
          handView, ivGuideHead, playView, progressView, tvContent, tvWasdDesc);
    }
    // The message carries the id's package:type/entry resource name, not its integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
