/*
 * Binds the bg_run_vivo_step_4 layout, a LinearLayout root with two required ImageViews, img_01
 * and img_02. The inflate overloads create the tree and forward its root to bind. bind resolves
 * the two images in order and builds the binding only when both are found. Otherwise it throws
 * with the resource name of the first missing id.
 */
package com.pritezo.melritec.pro.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pritezo.melritec.pro.R;

import androidx.viewbinding.ViewBindings;

public final class BgRunVivoStep4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img01;

  @NonNull
  public final ImageView img02;

  private BgRunVivoStep4Binding(@NonNull LinearLayout rootView, @NonNull ImageView img01,
      @NonNull ImageView img02) {
    this.rootView = rootView;
    this.img01 = img01;
    this.img02 = img02;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BgRunVivoStep4Binding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent and no attachment, so the caller decides where the returned
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BgRunVivoStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; attachment happens separately so that the
    // binding is always built from the inflated root.
    View root = inflater.inflate(R.layout.bg_run_vivo_step_4, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws at this addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BgRunVivoStep4Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is reassigned before every lookup, breaking out of this block leaves it naming
    // the view that was not found.
    missingId: {
      id = R.id.img_01;
      ImageView img01 = ViewBindings.findChildViewById(rootView, id);
      if (img01 == null) {
        break missingId;
      }

      id = R.id.img_02;
      ImageView img02 = ViewBindings.findChildViewById(rootView, id);
      if (img02 == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new BgRunVivoStep4Binding((LinearLayout) rootView, img01, img02);
    }
    // The numeric id is resolved to its resource name so that the exception message reads as a
    // layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
