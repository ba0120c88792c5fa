/*
 * Collects the views of fragment_dial_custom into one holder: the dial preview, the tab strip and
 * the pager, a loading overlay, the push button and the toolbar. The two inflate overloads create
 * the tree and always finish in bind, and bind can also wrap a tree inflated elsewhere. The
 * binding only stores references, so linking the tabs to the pager pages is up to the caller.
 */
package com.pritezo.melritec.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.ui.widget.LoadingView;
import com.pritezo.melritec.sdk.v2.utils.dial.DialView;

/**
 * Binds R.layout.fragment_dial_custom: the toolbar, the dial preview, the tab strip and pager of
 * the choice pages (background, style, position), their loading view and the push button.
 */
public final class FragmentDialCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPush;

  /**
   * Typed as DialView, so the child with id dial_view must be that class or a subclass.
   */
  @NonNull
  public final DialView dialView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentDialCustomBinding(@NonNull LinearLayout rootView, @NonNull Button btnPush,
      @NonNull DialView dialView, @NonNull LoadingView loadingView, @NonNull TabLayout tabLayout,
      @NonNull MaterialToolbar toolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnPush = btnPush;
    this.dialView = dialView;
    this.loadingView = loadingView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dial_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialCustomBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups share id. The first one that returns null ends the block, so later children are
    // not searched at all.
    missingId: {
      id = R.id.btnPush;
      // The cast is checked at runtime: a child under btnPush of another type fails here with
      // ClassCastException rather than later.
      Button btnPush = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnPush == null) {
        break missingId;
      }

      id = R.id.dial_view;
      DialView dialView = (DialView) ViewBindings.findChildViewById(rootView, id);
      if (dialView == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentDialCustomBinding((LinearLayout) rootView, btnPush, dialView, loadingView,
          tabLayout, toolbar, viewPager);
    }
    // For example, a layout without view_pager gets through the first five lookups, and the
    // message names view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
