/*
 * Binds the layout_home_page_refresh_view layout, a LinearLayout root with a state image and a
 * status text. inflate creates the views and delegates to bind. bind finds both children by id,
 * imgState first, and returns a binding only when both exist, so callers can use the fields
 * without null checks.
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

public final class LayoutHomePageRefreshViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgState;

  @NonNull
  public final TextView tvStatus;

  private LayoutHomePageRefreshViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgState, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.imgState = imgState;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomePageRefreshViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomePageRefreshViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so the parent contributes layout params even when the view
    // is not attached. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_home_page_refresh_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomePageRefreshViewBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out with id naming it. If imgState is present but tvStatus is absent,
    // id is R.id.tvStatus when the exception message is built.
    missingId: {
      id = R.id.imgState;
      ImageView imgState = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgState == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new LayoutHomePageRefreshViewBinding((LinearLayout) rootView, imgState, tvStatus);
    }
    // Runs only after a break. getResourceName gives the readable resource name of the missing id
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
