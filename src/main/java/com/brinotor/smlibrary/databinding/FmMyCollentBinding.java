/*
 * Binds the fm_my_collent layout: a LinearLayout root with a single required RecyclerView. inflate
 * creates the tree and delegates to bind, which either returns the binding or throws, naming the
 * missing RecyclerView ID.
 */
package com.brinotor.smlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotor.smlibrary.R;

@SuppressWarnings("ALL")
public final class FmMyCollentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child exposed. Nothing here sets an adapter or a layout manager on it.
   */
  @NonNull
  public final RecyclerView rvMyCollection;

  private FmMyCollentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMyCollection) {
    this.rootView = rootView;
    this.rvMyCollection = rvMyCollection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmMyCollentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmMyCollentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself rather
    // than parent. Attachment happens below if requested.
    View root = inflater.inflate(R.layout.fm_my_collent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmMyCollentBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be reported by name.
    int id;
    // With a single lookup, the throw is reached only when rvMyCollection is missing.
    missingId: {
      id = R.id.rvMyCollection;
      RecyclerView rvMyCollection = ViewBindings.findChildViewById(rootView, id);
      if (rvMyCollection == null) {
        break missingId;
      }

      return new FmMyCollentBinding((LinearLayout) rootView, rvMyCollection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
