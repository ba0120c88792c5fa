/*
 * Binds the view_emotion_marker layout, whose root view is itself the only bound view. inflate
 * builds the layout and passes its root to bind. bind casts that root to TextView and stores it as
 * both the root and tvMarkerContent, so both fields refer to the same object.
 */
package com.pritezo.melritec.pro.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pritezo.melritec.pro.R;

public final class ViewEmotionMarkerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvMarkerContent;

  private ViewEmotionMarkerBinding(@NonNull TextView rootView,
      @NonNull TextView tvMarkerContent) {
    this.rootView = rootView;
    this.tvMarkerContent = tvMarkerContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmotionMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmotionMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_emotion_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmotionMarkerBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException that names the parameter, before the cast
    // is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup takes place; if the layout's root is not a TextView, this cast throws
    // ClassCastException.
    TextView view = (TextView) rootView;
    return new ViewEmotionMarkerBinding((TextView) rootView, view);
  }
}
