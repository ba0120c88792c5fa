/*
 * Binds the ac_sm_use_guide layout, rooted in a FrameLayout, to eight typed descendant views,
 * among them an IndicatorView, a RoundTextView and a ViewPager2. inflate builds the tree and
 * passes its root to bind. bind looks the eight up in a fixed order and constructs the binding
 * only if all exist; otherwise it throws NullPointerException naming the first missing ID. The
 * fields are final and set once, so a binding stays tied to the tree it was built from, and a new
 * tree needs a new bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.brinotor.smlibrary.R;
import com.brinotor.smlibrary.browser.lib.widgets.IndicatorView;
import com.brinotor.smlibrary.browser.lib.widgets.roundview.RoundTextView;

import androidx.viewbinding.ViewBindings;

public final class AcSmUseGuideBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clGuideContent;

  @NonNull
  public final FrameLayout flGuide;

  @NonNull
  public final IndicatorView guideIndicator;

  @NonNull
  public final ImageView ivConnectStatus;

  @NonNull
  public final ImageView ivGuideOk;

  @NonNull
  public final RoundTextView tvGuideExit;

  @NonNull
  public final TextView tvGuideTitle;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private: bind is its only caller, so every instance holds eight non-null views.
   */
  private AcSmUseGuideBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clGuideContent, @NonNull FrameLayout flGuide,
      @NonNull IndicatorView guideIndicator, @NonNull ImageView ivConnectStatus,
      @NonNull ImageView ivGuideOk, @NonNull RoundTextView tvGuideExit,
      @NonNull TextView tvGuideTitle, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.clGuideContent = clGuideContent;
    this.flGuide = flGuide;
    this.guideIndicator = guideIndicator;
    this.ivConnectStatus = ivConnectStatus;
    this.ivGuideOk = ivGuideOk;
    this.tvGuideExit = tvGuideExit;
    this.tvGuideTitle = tvGuideTitle;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcSmUseGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcSmUseGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView afterwards keeps the parent's layout params.
    // A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ac_sm_use_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcSmUseGuideBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several views are absent only the first in this
      // order is reported.
      id = R.ViewIds.clGuideContent;
      ConstraintLayout clGuideContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clGuideContent == null) {
        break missingId;
      }

      id = R.ViewIds.flGuide;
      FrameLayout flGuide = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flGuide == null) {
        break missingId;
      }

      id = R.ViewIds.guideIndicator;
      // IndicatorView, like the other custom types here, must match the class in the layout; a
      // mismatch throws ClassCastException rather than taking the missingId path.
      IndicatorView guideIndicator = (IndicatorView) ViewBindings.findChildViewById(rootView, id);
      if (guideIndicator == null) {
        break missingId;
      }

      id = R.ViewIds.ivConnectStatus;
      ImageView ivConnectStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivConnectStatus == null) {
        break missingId;
      }

      id = R.ViewIds.ivGuideOk;
      ImageView ivGuideOk = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGuideOk == null) {
        break missingId;
      }

      id = R.ViewIds.tvGuideExit;
      RoundTextView tvGuideExit = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGuideExit == null) {
        break missingId;
      }

      id = R.ViewIds.tvGuideTitle;
      TextView tvGuideTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGuideTitle == null) {
        break missingId;
      }

      id = R.ViewIds.viewPager2;
      ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root cast assumes the layout root is a
      // FrameLayout.
      return new AcSmUseGuideBinding((FrameLayout) rootView, clGuideContent, flGuide,
          guideIndicator, ivConnectStatus, ivGuideOk, tvGuideExit, tvGuideTitle, viewPager2);
    }
    // getResourceName converts the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
