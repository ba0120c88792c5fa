/*
 * Binds the dialog_alert_ad layout to typed fields for its ad image, tip text and close icon, with
 * a ConstraintLayout root. Callers either inflate the layout through one of the inflate methods or
 * pass an existing view to bind. Both paths end in bind, which checks every child before
 * construction, so a returned binding never holds a missing view.
 */
package com.pritezo.melritec.pro.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pritezo.melritec.pro.R;

import androidx.viewbinding.ViewBindings;

public final class DialogAlertAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final TextView adTip;

  @NonNull
  public final ImageView icClose;

  private DialogAlertAdBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView adImage,
      @NonNull TextView adTip, @NonNull ImageView icClose) {
    this.rootView = rootView;
    this.adImage = adImage;
    this.adTip = adTip;
    this.icClose = icClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is built without parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_alert_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertAdBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves its id for the error.
    int id;
    missingId: {
      id = R.id.ad_image;
      ImageView adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.ad_tip;
      TextView adTip = ViewBindings.findChildViewById(rootView, id);
      if (adTip == null) {
        break missingId;
      }

      id = R.id.ic_close;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here, after
      // all three children were found.
      return new DialogAlertAdBinding((ConstraintLayout) rootView, adImage, adTip, icClose);
    }
    // id still names the lookup that failed; for example, a missing ic_close makes the message end
    // with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
