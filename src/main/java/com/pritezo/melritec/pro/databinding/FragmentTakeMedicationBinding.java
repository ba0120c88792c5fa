/*
 * Gives typed access to the views of the fragment_take_medication layout, whose root is a
 * CoordinatorLayout. The inflate overloads create the tree from that layout and pass the root to
 * bind. bind resolves eleven child ids in a fixed order, among them three PreferenceItem rows, a
 * toolbar, a text field and a LoadingView. It throws a NullPointerException naming the first id it
 * cannot find. Otherwise it returns an instance whose public final fields keep those views for the
 * caller.
 */
package com.pritezo.melritec.pro.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.github.rennelio.tool.widget.FitPaddingMaterialToolbar;
import com.github.rennelio.tool.widget.item.PreferenceItem;
import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.ui.widget.CustomBgAppBarLayout;
import com.pritezo.melritec.pro.ui.widget.LoadingView;

import androidx.viewbinding.ViewBindings;

public final class FragmentTakeMedicationBinding implements ViewBinding {
  /**
   * The root is a CoordinatorLayout; getRoot exposes it with that type so it can be added to a
   * container or returned from a fragment's view creation.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CustomBgAppBarLayout appbar;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final PreferenceItem itemDetailEnabled;

  @NonNull
  public final PreferenceItem itemRepeat;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout llTimeView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final FitPaddingMaterialToolbar toolbar;

  @NonNull
  public final TextView tvRemarkLength;

  @NonNull
  public final PreferenceItem viewAddTime;

  /**
   * Private, reached only from bind once all eleven lookups succeeded. Three parameters share the
   * PreferenceItem type, so their order here must match the call in bind.
   */
  private FragmentTakeMedicationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CustomBgAppBarLayout appbar, @NonNull EditText etRemarks,
      @NonNull ImageView imgIcon, @NonNull PreferenceItem itemDetailEnabled,
      @NonNull PreferenceItem itemRepeat, @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout llTimeView, @NonNull LoadingView loadingView,
      @NonNull FitPaddingMaterialToolbar toolbar, @NonNull TextView tvRemarkLength,
      @NonNull PreferenceItem viewAddTime) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.etRemarks = etRemarks;
    this.imgIcon = imgIcon;
    this.itemDetailEnabled = itemDetailEnabled;
    this.itemRepeat = itemRepeat;
    this.layoutContent = layoutContent;
    this.llTimeView = llTimeView;
    this.loadingView = loadingView;
    this.toolbar = toolbar;
    this.tvRemarkLength = tvRemarkLength;
    this.viewAddTime = viewAddTime;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTakeMedicationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent with no attaching, so the root's layout_ attributes are not applied
    // until the caller places the view in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTakeMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. When attachToParent is true the view is added with
    // addView just after, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_take_medication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTakeMedicationBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends in an exception naming its id.
    int id;
    // Every check below writes id before looking up the view, so the break always leaves the id of
    // the failing lookup in that variable.
    missingId: {
      id = R.id.appbar;
      CustomBgAppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.et_remarks;
      EditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // The three PreferenceItem fields each come from their own id, so swapping
      // item_detail_enabled, item_repeat and view_add_time in the layout would still bind but give
      // the fields the wrong rows.
      id = R.id.item_detail_enabled;
      PreferenceItem itemDetailEnabled = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailEnabled == null) {
        break missingId;
      }

      id = R.id.item_repeat;
      PreferenceItem itemRepeat = ViewBindings.findChildViewById(rootView, id);
      if (itemRepeat == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.ll_time_view;
      LinearLayout llTimeView = ViewBindings.findChildViewById(rootView, id);
      if (llTimeView == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The field is typed FitPaddingMaterialToolbar, so the view with id toolbar in this layout
      // must be of that class. A plain toolbar under that id throws ClassCastException here
      // instead of being reported as missing.
      FitPaddingMaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_remark_length;
      TextView tvRemarkLength = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkLength == null) {
        break missingId;
      }

      id = R.id.view_add_time;
      PreferenceItem viewAddTime = ViewBindings.findChildViewById(rootView, id);
      if (viewAddTime == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the inflated root is not a CoordinatorLayout.
      return new FragmentTakeMedicationBinding((CoordinatorLayout) rootView, appbar, etRemarks,
          imgIcon, itemDetailEnabled, itemRepeat, layoutContent, llTimeView, loadingView, toolbar,
          tvRemarkLength, viewAddTime);
    }
    // Reached only through a break, so id is always one of the eleven ids above. If the
    // loading_view lookup failed, for example, the message names that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
