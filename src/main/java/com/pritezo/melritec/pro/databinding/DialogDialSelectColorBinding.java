/*
 * Inflates or binds the dialog_dial_select_color layout and holds typed references to two buttons,
 * a color palette view, a dial view and two ConstraintLayout containers. Both inflate overloads
 * end in bind, which resolves every child by id and throws a NullPointerException naming the first
 * one it cannot find. The root view also serves as the content field, so getRoot() and content
 * return the same object.
 */
package com.pritezo.melritec.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.ui.device.dial.push.custom.view.RoundColorPaletteHSV360;
import com.pritezo.melritec.sdk.v2.utils.dial.DialView;

public final class DialogDialSelectColorBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind stores this same object in content as well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final ConstraintLayout colorContent;

  @NonNull
  public final RoundColorPaletteHSV360 colorView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final DialView dialView;

  /**
   * Only bind calls this, so each field receives a view that has already passed its null check.
   */
  private DialogDialSelectColorBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSure, @NonNull ConstraintLayout colorContent,
      @NonNull RoundColorPaletteHSV360 colorView, @NonNull ConstraintLayout content,
      @NonNull DialView dialView) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.colorContent = colorContent;
    this.colorView = colorView;
    this.content = content;
    this.dialView = dialView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static DialogDialSelectColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDialSelectColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent; parent only supplies layout params for the root here.
    View root = inflater.inflate(R.layout.dialog_dial_select_color, parent, false);
    // A true flag requires a non-null parent, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDialSelectColorBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out with id still set to the view it was seeking. Lookups run in
    // field order, so if both btnSure and dialView are absent the message names btnSure.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.colorContent;
      ConstraintLayout colorContent = ViewBindings.findChildViewById(rootView, id);
      if (colorContent == null) {
        break missingId;
      }

      id = R.id.colorView;
      RoundColorPaletteHSV360 colorView = ViewBindings.findChildViewById(rootView, id);
      if (colorView == null) {
        break missingId;
      }

      // The root itself carries this id and is not searched among its children, so it is cast
      // directly; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.dialView;
      DialView dialView = ViewBindings.findChildViewById(rootView, id);
      if (dialView == null) {
        break missingId;
      }

      return new DialogDialSelectColorBinding((ConstraintLayout) rootView, btnCancel, btnSure,
          colorContent, colorView, content, dialView);
    }
    // Reached only through a break, so id is the resource that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
