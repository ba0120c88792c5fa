/*
 * Binds the dialog_lovers_search_result layout, a ConstraintLayout holding a header image and five
 * text views for cancel, confirm, side id, side name and title. The inflate overloads create the
 * view tree and pass it to bind, which checks the six children one by one and throws a
 * NullPointerException naming the first view it cannot find. A returned binding therefore has
 * every field set to a view inside the tree that getRoot() returns.
 */
package com.pritezo.melritec.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritezo.melritec.pro.R;

public final class DialogLoversSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgSideHeader;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textSideId;

  @NonNull
  public final TextView textSideName;

  @NonNull
  public final TextView textSure;

  @NonNull
  public final TextView textTitleAgreeReject;

  /**
   * Only bind calls this, after all six lookups have returned views.
   */
  private DialogLoversSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgSideHeader, @NonNull TextView textCancel,
      @NonNull TextView textSideId, @NonNull TextView textSideName, @NonNull TextView textSure,
      @NonNull TextView textTitleAgreeReject) {
    this.rootView = rootView;
    this.imgSideHeader = imgSideHeader;
    this.textCancel = textCancel;
    this.textSideId = textSideId;
    this.textSideName = textSideName;
    this.textSure = textSure;
    this.textTitleAgreeReject = textTitleAgreeReject;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): a detached root with no container layout params.
   */
  @NonNull
  public static DialogLoversSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoversSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root and not parent; attaching
    // is handled below.
    View root = inflater.inflate(R.layout.dialog_lovers_search_result, parent, false);
    // With the flag true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoversSearchResultBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Six lookups in field order. Example: if only text_sure is missing, the first four pass, the
    // fifth breaks, and text_title_agree_reject is never searched.
    missingId: {
      id = R.id.img_side_header;
      ImageView imgSideHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgSideHeader == null) {
        break missingId;
      }

      id = R.id.text_cancel;
      TextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.text_side_id;
      TextView textSideId = ViewBindings.findChildViewById(rootView, id);
      if (textSideId == null) {
        break missingId;
      }

      id = R.id.text_side_name;
      TextView textSideName = ViewBindings.findChildViewById(rootView, id);
      if (textSideName == null) {
        break missingId;
      }

      id = R.id.text_sure;
      TextView textSure = ViewBindings.findChildViewById(rootView, id);
      if (textSure == null) {
        break missingId;
      }

      id = R.id.text_title_agree_reject;
      TextView textTitleAgreeReject = ViewBindings.findChildViewById(rootView, id);
      if (textTitleAgreeReject == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other type throws ClassCastException.
      return new DialogLoversSearchResultBinding((ConstraintLayout) rootView, imgSideHeader,
          textCancel, textSideId, textSideName, textSure, textTitleAgreeReject);
    }
    // getResourceName expands id into its package:type/name form, which ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
