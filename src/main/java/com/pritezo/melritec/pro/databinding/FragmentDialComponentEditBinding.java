/*
 * Resolves fragment_dial_component_edit into typed references: the dial preview view, the
 * container for the style rows, the commit button and the toolbar. inflate creates the tree and
 * delegates to bind. bind finds each child in a fixed order and constructs the holder only once
 * all four exist.
 */
package com.pritezo.melritec.pro.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.MaterialToolbar;
import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.ui.device.dial.component.DialComponentView;

import androidx.viewbinding.ViewBindings;

/**
 * The dial component editor: the preview of the dial with its components, one style row per
 * component (added to layoutContent by the fragment) and the button that sends the styles.
 */
public final class FragmentDialComponentEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final DialComponentView componentView;

  /**
   * The binding keeps only the container. Rows added to it later are reached through its child
   * views, not through fields here.
   */
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentDialComponentEditBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCommit, @NonNull DialComponentView componentView,
      @NonNull LinearLayout layoutContent, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.componentView = componentView;
    this.layoutContent = layoutContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialComponentEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialComponentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dial_component_edit, parent, false);
    // With attachToParent true a parent is required. With false, the root is returned detached and
    // the caller adds it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialComponentEditBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btnCommit, componentView, layoutContent, toolbar. So if both
    // btnCommit and toolbar were absent, the exception would name btnCommit.
    missingId: {
      id = R.id.btnCommit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.componentView;
      DialComponentView componentView = ViewBindings.findChildViewById(rootView, id);
      if (componentView == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. All four children have already been
      // checked non-null, which backs their @NonNull fields.
      return new FragmentDialComponentEditBinding((LinearLayout) rootView, btnCommit, componentView, layoutContent, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
