/*
 * Binds the ac_my_game_full_video layout, whose root is a ConstraintLayout holding one PlayerView,
 * to typed fields. inflate creates the tree and passes it to bind. bind looks up the player view
 * and throws a NullPointerException naming its ID when it is absent.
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

public final class AcMyGameFullVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind sets both from the one root it is given, so
   * clRoot and getRoot() return the same layout.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final PlayerView playView;

  private AcMyGameFullVideoBinding(@NonNull ConstraintLayout rootView,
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
  public static AcMyGameFullVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMyGameFullVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_my_game_full_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcMyGameFullVideoBinding bind(@NonNull View rootView) {
    // The cast happens before the lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException even when playView is present.
    ConstraintLayout clRoot = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.playView;
      PlayerView playView = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (playView == null) {
        break missingId;
      }

      return new AcMyGameFullVideoBinding((ConstraintLayout) rootView, clRoot, playView);
    }
    // Reached only through the break, when playView is absent; the resource name makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
