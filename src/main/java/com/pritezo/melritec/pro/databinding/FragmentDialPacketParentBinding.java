/*
 * Holds the views of fragment_dial_packet_parent after one lookup pass: the location service hint,
 * the tab strip, the toolbar and the pager. Both inflate overloads end in bind, which external
 * callers may also use on a tree they inflated. bind fails fast if any of the four ids is absent
 * below the root.
 */
package com.pritezo.melritec.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.pritezo.melritec.pro.R;

/**
 * Binds R.layout.fragment_dial_packet_parent: the toolbar, the tab strip and pager of the dial
 * packet pages, and the location service hint.
 */
public final class FragmentDialPacketParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Kept as a plain View, so whatever view carries layout_location_service is accepted without a
   * cast. Callers get only View methods, such as visibility, on it.
   */
  @NonNull
  public final View layoutLocationService;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentDialPacketParentBinding(@NonNull LinearLayout rootView,
      @NonNull View layoutLocationService, @NonNull TabLayout tabLayout,
      @NonNull MaterialToolbar toolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.layoutLocationService = layoutLocationService;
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
  public static FragmentDialPacketParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialPacketParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's layout_ sizes be read against that
    // parent. Whether to attach is still decided by the flag.
    View root = inflater.inflate(R.layout.fragment_dial_packet_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialPacketParentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_location_service;
      // No cast here, unlike the lookups below, because the field type is View.
      View layoutLocationService = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocationService == null) {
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

      // Reaching this line means all four lookups returned non-null. The LinearLayout cast is the
      // only remaining way construction can fail.
      return new FragmentDialPacketParentBinding((LinearLayout) rootView, layoutLocationService,
          tabLayout, toolbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
