/*
 * Binds the dialog_lovers_select_date layout, a ConstraintLayout with a FrameLayout container and
 * three text views for title, cancel and finish. inflate builds the tree and hands it to bind,
 * which checks the four children in field order and throws a NullPointerException naming the first
 * one absent.
 */
package com.pritezo.melritec.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritezo.melritec.pro.R;

public final class DialogLoversSelectDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout layoutDate;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textFinish;

  @NonNull
  public final TextView textTitle;

  /**
   * Private; instances come only from bind, so no field is ever null.
   */
  private DialogLoversSelectDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout layoutDate, @NonNull TextView textCancel,
      @NonNull TextView textFinish, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.layoutDate = layoutDate;
    this.textCancel = textCancel;
    this.textFinish = textFinish;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflate: no parent and no attachment.
   */
  @NonNull
  public static DialogLoversSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoversSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so the inflater returns the layout root; parent only affects the root's
    // layout params.
    View root = inflater.inflate(R.layout.dialog_lovers_select_date, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoversSelectDateBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run layout_date, text_cancel, text_finish, text_title; if both layout_date and
    // text_title are missing, only layout_date is reported.
    missingId: {
      id = R.id.layout_date;
      FrameLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = R.id.text_cancel;
      TextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.text_finish;
      TextView textFinish = ViewBindings.findChildViewById(rootView, id);
      if (textFinish == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The unchecked cast requires the layout root to be a ConstraintLayout.
      return new DialogLoversSelectDateBinding((ConstraintLayout) rootView, layoutDate, textCancel,
          textFinish, textTitle);
    }
    // Only a break reaches here, so id names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
