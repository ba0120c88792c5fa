/*
 * Wraps the sm_sdk_ad layout so callers get its root RelativeLayout and its two image views as
 * typed fields instead of finding them by id. Both inflate overloads build the view tree and pass
 * it to bind, which looks up each child once and keeps the references for the binding's lifetime.
 * bind also accepts a tree inflated elsewhere.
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

public final class SmSdkAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdImg;

  @NonNull
  public final ImageView ivClose;

  private SmSdkAdBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAdImg,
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
  public static SmSdkAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmSdkAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so parent only supplies layout params and
    // attaching is done separately below; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.sm_sdk_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmSdkAdBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.ivAdImg;
      ImageView ivAdImg = ViewBindings.findChildViewById(rootView, id);
      if (ivAdImg == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Assumes the layout root is a RelativeLayout; any other root type fails here with a
      // ClassCastException.
      return new SmSdkAdBinding((RelativeLayout) rootView, ivAdImg, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
