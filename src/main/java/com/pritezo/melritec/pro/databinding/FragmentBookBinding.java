/*
 * Gives typed access to the views of the fragment_book layout, including a list, an empty-state
 * container, a loading indicator and two floating action buttons with their containers. Both
 * inflate overloads inflate the layout and hand the root to bind, while bind can also be called on
 * a root inflated elsewhere. bind resolves ten child views in a fixed order and constructs the
 * binding only if all are found, otherwise it throws with the first missing id's resource name.
 */
package com.pritezo.melritec.pro.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.ui.widget.LoadingView;

import androidx.viewbinding.ViewBindings;

public final class FragmentBookBinding implements ViewBinding {
  /**
   * Private, with getRoot as its only accessor; stored as RelativeLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RelativeLayout bookRlLayout;

  @NonNull
  public final FloatingActionButton btnAdd;

  @NonNull
  public final FloatingActionButton btnEdit;

  @NonNull
  public final LinearLayout conLlAdd;

  @NonNull
  public final LinearLayout conLlEdit;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Reached only from bind once every lookup has succeeded, so none of the fields is ever set to
   * null.
   */
  private FragmentBookBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull RelativeLayout bookRlLayout, @NonNull FloatingActionButton btnAdd,
      @NonNull FloatingActionButton btnEdit, @NonNull LinearLayout conLlAdd,
      @NonNull LinearLayout conLlEdit, @NonNull LinearLayout emptyView,
      @NonNull LoadingView loadingView, @NonNull RecyclerView recyclerView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bookRlLayout = bookRlLayout;
    this.btnAdd = btnAdd;
    this.btnEdit = btnEdit;
    this.conLlAdd = conLlAdd;
    this.conLlEdit = conLlEdit;
    this.emptyView = emptyView;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here because inflating with attach true would return the parent, whereas
    // bind must be given the layout's own root.
    View root = inflater.inflate(R.layout.fragment_book, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, so callers asking to attach must supply
      // a container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Each failed lookup exits this block with id left at the failing id; the constructor call is
    // reached only when all ten succeed.
    missingId: {
      // Order matters for the error: if appbar and recyclerView are both absent, the block exits
      // here and appbar is the name reported.
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bookRlLayout;
      RelativeLayout bookRlLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bookRlLayout == null) {
        break missingId;
      }

      id = R.id.btnAdd;
      FloatingActionButton btnAdd = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      FloatingActionButton btnEdit = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.conLlAdd;
      LinearLayout conLlAdd = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (conLlAdd == null) {
        break missingId;
      }

      id = R.id.conLlEdit;
      LinearLayout conLlEdit = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (conLlEdit == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.loading_view;
      // The cast names the layout's own LoadingView class, so the view under loading_view must be
      // that class or a subclass.
      LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the view given to bind has to be one.
      return new FragmentBookBinding((RelativeLayout) rootView, appbar, bookRlLayout, btnAdd,
          btnEdit, conLlAdd, conLlEdit, emptyView, loadingView, recyclerView, toolbar);
    }
    // Converts the failed id to its full package:id/entry name, such as one ending in
    // id/empty_view, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding exists, so no caller ever sees a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
