/*
 * Binds the dialog_dial_bg_select layout, exposing one ImageView and two TextViews from a
 * LinearLayout root. inflate builds the tree and calls bind. bind resolves the three ids in order
 * and either returns a binding or throws, naming the first id it could not find.
 */
package com.pritezo.melritec.pro.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pritezo.melritec.pro.R;

import androidx.viewbinding.ViewBindings;

public final class DialogDialBgSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView, not TextView, both here and in the lookup inside bind.
   */
  @NonNull
  public final ImageView tvAigc;

  @NonNull
  public final TextView tvChoosePhoto;

  @NonNull
  public final TextView tvTakePhoto;

  private DialogDialBgSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView tvAigc,
      @NonNull TextView tvChoosePhoto, @NonNull TextView tvTakePhoto) {
    this.rootView = rootView;
    this.tvAigc = tvAigc;
    this.tvChoosePhoto = tvChoosePhoto;
    this.tvTakePhoto = tvTakePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDialBgSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the root is added to parent before binding, so parent must be
   * non-null then; the inflater itself never attaches it.
   */
  @NonNull
  public static DialogDialBgSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_dial_bg_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDialBgSelectBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves its id for the error.
    int id;
    missingId: {
      id = R.id.tvAigc;
      ImageView tvAigc = ViewBindings.findChildViewById(rootView, id);
      if (tvAigc == null) {
        break missingId;
      }

      id = R.id.tvChoosePhoto;
      TextView tvChoosePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvChoosePhoto == null) {
        break missingId;
      }

      id = R.id.tvTakePhoto;
      TextView tvTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePhoto == null) {
        break missingId;
      }

      // A rootView that is not a LinearLayout fails this cast with ClassCastException.
      return new DialogDialBgSelectBinding((LinearLayout) rootView, tvAigc, tvChoosePhoto,
          tvTakePhoto);
    }
    // For example, if tvChoosePhoto is absent, id was set to R.id.tvChoosePhoto just before the
    // break, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
