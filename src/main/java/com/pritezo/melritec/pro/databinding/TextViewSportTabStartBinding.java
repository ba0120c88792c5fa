/*
 * Binds the views of the text_view_sport_tab_start layout. It works like the tab-end binding.
 * inflate creates the view tree and passes its root to bind. bind finds the img child and the
 * text1 child, which uses the platform's android.R.id.text1 ID, and stores them with the root as
 * unchangeable fields. The root must be a ConstraintLayout for bind's cast to succeed. A missing
 * child ends in a NullPointerException that carries the child's resource name.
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

public final class TextViewSportTabStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView text1;

  private TextViewSportTabStartBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull TextView text1) {
    this.rootView = rootView;
    this.img = img;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextViewSportTabStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextViewSportTabStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false gives the root its layout parameters from the parent
    // without adding it; the addView below does the adding, so a null parent is allowed only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.text_view_sport_tab_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextViewSportTabStartBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so whichever lookup fails, the exception built after
    // the block reports that lookup's ID; a layout without img reports R.id.img even if text1 is
    // also missing.
    missingId: {
      id = R.id.img;
      ImageView img = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img);
      if (img == null) {
        break missingId;
      }

      id = android.R.id.text1;
      TextView text1 = (TextView) ViewBindings.findChildViewById(rootView, android.R.id.text1);
      if (text1 == null) {
        break missingId;
      }

      return new TextViewSportTabStartBinding((ConstraintLayout) rootView, img, text1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
