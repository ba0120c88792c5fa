/*
 * Binds the fm_sm_user_guide_8 layout, whose root is a FrameLayout, to typed fields for five child
 * views plus the root itself. inflate builds the tree and hands it to bind. bind takes clGuideDone
 * directly from the root, looks up the other views by id, and throws naming the first id not
 * found.
 */
package com.brinotor.smlibrary.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.brinotor.smlibrary.R;
import com.brinotor.smlibrary.browser.lib.widgets.roundview.RoundConstraintLayout;

import androidx.viewbinding.ViewBindings;

/**
 * Created only by bind through the private constructor.
 */
public final class FmSmUserGuide8Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same FrameLayout object as rootView, since bind assigns it from the root rather than
   * by lookup.
   */
  @NonNull
  public final FrameLayout clGuideDone;

  @NonNull
  public final RoundConstraintLayout clMsgContent;

  @NonNull
  public final ImageView ivGuideHead;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final AppCompatTextView tvStart;

  private FmSmUserGuide8Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout clGuideDone, @NonNull RoundConstraintLayout clMsgContent,
      @NonNull ImageView ivGuideHead, @NonNull LottieAnimationView lottieView,
      @NonNull TextView tvContent, @NonNull AppCompatTextView tvStart) {
    this.rootView = rootView;
    this.clGuideDone = clGuideDone;
    this.clMsgContent = clMsgContent;
    this.ivGuideHead = ivGuideHead;
    this.lottieView = lottieView;
    this.tvContent = tvContent;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmSmUserGuide8Binding inflate(@NonNull LayoutInflater inflater) {
    // Yields an unattached root without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmSmUserGuide8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false here, the inflater returns the layout root itself rather than
    // parent, which is what bind expects. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fm_sm_user_guide_8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmSmUserGuide8Binding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // clGuideDone needs no lookup and cannot be missing. If the root is not a FrameLayout, this
      // cast throws ClassCastException before any id check.
      FrameLayout clGuideDone = (FrameLayout) rootView;

      // Lookups follow alphabetical order of id name. With lottieView missing, id is
      // R.id.lottieView at the break, and tvContent and tvStart are never searched.
      id = R.id.clMsgContent;
      RoundConstraintLayout clMsgContent = (RoundConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMsgContent == null) {
        break missingId;
      }

      id = R.id.ivGuideHead;
      ImageView ivGuideHead = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGuideHead == null) {
        break missingId;
      }

      id = R.id.lottieView;
      LottieAnimationView lottieView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvStart;
      AppCompatTextView tvStart = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      return new FmSmUserGuide8Binding((FrameLayout) rootView, clGuideDone, clMsgContent,
          ivGuideHead, lottieView, tvContent, tvStart);
    }
    // The resource name of the failed id, in package:type/entry form, goes into the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
