/*
 * Exposes the view_guide_progress layout's image view, its two text views and its LinearLayout
 * root as typed fields. The one-argument inflate delegates with no parent, while the
 * three-argument form inflates, optionally adds the root to parent, and passes it to bind. bind
 * resolves ivProgress, tvProgress and tvSkip in that order and throws a NullPointerException
 * naming the first id not found.
 */
package com.brinotor.smlibrary.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinotor.smlibrary.R;

import androidx.viewbinding.ViewBindings;

public final class ViewGuideProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProgress;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSkip;

  private ViewGuideProgressBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivProgress,
      @NonNull TextView tvProgress, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.ivProgress = ivProgress;
    this.tvProgress = tvProgress;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view the binding was built from, typed as LinearLayout rather than View.
    return rootView;
  }

  @NonNull
  public static ViewGuideProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuideProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate itself never attaches; with attachToParent true the root is added below, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.view_guide_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuideProgressBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.ivProgress;
      ImageView ivProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivProgress == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // All three children were found, so the cast of the root to LinearLayout is the only check
      // left that can fail here.
      return new ViewGuideProgressBinding((LinearLayout) rootView, ivProgress, tvProgress, tvSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
