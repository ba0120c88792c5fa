/*
 * Binds a LinearLayout root with two ImageViews, img01 and img02. The inflate methods inflate the
 * bg_run_oppo_step3 resource and call bind. bind finds both images by id and throws on the first
 * one missing. A returned instance therefore always has both images set inside the same root.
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

public final class BgRunOppoStep3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img01;

  @NonNull
  public final ImageView img02;

  private BgRunOppoStep3Binding(@NonNull LinearLayout rootView, @NonNull ImageView img01,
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
  public static BgRunOppoStep3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BgRunOppoStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. The root is attached by the addView call
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.bg_run_oppo_step3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BgRunOppoStep3Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // img_01 is checked first, so if both images are absent, the message names img_01.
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

      // The cast requires a LinearLayout root, or a ClassCastException is thrown.
      return new BgRunOppoStep3Binding((LinearLayout) rootView, img01, img02);
    }
    // For example, if img_01 is found but img_02 is not, id equals R.id.img_02 and the message
    // shows its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
