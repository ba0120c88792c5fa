/*
 * Wraps the item_sm_sdk_hot_game_list layout: a FrameLayout root holding an SMRoundedImageView, a
 * plain ImageView and a TextView. Both inflate overloads build the view tree and pass it to bind,
 * which callers can also use on an existing root. bind resolves the three children in order and
 * returns a holder only when all are found, so every public field is non-null once the object
 * exists.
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

import com.brinotor.smlibrary.R;
import com.brinotor.smlibrary.widget.SMRoundedImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemSmSdkHotGameListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SMRoundedImageView ivBg;

  @NonNull
  public final ImageView ivBgAnimation;

  @NonNull
  public final TextView tvTitle;

  private ItemSmSdkHotGameListBinding(@NonNull FrameLayout rootView,
      @NonNull SMRoundedImageView ivBg, @NonNull ImageView ivBgAnimation,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivBgAnimation = ivBgAnimation;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmSdkHotGameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmSdkHotGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this returns the FrameLayout itself rather than the parent; the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_sm_sdk_hot_game_list, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmSdkHotGameListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the missing view's id; for example, if
    // iv_bg_animation is absent, iv_bg has been found and tv_title is never looked up.
    missingId: {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Unlike the LinearLayout items, the root is cast to FrameLayout; any other type throws
      // ClassCastException.
      return new ItemSmSdkHotGameListBinding((FrameLayout) rootView, ivBg, ivBgAnimation, tvTitle);
    }
    // Reached only through a break; the missing id's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
