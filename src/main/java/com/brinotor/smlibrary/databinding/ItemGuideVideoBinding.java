/*
 * Wraps the item_guide_video layout so callers reach its one SMRoundedImageView child through a
 * typed field instead of looking it up again. Both inflate overloads end in bind, which looks up
 * that child, casts the root to ConstraintLayout and throws a NullPointerException naming the id
 * if the child is absent.
 */
package com.brinotor.smlibrary.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.brinotor.smlibrary.R;
import com.brinotor.smlibrary.widget.SMRoundedImageView;

public final class ItemGuideVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SMRoundedImageView ivGuideVideo;

  private ItemGuideVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull SMRoundedImageView ivGuideVideo) {
    this.rootView = rootView;
    this.ivGuideVideo = ivGuideVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent build layout params for the root while
    // inflate still returns the root itself, which bind needs; attaching happens by hand below, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_guide_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideVideoBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.ivGuideVideo;
      SMRoundedImageView ivGuideVideo = (SMRoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGuideVideo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails here with a
      // ClassCastException rather than the missing-view error.
      return new ItemGuideVideoBinding((ConstraintLayout) rootView, ivGuideVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
