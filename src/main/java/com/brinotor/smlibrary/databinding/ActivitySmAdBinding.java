/*
 * Binds the activity_sm_ad layout, a RelativeLayout root with two required ImageViews, ivAdImg and
 * ivClose. inflate builds the tree and hands its root to bind, which looks both up and constructs
 * the binding only if both exist; otherwise it throws NullPointerException with the missing ID's
 * resource name.
 */
package com.brinotor.smlibrary.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinotor.smlibrary.R;

import androidx.viewbinding.ViewBindings;

public final class ActivitySmAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdImg;

  @NonNull
  public final ImageView ivClose;

  private ActivitySmAdBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAdImg,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.ivAdImg = ivAdImg;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. addView below does the attaching and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sm_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmAdBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      id = R.ViewIds.ivAdImg;
      ImageView ivAdImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAdImg == null) {
        break missingId;
      }

      // Example: if ivAdImg exists but ivClose does not, the block breaks here with id set to
      // ivClose, and the message names that ID.
      id = R.ViewIds.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The root itself is cast, not searched for, so a root that is not a RelativeLayout throws
      // ClassCastException.
      return new ActivitySmAdBinding((RelativeLayout) rootView, ivAdImg, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
