/*
 * Binds fragment_weather into a Button and four TextViews under a LinearLayout root. inflate
 * inflates the layout, optionally adds it to the parent and calls bind. bind checks each id in
 * turn and builds the object only when all five views were found; otherwise it throws with the
 * first missing id's resource name.
 */
package com.pritezo.melritec.pro.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pritezo.melritec.pro.R;

/**
 * Binding of fragment_weather: the refresh button and the time and message lines of the last
 * location and weather.
 */
public final class FragmentWeatherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final TextView tvLocationMsg;

  @NonNull
  public final TextView tvLocationTime;

  @NonNull
  public final TextView tvWeatherMsg;

  @NonNull
  public final TextView tvWeatherTime;

  /**
   * Private, and reached only from bind once all five views are known, so every field is non-null.
   */
  private FragmentWeatherBinding(@NonNull LinearLayout rootView, @NonNull Button btnRefresh,
      @NonNull TextView tvLocationMsg, @NonNull TextView tvLocationTime,
      @NonNull TextView tvWeatherMsg, @NonNull TextView tvWeatherTime) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.tvLocationMsg = tvLocationMsg;
    this.tvLocationTime = tvLocationTime;
    this.tvWeatherMsg = tvWeatherMsg;
    this.tvWeatherTime = tvWeatherTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching needs a non-null parent, since addView is called on it when attachToParent is true.
   */
  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeatherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_refresh;
      // The lookups here use View.findViewById, which tests the root view itself before its
      // children. ViewBindings.findChildViewById, used by the other bindings, searches only the
      // children.
      Button btnRefresh = rootView.findViewById(id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.tv_location_msg;
      TextView tvLocationMsg = rootView.findViewById(id);
      if (tvLocationMsg == null) {
        break missingId;
      }

      id = R.id.tv_location_time;
      TextView tvLocationTime = rootView.findViewById(id);
      if (tvLocationTime == null) {
        break missingId;
      }

      id = R.id.tv_weather_msg;
      TextView tvWeatherMsg = rootView.findViewById(id);
      if (tvWeatherMsg == null) {
        break missingId;
      }

      id = R.id.tv_weather_time;
      TextView tvWeatherTime = rootView.findViewById(id);
      if (tvWeatherTime == null) {
        break missingId;
      }

      // The root is cast directly, so a root other than a LinearLayout throws ClassCastException.
      return new FragmentWeatherBinding((LinearLayout) rootView, btnRefresh, tvLocationMsg,
          tvLocationTime, tvWeatherMsg, tvWeatherTime);
    }
    // id names the view whose lookup returned null, and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
