/*
 * Binds the dia_sign_congratulations layout, whose root is a ConstraintLayout, to five required
 * child views: three images, a LinearLayout and a TextView. inflate produces the view tree and
 * hands it to bind. bind looks up the children in a fixed order and either builds the binding or
 * throws, naming the first absent ID. The binding holds no state beyond these final references, so
 * it stays valid as long as the views do.
 */
package com.brinotor.smlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotor.smlibrary.R;

@SuppressWarnings("ALL")
public final class DiaSignCongratulationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCon1;

  @NonNull
  public final ImageView ivCon2;

  @NonNull
  public final LinearLayout llCon;

  @NonNull
  public final TextView tvGet;

  private DiaSignCongratulationsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivCon1, @NonNull ImageView ivCon2, @NonNull LinearLayout llCon,
      @NonNull TextView tvGet) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivCon1 = ivCon1;
    this.ivCon2 = ivCon2;
    this.llCon = llCon;
    this.tvGet = tvGet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaSignCongratulationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaSignCongratulationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dia_sign_congratulations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaSignCongratulationsBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be reported by name.
    int id;
    // Lookups run ivBg, ivCon1, ivCon2, llCon, tvGet. If ivCon2 and tvGet were both absent, only
    // ivCon2 is reported, because the block exits at the first null.
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivCon1;
      ImageView ivCon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCon1 == null) {
        break missingId;
      }

      id = R.id.ivCon2;
      ImageView ivCon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCon2 == null) {
        break missingId;
      }

      id = R.id.llCon;
      LinearLayout llCon = ViewBindings.findChildViewById(rootView, id);
      if (llCon == null) {
        break missingId;
      }

      id = R.id.tvGet;
      TextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      return new DiaSignCongratulationsBinding((ConstraintLayout) rootView, ivBg, ivCon1, ivCon2,
          llCon, tvGet);
    }
    // getResourceName turns the stored int into the full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
