/*
 * Binds the views of the custom reminder fragment layout to typed final fields so callers can use
 * them without repeated lookups. Both inflate overloads build the view hierarchy and hand its root
 * to bind. bind finds each of eleven child views by id and builds the binding only if every one is
 * present; otherwise it throws, naming the first missing id. getRoot returns the top
 * RelativeLayout.
 */
package com.pritezo.melritec.pro.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.rennelio.tool.widget.FitPaddingMaterialToolbar;
import com.github.rennelio.tool.widget.item.PreferenceItem;
import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.ui.widget.LoadingView;

/**
 * Holds one reference per required view; instances come only from bind, through the private
 * constructor.
 */
public final class FragmentCustomReminderBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final EditText etName;

  public final EditText etRemarks;

  public final PreferenceItem itemDetailEnabled;

  public final PreferenceItem itemRepeat;

  public final LinearLayout layoutContent;

  public final LinearLayout llTimeView;

  public final LoadingView loadingView;

  public final FitPaddingMaterialToolbar toolbar;

  public final TextView tvNameLength;

  public final TextView tvRemarkLength;

  public final PreferenceItem viewAddTime;

  /**
   * Private so that a binding can only be created by bind, after every view has been found
   * non-null.
   */
  private FragmentCustomReminderBinding(RelativeLayout rootView, EditText etName,
      EditText etRemarks, PreferenceItem itemDetailEnabled, PreferenceItem itemRepeat,
      LinearLayout layoutContent, LinearLayout llTimeView, LoadingView loadingView,
      FitPaddingMaterialToolbar toolbar, TextView tvNameLength, TextView tvRemarkLength,
      PreferenceItem viewAddTime) {
    this.rootView = rootView;
    this.etName = etName;
    this.etRemarks = etRemarks;
    this.itemDetailEnabled = itemDetailEnabled;
    this.itemRepeat = itemRepeat;
    this.layoutContent = layoutContent;
    this.llTimeView = llTimeView;
    this.loadingView = loadingView;
    this.toolbar = toolbar;
    this.tvNameLength = tvNameLength;
    this.tvRemarkLength = tvRemarkLength;
    this.viewAddTime = viewAddTime;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  public static FragmentCustomReminderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since addView is then called on it.
   */
  public static FragmentCustomReminderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent; parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_custom_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCustomReminderBinding bind(View rootView) {
    // Each required view is looked up in turn; a missing one leaves the block with its id set.
    int id;
    // The labeled block lets any failed lookup skip the constructor call and fall through to the
    // error path below it.
    missingId: {
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_remarks;
      EditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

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

      id = R.id.ll_timeView;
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
      FitPaddingMaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_name_length;
      TextView tvNameLength = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLength == null) {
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

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentCustomReminderBinding((RelativeLayout) rootView, etName, etRemarks,
          itemDetailEnabled, itemRepeat, layoutContent, llTimeView, loadingView, toolbar,
          tvNameLength, tvRemarkLength, viewAddTime);
    }
    // If, for example, et_name and et_remarks are found but item_detail_enabled is not, id still
    // holds R.id.item_detail_enabled, so getResourceName yields its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null makes a layout that lacks a required view fail as
    // soon as it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
