/*
 * Binds the dialog_lovers_agree_reject layout, a ConstraintLayout holding a close image, a header
 * image and three text views for the side id, side name and title. The inflate overloads build the
 * tree and pass it to bind, which resolves the five children in a fixed order and throws a
 * NullPointerException for the first one missing. Once a binding exists, every public field refers
 * to a view inside the tree returned by getRoot().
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

public final class DialogLoversAgreeRejectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView imgSideHeader;

  @NonNull
  public final TextView textSideId;

  @NonNull
  public final TextView textSideName;

  @NonNull
  public final TextView textTitleAgreeReject;

  /**
   * Private; bind calls it only after every lookup has returned a non-null view.
   */
  private DialogLoversAgreeRejectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeBtn, @NonNull ImageView imgSideHeader,
      @NonNull TextView textSideId, @NonNull TextView textSideName,
      @NonNull TextView textTitleAgreeReject) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.imgSideHeader = imgSideHeader;
    this.textSideId = textSideId;
    this.textSideName = textSideName;
    this.textTitleAgreeReject = textTitleAgreeReject;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent layout params.
   */
  @NonNull
  public static DialogLoversAgreeRejectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoversAgreeRejectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the layout root rather than parent.
    View root = inflater.inflate(R.layout.dialog_lovers_agree_reject, parent, false);
    // Only safe with a non-null parent; a null parent with true throws in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoversAgreeRejectBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run close_btn, img_side_header, text_side_id, text_side_name,
    // text_title_agree_reject. If text_side_id and text_side_name are both absent, the break
    // happens at text_side_id and only that one is reported.
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.img_side_header;
      ImageView imgSideHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgSideHeader == null) {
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

      id = R.id.text_title_agree_reject;
      TextView textTitleAgreeReject = ViewBindings.findChildViewById(rootView, id);
      if (textTitleAgreeReject == null) {
        break missingId;
      }

      // Assumes a ConstraintLayout root; any other root type throws ClassCastException.
      return new DialogLoversAgreeRejectBinding((ConstraintLayout) rootView, closeBtn,
          imgSideHeader, textSideId, textSideName, textTitleAgreeReject);
    }
    // Because each id assignment precedes its lookup, id holds the view that broke the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
