/*
 * Binds the fragment_collection_code layout: a toolbar, a SwipeRefreshLayout, a content
 * LinearLayout and ten PreferenceItem rows, all of them required. inflate builds the view tree and
 * hands its root to bind. bind resolves every view by ID and only then calls the private
 * constructor, so a finished instance never holds a null field. getRoot returns the root typed as
 * LinearLayout, so callers need no cast.
 */
package com.pritezo.melritec.pro.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.github.rennelio.tool.widget.item.PreferenceItem;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pritezo.melritec.pro.R;

import androidx.viewbinding.ViewBindings;

/**
 * View binding for the fragment_collection_code layout.
 */
public final class FragmentCollectionCodeBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Exposed separately from the rows it contains, so a caller can act on the whole block as well
   * as on single items.
   */
  @NonNull
  public final LinearLayout layoutContent;

  /**
   * First of ten PreferenceItem rows. Each row has its own ID and none is optional, so removing
   * any one from the XML makes bind throw.
   */
  @NonNull
  public final PreferenceItem itemQq;

  @NonNull
  public final PreferenceItem itemWechat;

  @NonNull
  public final PreferenceItem itemAlipay;

  @NonNull
  public final PreferenceItem itemPaypal;

  @NonNull
  public final PreferenceItem itemPaytm;

  @NonNull
  public final PreferenceItem itemPhonePe;

  @NonNull
  public final PreferenceItem itemGpay;

  @NonNull
  public final PreferenceItem itemBhim;

  @NonNull
  public final PreferenceItem itemMomo;

  @NonNull
  public final PreferenceItem itemZalopay;

  /**
   * Arguments arrive by position from the call at the end of bind. Ten of them share the
   * PreferenceItem type, so swapping two would still compile but would attach a row to the wrong
   * field. Keep the parameter order and the call order in step.
   */
  private FragmentCollectionCodeBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar toolbar,
      @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull LinearLayout layoutContent,
      @NonNull PreferenceItem itemQq,
      @NonNull PreferenceItem itemWechat,
      @NonNull PreferenceItem itemAlipay,
      @NonNull PreferenceItem itemPaypal,
      @NonNull PreferenceItem itemPaytm,
      @NonNull PreferenceItem itemPhonePe,
      @NonNull PreferenceItem itemGpay,
      @NonNull PreferenceItem itemBhim,
      @NonNull PreferenceItem itemMomo,
      @NonNull PreferenceItem itemZalopay) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.refreshLayout = refreshLayout;
    this.layoutContent = layoutContent;
    this.itemQq = itemQq;
    this.itemWechat = itemWechat;
    this.itemAlipay = itemAlipay;
    this.itemPaypal = itemPaypal;
    this.itemPaytm = itemPaytm;
    this.itemPhonePe = itemPhonePe;
    this.itemGpay = itemGpay;
    this.itemBhim = itemBhim;
    this.itemMomo = itemMomo;
    this.itemZalopay = itemZalopay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectionCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are not applied until the view is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that this call returns the layout root itself; attaching, if
    // asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_collection_code, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true; otherwise it throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionCodeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so when a break leaves this block it holds the first ID
    // that could not be found.
    missingId: {
      id = R.id.toolbar;
      // findChildViewById searches the root's children and everything below them, but never
      // rootView itself. It returns null when rootView is not a ViewGroup, which makes this first
      // lookup fail.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // The rows are checked in field order, so when several are missing the earliest is reported.
      // For example, item_qq is reported before item_zalopay.
      id = R.id.item_qq;
      PreferenceItem itemQq = ViewBindings.findChildViewById(rootView, id);
      if (itemQq == null) {
        break missingId;
      }

      id = R.id.item_wechat;
      PreferenceItem itemWechat = ViewBindings.findChildViewById(rootView, id);
      if (itemWechat == null) {
        break missingId;
      }

      id = R.id.item_alipay;
      PreferenceItem itemAlipay = ViewBindings.findChildViewById(rootView, id);
      if (itemAlipay == null) {
        break missingId;
      }

      id = R.id.item_paypal;
      PreferenceItem itemPaypal = ViewBindings.findChildViewById(rootView, id);
      if (itemPaypal == null) {
        break missingId;
      }

      id = R.id.item_paytm;
      PreferenceItem itemPaytm = ViewBindings.findChildViewById(rootView, id);
      if (itemPaytm == null) {
        break missingId;
      }

      id = R.id.item_phone_pe;
      PreferenceItem itemPhonePe = ViewBindings.findChildViewById(rootView, id);
      if (itemPhonePe == null) {
        break missingId;
      }

      id = R.id.item_gpay;
      PreferenceItem itemGpay = ViewBindings.findChildViewById(rootView, id);
      if (itemGpay == null) {
        break missingId;
      }

      id = R.id.item_bhim;
      PreferenceItem itemBhim = ViewBindings.findChildViewById(rootView, id);
      if (itemBhim == null) {
        break missingId;
      }

      id = R.id.item_momo;
      PreferenceItem itemMomo = ViewBindings.findChildViewById(rootView, id);
      if (itemMomo == null) {
        break missingId;
      }

      id = R.id.item_zalopay;
      PreferenceItem itemZalopay = ViewBindings.findChildViewById(rootView, id);
      if (itemZalopay == null) {
        break missingId;
      }

      // The cast expects the LinearLayout root of fragment_collection_code; passing any other kind
      // of view throws ClassCastException.
      return new FragmentCollectionCodeBinding((LinearLayout) rootView, toolbar, refreshLayout, layoutContent, itemQq, itemWechat, itemAlipay, itemPaypal, itemPaytm, itemPhonePe, itemGpay, itemBhim, itemMomo, itemZalopay);
    }
    // Reached only through a break. It converts the failed ID to its entry name, for example a
    // string ending in :id/item_qq.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException carrying that name, so a layout missing any bound view
    // fails at bind time rather than on first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
