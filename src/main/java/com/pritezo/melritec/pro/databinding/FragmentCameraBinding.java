/*
 * Binds the camera screen's layout: it inflates fragment_camera, or takes a root that is already
 * inflated, and finds the preview surface, the shutter and three icon buttons by ID. It then
 * exposes them as final fields. The constructor is private, so every instance comes out of bind,
 * and bind returns only after all five views are found. That makes each field non-null for the
 * life of the binding.
 */
package com.pritezo.melritec.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritezo.melritec.pro.R;

/**
 * View binding of fragment_camera: the preview, the shutter, and the facing, flash and album
 * buttons of the camera screen.
 */
public final class FragmentCameraBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnShutter;

  @NonNull
  public final ImageView imgFacing;

  @NonNull
  public final ImageView imgFile;

  @NonNull
  public final ImageView imgFlash;

  @NonNull
  public final PreviewView viewFinder;

  /**
   * Reached only from bind, after every lookup has succeeded, so no argument here is ever null.
   */
  private FragmentCameraBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnShutter,
      @NonNull ImageView imgFacing, @NonNull ImageView imgFile, @NonNull ImageView imgFlash,
      @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.btnShutter = btnShutter;
    this.imgFacing = imgFacing;
    this.imgFile = imgFile;
    this.imgFlash = imgFlash;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The layout_* attributes on the root element therefore produce no
    // LayoutParams until the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies LayoutParams. With true,
    // LayoutInflater would return the parent instead of the layout's root, and bind would then
    // search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_camera, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. A null result breaks out of this labeled
    // block with id still holding the failed lookup. For example, if img_file and view_finder are
    // both absent, the error names img_file.
    missingId: {
      id = R.id.btn_shutter;
      ImageView btnShutter = ViewBindings.findChildViewById(rootView, id);
      if (btnShutter == null) {
        break missingId;
      }
      id = R.id.img_facing;
      ImageView imgFacing = ViewBindings.findChildViewById(rootView, id);
      if (imgFacing == null) {
        break missingId;
      }
      id = R.id.img_file;
      ImageView imgFile = ViewBindings.findChildViewById(rootView, id);
      if (imgFile == null) {
        break missingId;
      }
      id = R.id.img_flash;
      ImageView imgFlash = ViewBindings.findChildViewById(rootView, id);
      if (imgFlash == null) {
        break missingId;
      }
      id = R.id.view_finder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }
      // The cast assumes rootView is the FrameLayout root of fragment_camera; any other root type
      // throws ClassCastException.
      return new FragmentCameraBinding((FrameLayout) rootView, btnShutter, imgFacing, imgFile,
          imgFlash, viewFinder);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message names
    // the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
