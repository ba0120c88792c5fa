/*
 * Wraps the item_sm_sdk_hot_game_list_new layout: a ConstraintLayout root with a nested
 * ConstraintLayout, an SMRoundedImageView, three ImageViews and a TextView. The inflate overloads
 * delegate to bind, which can also take a root inflated elsewhere. bind takes clRoot from the root
 * view itself, then looks up the other six children in a fixed order. The holder is built only if
 * all six lookups succeed, so every public field is non-null after construction.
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
import com.brinotor.smlibrary.widget.SMRoundedImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemSmSdkHotGameListNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, assigned by cast in bind rather than found by lookup.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clTag;

  @NonNull
  public final SMRoundedImageView ivBg;

  @NonNull
  public final ImageView ivBgAnimation;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView viewLine;

  private ItemSmSdkHotGameListNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ConstraintLayout clTag,
      @NonNull SMRoundedImageView ivBg, @NonNull ImageView ivBgAnimation, @NonNull ImageView ivTag,
      @NonNull TextView tvTitle, @NonNull ImageView viewLine) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.clTag = clTag;
    this.ivBg = ivBg;
    this.ivBgAnimation = ivBgAnimation;
    this.ivTag = ivTag;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmSdkHotGameListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmSdkHotGameListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the ConstraintLayout itself is returned; the parent is used only
    // for layout params.
    View root = inflater.inflate(R.layout.item_sm_sdk_hot_game_list_new, parent, false);
    // When true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmSdkHotGameListNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clRoot is the root view itself, so it needs no lookup and cannot be missing; this cast
      // throws ClassCastException before any child lookup if the root is not a ConstraintLayout.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // From here each lookup records its id first, so a break leaves id naming the view that was
      // not found; if ivTag is absent, clTag, iv_bg and iv_bg_animation were found and tv_title
      // and viewLine are never searched.
      id = R.id.clTag;
      ConstraintLayout clTag = ViewBindings.findChildViewById(rootView, id);
      if (clTag == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      SMRoundedImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_bg_animation;
      ImageView ivBgAnimation = ViewBindings.findChildViewById(rootView, id);
      if (ivBgAnimation == null) {
        break missingId;
      }

      id = R.id.ivTag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      ImageView viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView and clRoot are passed as the same instance, so both fields refer to one
      // ConstraintLayout.
      return new ItemSmSdkHotGameListNewBinding((ConstraintLayout) rootView, clRoot, clTag, ivBg,
          ivBgAnimation, ivTag, tvTitle, viewLine);
    }
    // Reached only on a break; the missing id's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
