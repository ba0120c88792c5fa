/*
 * Binds R.layout.text_view_sport_tab_center, whose root must be a ConstraintLayout, exposing one
 * ImageView and one TextView. bind looks them up in order, img first, and either returns a binding
 * with both or throws a NullPointerException naming the first ID not found.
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

public final class TextViewSportTabCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView text1;

  private TextViewSportTabCenterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull TextView text1) {
    this.rootView = rootView;
    this.img = img;
    this.text1 = text1;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextViewSportTabCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextViewSportTabCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.text_view_sport_tab_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextViewSportTabCenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The lookup still searches beneath rootView; on failure getResourceName reports the ID in
      // the android:id/text1 form instead of under the app package.
      id = android.R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after both lookups succeed, so a wrong root type shows
      // up as a ClassCastException, not as the missing-ID message.
      return new TextViewSportTabCenterBinding((ConstraintLayout) rootView, img, text1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
