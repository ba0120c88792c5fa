/*
 * Binds the dialog_lovers_apply_edit layout, a ConstraintLayout with an EditText for an identity
 * id and three text views for title, cancel and confirm. inflate builds and optionally attaches
 * the tree, then bind looks up the four children in order and throws a NullPointerException naming
 * the first absent one.
 */
package com.pritezo.melritec.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritezo.melritec.pro.R;

public final class DialogLoversApplyEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editIdentityId;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textSure;

  @NonNull
  public final TextView textTitle;

  /**
   * Private, so bind's null checks always run before an instance exists.
   */
  private DialogLoversApplyEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editIdentityId, @NonNull TextView textCancel,
      @NonNull TextView textSure, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.editIdentityId = editIdentityId;
    this.textCancel = textCancel;
    this.textSure = textSure;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflate with no parent.
   */
  @NonNull
  public static DialogLoversApplyEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoversApplyEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout's own root; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.dialog_lovers_apply_edit, parent, false);
    // attachToParent true requires parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoversApplyEditBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Order is edit_identity_id, text_cancel, text_sure, text_title; if text_cancel is missing,
    // text_sure and text_title are not searched and text_cancel is reported.
    missingId: {
      id = R.id.edit_identity_id;
      EditText editIdentityId = ViewBindings.findChildViewById(rootView, id);
      if (editIdentityId == null) {
        break missingId;
      }

      id = R.id.text_cancel;
      TextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.text_sure;
      TextView textSure = ViewBindings.findChildViewById(rootView, id);
      if (textSure == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root is cast without a check and must be a ConstraintLayout.
      return new DialogLoversApplyEditBinding((ConstraintLayout) rootView, editIdentityId,
          textCancel, textSure, textTitle);
    }
    // id still holds the failed lookup when control reaches here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
