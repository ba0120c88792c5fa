/*
 * Turns a fragment_song_push view tree into one object that holds fourteen typed child views and
 * the LinearLayout root. Both inflate overloads end in the three-argument form, which inflates
 * without attaching and then hands the tree to bind. bind can also be called on its own for a tree
 * inflated elsewhere. It looks up each child by id in a fixed order and reaches the private
 * constructor only when all were found, so every public field is non-null for the life of the
 * object. The fields are final and set once, and the class keeps no other state.
 */
package com.pritezo.melritec.pro.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pritezo.melritec.pro.ui.widget.LoadingView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pritezo.melritec.pro.R;

import androidx.viewbinding.ViewBindings;

/**
 * View binding for the fragment_song_push layout.
 */
public final class FragmentSongPushBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed as LinearLayout because bind casts the view it was given to
   * that class before constructing.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final TextView tvHasCount;

  @NonNull
  public final TextView tvStorageRemaining;

  @NonNull
  public final LinearLayout layoutTransfer;

  @NonNull
  public final TextView tvTransferName;

  @NonNull
  public final TextView tvTransferIndex;

  @NonNull
  public final ProgressBar transferProgress;

  @NonNull
  public final Button btnCancelTransfer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final TextView tvEmptyRemaining;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final FloatingActionButton fabAdd;

  private FragmentSongPushBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar toolbar,
      @NonNull LinearLayout layoutInfo,
      @NonNull TextView tvHasCount,
      @NonNull TextView tvStorageRemaining,
      @NonNull LinearLayout layoutTransfer,
      @NonNull TextView tvTransferName,
      @NonNull TextView tvTransferIndex,
      @NonNull ProgressBar transferProgress,
      @NonNull Button btnCancelTransfer,
      @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout layoutEmpty,
      @NonNull TextView tvEmptyRemaining,
      @NonNull LoadingView loadingView,
      @NonNull FloatingActionButton fabAdd) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.layoutInfo = layoutInfo;
    this.tvHasCount = tvHasCount;
    this.tvStorageRemaining = tvStorageRemaining;
    this.layoutTransfer = layoutTransfer;
    this.tvTransferName = tvTransferName;
    this.tvTransferIndex = tvTransferIndex;
    this.transferProgress = transferProgress;
    this.btnCancelTransfer = btnCancelTransfer;
    this.recyclerView = recyclerView;
    this.layoutEmpty = layoutEmpty;
    this.tvEmptyRemaining = tvEmptyRemaining;
    this.loadingView = loadingView;
    this.fabAdd = fabAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentSongPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent together with attach false lets the inflater build layout params for the root
   * from parent, while the attaching is left to the code below. When attachToParent is true,
   * parent must not be null, because addView is called on it.
   */
  @NonNull
  public static FragmentSongPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_song_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same root view goes to bind whether or not it was attached, so getRoot on the result
    // returns exactly that view.
    return bind(root);
  }

  /**
   * rootView must be the root of a fragment_song_push tree. Only its children are searched for
   * each required id, not rootView itself.
   */
  @NonNull
  public static FragmentSongPushBinding bind(@NonNull View rootView) {
    // Set just before every lookup, so after a break it still holds the id of the view that was
    // not found.
    int id;
    // The labeled block gives one exit for every failed lookup: any null breaks out to the
    // exception below and skips the constructor. For example, if tv_has_count is absent, toolbar
    // and layout_info are found, and then the block exits with id equal to R.id.tv_has_count.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.layout_info;
      LinearLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.tv_has_count;
      TextView tvHasCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHasCount == null) {
        break missingId;
      }

      id = R.id.tv_storage_remaining;
      TextView tvStorageRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvStorageRemaining == null) {
        break missingId;
      }

      id = R.id.layout_transfer;
      LinearLayout layoutTransfer = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransfer == null) {
        break missingId;
      }

      id = R.id.tv_transfer_name;
      TextView tvTransferName = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferName == null) {
        break missingId;
      }

      id = R.id.tv_transfer_index;
      TextView tvTransferIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferIndex == null) {
        break missingId;
      }

      id = R.id.transfer_progress;
      ProgressBar transferProgress = ViewBindings.findChildViewById(rootView, id);
      if (transferProgress == null) {
        break missingId;
      }

      id = R.id.btn_cancel_transfer;
      Button btnCancelTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelTransfer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.tv_empty_remaining;
      TextView tvEmptyRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyRemaining == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.fab_add;
      FloatingActionButton fabAdd = ViewBindings.findChildViewById(rootView, id);
      if (fabAdd == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; a root of any other type throws
      // ClassCastException here.
      return new FragmentSongPushBinding((LinearLayout) rootView, toolbar, layoutInfo, tvHasCount, tvStorageRemaining, layoutTransfer, tvTransferName, tvTransferIndex, transferProgress, btnCancelTransfer, recyclerView, layoutEmpty, tvEmptyRemaining, loadingView, fabAdd);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, so callers never receive a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
