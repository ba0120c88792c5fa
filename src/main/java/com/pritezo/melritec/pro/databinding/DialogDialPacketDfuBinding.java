/*
 * Binds the dial packet dialog: a NestedScrollView root holding the dial image, its name, the
 * selection row with its list, and the push state view. The layout is inflated detached, added to
 * the parent if asked, and then handed to bind. bind finds the five children by id and builds the
 * holder only when all exist; otherwise it throws with the first missing id.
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

/**
 * Binds R.layout.dialog_dial_packet_dfu: the dial's image and name, the choice of the dial space
 * and the push button.
 */
public final class DialogDialPacketDfuBinding implements ViewBinding {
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

  private DialogDialPacketDfuBinding(@NonNull NestedScrollView rootView, @NonNull ImageView imgView,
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
  public static DialogDialPacketDfuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDialPacketDfuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the returned view is the layout root rather than the parent, so
    // bind receives the view it expects.
    View root = inflater.inflate(R.layout.dialog_dial_packet_dfu, parent, false);
    // A null parent with attachToParent true ends in a NullPointerException from addView, not in
    // the missing-view message.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDialPacketDfuBinding bind(@NonNull View rootView) {
    int id;
    // A break anywhere below jumps past the return to the error path. Only a run that finds all
    // five views leaves the block by returning.
    missingId: {
      id = R.id.imgView;
      ImageView imgView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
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

      // The root cast holds only if the layout's top element is a NestedScrollView; anything else
      // throws ClassCastException here.
      return new DialogDialPacketDfuBinding((NestedScrollView) rootView, imgView, layoutSelect,
          recyclerView, stateView, tvName);
    }
    // For example, if stateView is absent, id equals R.id.stateView when the block is left, and
    // the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
