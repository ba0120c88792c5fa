/*
 * Binds a scrolling dialog whose root is a NestedScrollView. It exposes the SDK's DialView
 * preview, the name label, the selection row with its list, and the push state view. inflate
 * builds the layout detached and calls bind, which resolves the five children by id. bind
 * constructs the holder only when every child exists; otherwise it throws, naming the first
 * missing id.
 */
package com.pritezo.melritec.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.ui.widget.PushStateView;
import com.pritezo.melritec.sdk.v2.utils.dial.DialView;

/**
 * Binds R.layout.dialog_dial_custom_dfu: the custom dial's preview and name, the choice of the
 * dial space and the push button.
 */
public final class DialogDialCustomDfuBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final DialView dialView;

  @NonNull
  public final LinearLayout layoutSelect;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PushStateView stateView;

  @NonNull
  public final TextView tvName;

  private DialogDialCustomDfuBinding(@NonNull NestedScrollView rootView, @NonNull DialView dialView,
      @NonNull LinearLayout layoutSelect, @NonNull RecyclerView recyclerView,
      @NonNull PushStateView stateView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.dialView = dialView;
    this.layoutSelect = layoutSelect;
    this.recyclerView = recyclerView;
    this.stateView = stateView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDialCustomDfuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDialCustomDfuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, the view returned here is the layout's own root, which bind later
    // casts to NestedScrollView.
    View root = inflater.inflate(R.layout.dialog_dial_custom_dfu, parent, false);
    // Attaching is done by hand after inflating, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDialCustomDfuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialView;
      // The explicit casts are checked at run time. A view with this id but of another class
      // raises ClassCastException here instead of being reported as missing.
      DialView dialView = (DialView) ViewBindings.findChildViewById(rootView, id);
      if (dialView == null) {
        break missingId;
      }

      id = R.id.layoutSelect;
      LinearLayout layoutSelect = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSelect == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.stateView;
      PushStateView stateView = (PushStateView) ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded, so every field of the new binding is non-null,
      // matching the NonNull annotations.
      return new DialogDialCustomDfuBinding((NestedScrollView) rootView, dialView, layoutSelect,
          recyclerView, stateView, tvName);
    }
    // If the id has no resource entry at all, getResourceName throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
