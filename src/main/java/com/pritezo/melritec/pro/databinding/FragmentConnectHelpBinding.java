/*
 * Binds fragment_connect_help: a toolbar plus two container-and-button pairs, one for a permission
 * and one for the location service. inflate creates the tree and delegates to bind, which finds
 * all five views in a fixed order. bind stops at the first one it cannot find. Only a full set
 * reaches the private constructor.
 */
package com.pritezo.melritec.pro.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pritezo.melritec.pro.R;

import androidx.viewbinding.ViewBindings;

/**
 * View binding for the fragment_connect_help layout.
 */
public final class FragmentConnectHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Each container and its button are separate fields, so a caller can change a whole row while
   * still reaching the button inside it.
   */
  @NonNull
  public final LinearLayout layoutPermission;

  @NonNull
  public final Button btnPermission;

  @NonNull
  public final LinearLayout layoutLocationService;

  @NonNull
  public final Button btnLocationService;

  /**
   * Called only from bind, with the views in the same order as the fields.
   */
  private FragmentConnectHelpBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull LinearLayout layoutPermission,
      @NonNull Button btnPermission,
      @NonNull LinearLayout layoutLocationService,
      @NonNull Button btnLocationService) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.layoutPermission = layoutPermission;
    this.btnPermission = btnPermission;
    this.layoutLocationService = layoutLocationService;
    this.btnLocationService = btnLocationService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes give no LayoutParams until the view is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; the parent, when given, only
    // shapes the LayoutParams.
    View root = inflater.inflate(R.layout.fragment_connect_help, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectHelpBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set.
    // For example, if btn_permission is absent, the error names it, and the later lookups never
    // run.
    missingId: {
      id = R.id.toolbar;
      // Searches only below rootView's direct children, so the toolbar must sit inside the root,
      // not be the root.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.layout_permission;
      LinearLayout layoutPermission = ViewBindings.findChildViewById(rootView, id);
      if (layoutPermission == null) {
        break missingId;
      }

      id = R.id.btn_permission;
      Button btnPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnPermission == null) {
        break missingId;
      }

      id = R.id.layout_location_service;
      LinearLayout layoutLocationService = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocationService == null) {
        break missingId;
      }

      id = R.id.btn_location_service;
      Button btnLocationService = ViewBindings.findChildViewById(rootView, id);
      if (btnLocationService == null) {
        break missingId;
      }

      // Casts to LinearLayout; any other root type throws ClassCastException.
      return new FragmentConnectHelpBinding((LinearLayout) rootView, toolbar, layoutPermission, btnPermission, layoutLocationService, btnLocationService);
    }
    // Translates the failed integer ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
