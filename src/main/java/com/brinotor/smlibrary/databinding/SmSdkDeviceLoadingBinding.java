/*
 * Holds typed references into the sm_sdk_device_loading layout: a progress bar, a tips text view,
 * a background view and the root RelativeLayout. The inflate overloads build the view tree and
 * pass it to bind, which checks the children in order and stops at the first one missing. The
 * finished binding holds the root twice, as rootView and as rlLoadingParent.
 */
package com.brinotor.smlibrary.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinotor.smlibrary.R;

import androidx.viewbinding.ViewBindings;

public final class SmSdkDeviceLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar loading;

  /**
   * Same object as rootView, because this id names the layout's root rather than a child.
   */
  @NonNull
  public final RelativeLayout rlLoadingParent;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View vBg;

  private SmSdkDeviceLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar loading, @NonNull RelativeLayout rlLoadingParent,
      @NonNull TextView tvTips, @NonNull View vBg) {
    this.rootView = rootView;
    this.loading = loading;
    this.rlLoadingParent = rlLoadingParent;
    this.tvTips = tvTips;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmSdkDeviceLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmSdkDeviceLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so parent only supplies layout params; attaching, if
    // requested, happens next and then needs a non-null parent.
    View root = inflater.inflate(R.layout.sm_sdk_device_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmSdkDeviceLoadingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The id is set before each lookup so that, on a break, it names the view that was not
      // found.
      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than a lookup, because findChildViewById searches
      // only the root's descendants and would not find the root's own id.
      RelativeLayout rlLoadingParent = (RelativeLayout) rootView;

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      return new SmSdkDeviceLoadingBinding((RelativeLayout) rootView, loading, rlLoadingParent,
          tvTips, vBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
