/*
 * Binds the fm_sm_user_guide_5 layout to typed fields for eight child views under a
 * ConstraintLayout root. It includes a TankShootView where the guide 3 and 4 bindings have an
 * ImageProgressBar. inflate builds the tree and hands it to bind, which resolves each id and
 * either constructs the binding or throws with the first missing id's name. Fields are final and
 * set once.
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
import com.brinotor.smlibrary.browser.lib.widgets.RoundVideoView;
import com.brinotor.smlibrary.browser.lib.widgets.TankShootView;
import com.brinotor.smlibrary.browser.lib.widgets.roundview.RoundConstraintLayout;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind via the private constructor, so each field is a descendant found
 * in the getRoot tree.
 */
public final class FmSmUserGuide5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundConstraintLayout clMsgContent;

  @NonNull
  public final GuideHandImageView handView;

  @NonNull
  public final ImageView ivGuideHead;

  @NonNull
  public final RoundVideoView playView;

  @NonNull
  public final GuideProgressView progressView;

  @NonNull
  public final TankShootView tankShootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvWasdDesc;

  private FmSmUserGuide5Binding(@NonNull ConstraintLayout rootView,
      @NonNull RoundConstraintLayout clMsgContent, @NonNull GuideHandImageView handView,
      @NonNull ImageView ivGuideHead, @NonNull RoundVideoView playView,
      @NonNull GuideProgressView progressView, @NonNull TankShootView tankShootView,
      @NonNull TextView tvContent, @NonNull TextView tvWasdDesc) {
    this.rootView = rootView;
    this.clMsgContent = clMsgContent;
    this.handView = handView;
    this.ivGuideHead = ivGuideHead;
    this.playView = playView;
    this.progressView = progressView;
    this.tankShootView = tankShootView;
    this.tvContent = tvContent;
    this.tvWasdDesc = tvWasdDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmSmUserGuide5Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root is returned unattached, without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmSmUserGuide5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params at inflation. Attaching happens in the
    // addView call below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fm_sm_user_guide_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmSmUserGuide5Binding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Lookups go in alphabetical order of id name, and the first null breaks out. For example,
    // with tankShootView missing, the five views before it are found, id stays R.id.tankShootView,
    // and tvContent and tvWasdDesc are not searched.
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

      id = R.id.tankShootView;
      TankShootView tankShootView = (TankShootView) ViewBindings.findChildViewById(rootView, id);
      if (tankShootView == null) {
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

      // The cast to ConstraintLayout throws ClassCastException, not the NullPointerException
      // below, when the root is another type. Each child cast above does the same for a mismatched
      // view.
      return new FmSmUserGuide5Binding((ConstraintLayout) rootView, clMsgContent, handView,
          ivGuideHead, playView, progressView, tankShootView, tvContent, tvWasdDesc);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
