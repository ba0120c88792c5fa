/*
 * Binds the ac_sm_guide_full_video layout, a ConstraintLayout root holding one required
 * PlayerView. inflate builds the tree and hands its root to bind, which finds the player and
 * passes both views to the private constructor.
 */
package com.brinotor.smlibrary.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import com.brinotor.smlibrary.R;

import androidx.viewbinding.ViewBindings;

public final class AcSmGuideFullVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final PlayerView playView;

  private AcSmGuideFullVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull PlayerView playView) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.playView = playView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcSmGuideFullVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcSmGuideFullVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params during inflation; attaching is left to
    // addView below.
    View root = inflater.inflate(R.layout.ac_sm_guide_full_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcSmGuideFullVideoBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      // clRoot is the root itself, cast rather than searched for, because findChildViewById looks
      // only beneath the root; clRoot and rootView are the same object.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.ViewIds.playView;
      PlayerView playView = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (playView == null) {
        break missingId;
      }

      // Reached only when playView was found. A root that is not a ConstraintLayout has already
      // failed the cast above with ClassCastException.
      return new AcSmGuideFullVideoBinding((ConstraintLayout) rootView, clRoot, playView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
