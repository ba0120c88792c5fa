/*
 * Binds the fragment_about layout, a RelativeLayout root, to its MaterialToolbar and the
 * tvPrivacyPolicy and tvVersion text views. The inflate methods build the tree and call bind. bind
 * finds each of the three children by id and returns a binding only if all are present; otherwise
 * it throws a NullPointerException with the missing id's resource name.
 */
package com.pritezo.melritec.pro.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.MaterialToolbar;
import com.pritezo.melritec.pro.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentAboutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the Material components MaterialToolbar, so the view under this id must be that class
   * or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvVersion;

  private FragmentAboutBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the RelativeLayout root is returned for bind to cast.
    // It joins parent only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new FragmentAboutBinding((RelativeLayout) rootView, toolbar, tvPrivacyPolicy,
          tvVersion);
    }
    // The toolbar is checked first, so a tree lacking it reports R.id.toolbar even if the text
    // views are also not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
