/*
 * Binds the root and five children of the fragment_galtabex_aigc_result layout to final fields.
 * Both inflate overloads end in bind, which resolves btnSure, imgContent, toolbar, tvAgain and
 * tvTip in that order and throws on the first one missing. Only a complete set reaches the private
 * constructor.
 */
package com.pritezo.melritec.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.pritezo.melritec.pro.R;

/**
 * Holds the views of fragment_galtabex_aigc_result; the root must be a RelativeLayout.
 */
public final class FragmentMisaVelResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final ShapeableImageView imgContent;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvAgain;

  @NonNull
  public final TextView tvTip;

  private FragmentMisaVelResultBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSure,
      @NonNull ShapeableImageView imgContent, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvAgain, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.imgContent = imgContent;
    this.toolbar = toolbar;
    this.tvAgain = tvAgain;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMisaVelResultBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnSure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.imgContent;
      ShapeableImageView imgContent = ViewBindings.findChildViewById(rootView, id);
      if (imgContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAgain;
      TextView tvAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvAgain == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast runs last, so a wrong root type surfaces as ClassCastException only once all five
      // children have been found.
      return new FragmentMisaVelResultBinding((RelativeLayout) rootView, btnSure, imgContent,
          toolbar, tvAgain, tvTip);
    }
    // The resolved name, not the int id, goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentMisaVelResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMisaVelResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; attaching, if requested, happens on the
    // next line and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_galtabex_aigc_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
