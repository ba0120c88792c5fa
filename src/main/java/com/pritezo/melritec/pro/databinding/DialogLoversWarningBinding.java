/*
 * Binds the dialog_lovers_warning layout to an object whose public fields hold its title, its
 * editIdentityId text and its two button texts. Either inflate overload builds the view tree and
 * passes its root to bind. bind looks up each child by id and calls the private constructor only
 * once all four are found, so every field is set once and is never null. A root that is not a
 * ConstraintLayout makes the cast in bind throw.
 */
package com.pritezo.melritec.pro.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pritezo.melritec.pro.R;

import androidx.viewbinding.ViewBindings;

public final class DialogLoversWarningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView editIdentityId;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textSure;

  @NonNull
  public final TextView textTitle;

  private DialogLoversWarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView editIdentityId, @NonNull TextView textCancel, @NonNull TextView textSure,
      @NonNull TextView textTitle) {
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

  @NonNull
  public static DialogLoversWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoversWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout params and the call returns the
    // inflated root itself, which bind needs. Attaching happens by hand below, and a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_lovers_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoversWarningBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.editIdentityId;
      TextView editIdentityId = ViewBindings.findChildViewById(rootView, id);
      if (editIdentityId == null) {
        break missingId;
      }

      id = R.id.textCancel;
      TextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.textSure;
      TextView textSure = ViewBindings.findChildViewById(rootView, id);
      if (textSure == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new DialogLoversWarningBinding((ConstraintLayout) rootView, editIdentityId,
          textCancel, textSure, textTitle);
    }
    // Only a break reaches here, so id still holds the first lookup that came back null. If
    // textSure is absent, for example, the two lookups before it passed, the message names
    // textSure, and textTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
