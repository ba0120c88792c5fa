/*
 * Gives typed access to the three text views of the dialog_lovers_warning_single_button layout:
 * editIdentityId, textTitle and a single textSure, with no cancel view. Callers either inflate the
 * layout through one of the two inflate methods, which end in bind, or call bind on a tree they
 * already hold. bind returns a binding only when all three ids resolve and throws otherwise.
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

public final class DialogLoversWarningSingleButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView editIdentityId;

  @NonNull
  public final TextView textSure;

  @NonNull
  public final TextView textTitle;

  private DialogLoversWarningSingleButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView editIdentityId, @NonNull TextView textSure, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.editIdentityId = editIdentityId;
    this.textSure = textSure;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoversWarningSingleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root keeps no
    // container layout params until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoversWarningSingleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_lovers_warning_single_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoversWarningSingleButtonBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.editIdentityId;
      TextView editIdentityId = ViewBindings.findChildViewById(rootView, id);
      if (editIdentityId == null) {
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

      return new DialogLoversWarningSingleButtonBinding((ConstraintLayout) rootView, editIdentityId,
          textSure, textTitle);
    }
    // id names the lookup that failed, because each assignment happens before its search. A tree
    // lacking editIdentityId fails at the first step, so textSure and textTitle are not searched,
    // and the NullPointerException message carries the editIdentityId resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
