/*
 * Wraps an inflated dialog_aigc_image layout and exposes its required child views as typed final
 * fields, so callers avoid repeated id lookups. Both inflate methods build the view tree and pass
 * it to bind. bind checks that container, imgContent and imgEdit all exist and that the root is a
 * MatchDialogLayout before it constructs the binding.
 */
package com.pritezo.melritec.pro.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.imageview.ShapeableImageView;
import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.ui.widget.MatchDialogLayout;

import androidx.viewbinding.ViewBindings;

public final class DialogAigcImageBinding implements ViewBinding {
  @NonNull
  private final MatchDialogLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ShapeableImageView imgContent;

  @NonNull
  public final ShapeableImageView imgEdit;

  /**
   * Holds the same MatchDialogLayout object as rootView, because bind casts rootView for both; it
   * exposes the root as a public field alongside getRoot.
   */
  @NonNull
  public final MatchDialogLayout root;

  private DialogAigcImageBinding(@NonNull MatchDialogLayout rootView,
      @NonNull FrameLayout container, @NonNull ShapeableImageView imgContent,
      @NonNull ShapeableImageView imgEdit, @NonNull MatchDialogLayout root) {
    this.rootView = rootView;
    this.container = container;
    this.imgContent = imgContent;
    this.imgEdit = imgEdit;
    this.root = root;
  }

  @Override
  @NonNull
  public MatchDialogLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAigcImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent fixed to false, so parent only supplies layout params, then adds
   * the root itself; parent must be non-null whenever attachToParent is true, or addView throws.
   */
  @NonNull
  public static DialogAigcImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_aigc_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAigcImageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves its id for the error.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.imgContent;
      ShapeableImageView imgContent = ViewBindings.findChildViewById(rootView, id);
      if (imgContent == null) {
        break missingId;
      }

      id = R.id.imgEdit;
      ShapeableImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      // A root of any other view type fails this cast with ClassCastException rather than the
      // missing-view error below.
      MatchDialogLayout root = (MatchDialogLayout) rootView;

      return new DialogAigcImageBinding((MatchDialogLayout) rootView, container, imgContent,
          imgEdit, root);
    }
    // Reached only by a break, so id holds the first lookup that came back null; for example, a
    // missing imgEdit puts its full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
