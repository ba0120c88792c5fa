/*
 * Binds the activity_video_player layout: a ConstraintLayout root with a
 * CircularProgressIndicator, a toolbar and a VideoView. The inflate methods build the tree and
 * call bind. bind exposes the root a second time as the field main and finds the other three views
 * by id. A returned instance always has all four fields set, and every field points into the same
 * tree.
 */
package com.pritezo.melritec.pro.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.rennelio.tool.widget.FitPaddingMaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.pritezo.melritec.pro.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final FitPaddingMaterialToolbar toolbar;

  @NonNull
  public final VideoView videoView;

  private ActivityVideoPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull CircularProgressIndicator progressBar,
      @NonNull FitPaddingMaterialToolbar toolbar, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.main = main;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument leaves attaching to the addView call below, which runs only when
    // attachToParent is true and throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // main is the root itself rather than a looked-up child, so it can never be reported as
      // missing and is cast before any id is assigned.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // Every break below happens only after id is set, so the message after the block always has
      // an id to name.
      id = R.id.progress_bar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      FitPaddingMaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // For example, if progress_bar and toolbar are found but video_view is not, control never
      // reaches this line, and the exception names R.id.video_view instead.
      return new ActivityVideoPlayerBinding((ConstraintLayout) rootView, main, progressBar, toolbar,
          videoView);
    }
    // The exception text gives the full resource name of the id that failed, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
