/*
 * Binds the dialog_game_dfu layout, whose root is a NestedScrollView holding an image, a selection
 * container, a RecyclerView, a PushStateView and a name label. The inflate overloads create the
 * view tree and hand it to bind, which resolves the five children by id in a fixed order and
 * throws a NullPointerException for the first one missing. Callers use getRoot() for the scroll
 * view and the public fields for its contents.
 */
package com.pritezo.melritec.pro.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.ui.widget.PushStateView;

public final class DialogGameDfuBinding implements ViewBinding {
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

  /**
   * Reached only from bind, after all five lookups have succeeded.
   */
  private DialogGameDfuBinding(@NonNull NestedScrollView rootView, @NonNull ImageView imgView,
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

  /**
   * No parent, so the root is neither attached nor given a container's layout params.
   */
  @NonNull
  public static DialogGameDfuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameDfuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the scroll view itself; parent only provides
    // layout params.
    View root = inflater.inflate(R.layout.dialog_game_dfu, parent, false);
    // A true flag needs a non-null parent here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameDfuBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // findChildViewById searches below the root but skips the root itself, so these views may sit
    // at any depth inside the scroll view. A missing one leaves its id in id when the block exits.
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
      PushStateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NestedScrollView; any other root type throws
      // ClassCastException.
      return new DialogGameDfuBinding((NestedScrollView) rootView, imgView, layoutSelect,
          recyclerView, stateView, tvName);
    }
    // Example: if recyclerView is absent, imgView and layoutSelect pass, the third lookup breaks,
    // and the message names recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
