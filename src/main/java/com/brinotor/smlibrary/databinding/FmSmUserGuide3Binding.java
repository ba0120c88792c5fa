/*
 * Binds the fm_sm_user_guide_3 layout to typed fields for its eight named child views, with a
 * ConstraintLayout as root. Both inflate overloads build the view tree and pass it to bind. bind
 * finds each child by id and either constructs the binding or throws naming the first absent id.
 * bind also works on a tree inflated elsewhere, and the fields are fixed once constructed.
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
 * Only bind creates instances, through the private constructor, so every field refers to a view
 * found inside the tree that getRoot returns.
 */
public final class FmSmUserGuide3Binding implements ViewBinding {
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

  private FmSmUserGuide3Binding(@NonNull ConstraintLayout rootView,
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
  public static FmSmUserGuide3Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root unattached and without layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmSmUserGuide3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive the root's layout params, while attaching is done
    // separately below. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.fm_sm_user_guide_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmSmUserGuide3Binding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Lookups run in alphabetical order of id name and stop at the first null. For example, if
    // clMsgContent and handView exist but imageProgressBar does not, id still holds
    // R.id.imageProgressBar at the break, so that id is reported and the five later views are
    // never searched.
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

      // If the root is not a ConstraintLayout, this cast throws ClassCastException instead of the
      // NullPointerException below; so does any child cast above whose view has another type.
      return new FmSmUserGuide3Binding((ConstraintLayout) rootView, clMsgContent, handView,
          imageProgressBar, ivGuideHead, playView, progressView, tvContent, tvWasdDesc);
    }
    // getResourceName gives the textual package:type/entry form of the id, so the message names
    // the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
