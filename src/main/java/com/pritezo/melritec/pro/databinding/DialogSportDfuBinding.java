/*
 * Binds the dialog_sport_dfu layout, whose root is a NestedScrollView, to five required children:
 * an image, a LinearLayout named layoutSelect, a RecyclerView, a PushStateView from the app's
 * widget package and a name text view. Both inflate methods funnel into bind. bind checks the
 * children in field order and builds the binding only when all five are present.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.ui.widget.PushStateView;

import androidx.viewbinding.ViewBindings;

public final class DialogSportDfuBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final LinearLayout layoutSelect;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PushStateView stateView;

  @NonNull
  public final TextView tvName;

  private DialogSportDfuBinding(@NonNull NestedScrollView rootView, @NonNull ImageView imgView,
      @NonNull LinearLayout layoutSelect, @NonNull RecyclerView recyclerView,
      @NonNull PushStateView stateView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgView = imgView;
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
  public static DialogSportDfuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSportDfuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the return value the scroll view root, which bind
    // casts. attachToParent adds it to parent afterwards and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_sport_dfu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSportDfuBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imgView;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.layoutSelect;
      LinearLayout layoutSelect = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelect == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.stateView;
      // findChildViewById is generic, so a view with this id that is not a PushStateView fails at
      // this assignment with a ClassCastException rather than being reported as missing.
      PushStateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new DialogSportDfuBinding((NestedScrollView) rootView, imgView, layoutSelect,
          recyclerView, stateView, tvName);
    }
    // For a tree holding imgView, layoutSelect and recyclerView but no stateView, the fourth check
    // breaks with id equal to R.id.stateView. The message names that id, and tvName is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
