/*
 * Binds the custom_layout_sport_start_type layout, a FrameLayout root holding four ImageViews. One
 * of them uses the id iv_sport_add and three use the ids tv_sport_type_climb, tv_sport_type_run
 * and tv_sport_type_walk. Either inflate overload builds the tree and hands its root to bind. bind
 * finds the four images in order and creates the binding only if every one exists. Otherwise the
 * first missing id is named in a NullPointerException.
 */
package com.pritezo.melritec.pro.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pritezo.melritec.pro.R;

import androidx.viewbinding.ViewBindings;

public final class CustomLayoutSportStartTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivSportAdd;

  /**
   * Despite the tv prefix, this field and the other two tv fields are ImageView, so code using
   * them gets image views.
   */
  @NonNull
  public final ImageView tvSportTypeClimb;

  @NonNull
  public final ImageView tvSportTypeRun;

  @NonNull
  public final ImageView tvSportTypeWalk;

  private CustomLayoutSportStartTypeBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivSportAdd, @NonNull ImageView tvSportTypeClimb,
      @NonNull ImageView tvSportTypeRun, @NonNull ImageView tvSportTypeWalk) {
    this.rootView = rootView;
    this.ivSportAdd = ivSportAdd;
    this.tvSportTypeClimb = tvSportTypeClimb;
    this.tvSportTypeRun = tvSportTypeRun;
    this.tvSportTypeWalk = tvSportTypeWalk;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLayoutSportStartTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLayoutSportStartTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build fitting layout params; attaching stays under
    // attachToParent below.
    View root = inflater.inflate(R.layout.custom_layout_sport_start_type, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLayoutSportStartTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it names the first view not found. For
    // example, if only tv_sport_type_walk is missing, three lookups succeed and the message names
    // that id.
    missingId: {
      id = R.id.iv_sport_add;
      ImageView ivSportAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivSportAdd == null) {
        break missingId;
      }

      id = R.id.tv_sport_type_climb;
      ImageView tvSportTypeClimb = ViewBindings.findChildViewById(rootView, id);
      if (tvSportTypeClimb == null) {
        break missingId;
      }

      id = R.id.tv_sport_type_run;
      ImageView tvSportTypeRun = ViewBindings.findChildViewById(rootView, id);
      if (tvSportTypeRun == null) {
        break missingId;
      }

      id = R.id.tv_sport_type_walk;
      ImageView tvSportTypeWalk = ViewBindings.findChildViewById(rootView, id);
      if (tvSportTypeWalk == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; another type throws
      // ClassCastException.
      return new CustomLayoutSportStartTypeBinding((FrameLayout) rootView, ivSportAdd,
          tvSportTypeClimb, tvSportTypeRun, tvSportTypeWalk);
    }
    // The numeric id becomes a resource name so that the message shows which id is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
