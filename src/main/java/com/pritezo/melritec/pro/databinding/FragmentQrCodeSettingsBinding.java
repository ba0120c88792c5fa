/*
 * Wraps an inflated fragment_qr_code_settings tree so callers reach its toolbar, content text and
 * select button through typed final fields instead of repeated lookups. Either inflate overload
 * creates the tree and hands it to bind, which looks up every required child and only then builds
 * the instance. bind can also be called on its own with a view inflated elsewhere.
 */
package com.pritezo.melritec.pro.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pritezo.melritec.pro.R;

import androidx.viewbinding.ViewBindings;

/**
 * View binding for the fragment_qr_code_settings layout.
 */
public final class FragmentQrCodeSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final Button btnSelect;

  private FragmentQrCodeSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvContent,
      @NonNull Button btnSelect) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvContent = tvContent;
    this.btnSelect = btnSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrCodeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrCodeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so it returns the layout's own root rather
    // than the parent, and bind always receives that root. Attaching happens in the next step, and
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_qr_code_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrCodeSettingsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the first null result breaks out with id still holding the
    // missing view's identifier for the error message.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.btn_select;
      Button btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so a view whose root is of another type throws
      // ClassCastException here.
      return new FragmentQrCodeSettingsBinding((LinearLayout) rootView, toolbar, tvContent, btnSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
