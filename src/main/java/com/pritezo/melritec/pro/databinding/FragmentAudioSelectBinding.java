/*
 * Binds the fragment_audio_select layout: toolbar, tabs, list, loading view, a select-all row with
 * its icon, and a confirm button. The inflate overloads create the tree and pass it to bind. bind
 * looks up seven children in a fixed order and builds the instance from them, throwing for the
 * first one it cannot find. The fields are final, so the binding always refers to the tree it was
 * created from.
 */
package com.pritezo.melritec.pro.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.pritezo.melritec.pro.ui.widget.LoadingView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pritezo.melritec.pro.R;

import androidx.viewbinding.ViewBindings;

/**
 * View binding for the fragment_audio_select layout.
 */
public final class FragmentAudioSelectBinding implements ViewBinding {
  /**
   * The root that bind received, returned by getRoot; it is a different view from layoutSelectAll,
   * although both are LinearLayouts.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LoadingView loadingView;

  /**
   * A LinearLayout inside the tree, found by its own id; only rootView is cast rather than looked
   * up.
   */
  @NonNull
  public final LinearLayout layoutSelectAll;

  @NonNull
  public final ImageView imgSelectAll;

  @NonNull
  public final Button btnConfirm;

  /**
   * Private: bind is the only caller and passes only views it has found.
   */
  private FragmentAudioSelectBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar toolbar,
      @NonNull TabLayout tabLayout,
      @NonNull RecyclerView recyclerView,
      @NonNull LoadingView loadingView,
      @NonNull LinearLayout layoutSelectAll,
      @NonNull ImageView imgSelectAll,
      @NonNull Button btnConfirm) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tabLayout = tabLayout;
    this.recyclerView = recyclerView;
    this.loadingView = loadingView;
    this.layoutSelectAll = layoutSelectAll;
    this.imgSelectAll = imgSelectAll;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudioSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. If attachToParent is true, parent must be non-null, or the addView
    // call throws.
    View root = inflater.inflate(R.layout.fragment_audio_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioSelectBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups stop at the first miss. If img_select_all and btn_confirm are both
    // missing, id is left at img_select_all, and btn_confirm is never looked up.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.layout_select_all;
      // The lookup searches below rootView, so it returns the inner row with this id, never the
      // root itself.
      LinearLayout layoutSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectAll == null) {
        break missingId;
      }

      id = R.id.img_select_all;
      ImageView imgSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectAll == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentAudioSelectBinding((LinearLayout) rootView, toolbar, tabLayout, recyclerView, loadingView, layoutSelectAll, imgSelectAll, btnConfirm);
    }
    // The message carries the resource name, for example "Missing required view with ID:
    // <package>:id/tab_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
