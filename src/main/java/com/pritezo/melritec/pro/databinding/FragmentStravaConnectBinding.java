/*
 * Binds the fragment_strava_connect layout: two Buttons, a LinearLayout and a MaterialToolbar
 * under a RelativeLayout root. Both inflate overloads inflate that layout without attaching and
 * then call bind. bind resolves the four ids in a fixed order and returns an instance with final
 * public fields. If any id is missing it throws a NullPointerException naming it.
 */
package com.pritezo.melritec.pro.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.MaterialToolbar;
import com.pritezo.melritec.pro.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentStravaConnectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBind;

  @NonNull
  public final Button btnLearnMore;

  @NonNull
  public final LinearLayout logoContent;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so every instance comes from bind with all four children already found. The two
   * Button parameters come first and in this order, matching the call in bind.
   */
  private FragmentStravaConnectBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBind,
      @NonNull Button btnLearnMore, @NonNull LinearLayout logoContent,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnBind = btnBind;
    this.btnLearnMore = btnLearnMore;
    this.logoContent = logoContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStravaConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStravaConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false. A non-null parent still lets the root's layout_
    // attributes become LayoutParams, and attaching is left to the addView that follows.
    View root = inflater.inflate(R.layout.fragment_strava_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStravaConnectBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends in an exception naming its id.
    int id;
    missingId: {
      id = R.id.btn_bind;
      Button btnBind = ViewBindings.findChildViewById(rootView, id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.btn_learn_more;
      Button btnLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnLearnMore == null) {
        break missingId;
      }

      id = R.id.logo_content;
      LinearLayout logoContent = ViewBindings.findChildViewById(rootView, id);
      if (logoContent == null) {
        break missingId;
      }

      // The id toolbar is used by other layouts too, but the search only covers views under this
      // rootView, so it finds this layout's toolbar.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, and getRoot returns it as that type.
      return new FragmentStravaConnectBinding((RelativeLayout) rootView, btnBind, btnLearnMore,
          logoContent, toolbar);
    }
    // With btn_bind missing, id still holds R.id.btn_bind here, so the message ends with that id's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
