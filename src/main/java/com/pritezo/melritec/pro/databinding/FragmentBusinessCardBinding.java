/*
 * Binds the fragment_business_card layout: a toolbar, a SwipeRefreshLayout, a content container
 * and twelve PreferenceItem rows, one per contact channel. Both inflate overloads create the tree
 * and hand it to bind. bind looks up all fifteen children in order, stopping at the first miss
 * with an exception that names it. Once every view is found, bind passes them all to the private
 * constructor, which stores them in final fields. An instance therefore always holds non-null
 * references into exactly one inflated tree.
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
 * View binding for the fragment_business_card layout.
 */
public final class FragmentBusinessCardBinding implements ViewBinding {
  /**
   * The root that bind received, returned by getRoot; it is a separate view from layoutContent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The refresh container found by id; it is stored here, but none of the other lookups are scoped
   * to it.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * A container found by id; its items are still looked up from the root, not through this view.
   */
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final PreferenceItem itemWechat;

  @NonNull
  public final PreferenceItem itemQq;

  @NonNull
  public final PreferenceItem itemFacebook;

  @NonNull
  public final PreferenceItem itemWhatsapp;

  @NonNull
  public final PreferenceItem itemTwitter;

  @NonNull
  public final PreferenceItem itemInstagram;

  @NonNull
  public final PreferenceItem itemLine;

  @NonNull
  public final PreferenceItem itemSkype;

  @NonNull
  public final PreferenceItem itemEmail;

  @NonNull
  public final PreferenceItem itemPhone;

  @NonNull
  public final PreferenceItem itemLinkedin;

  @NonNull
  public final PreferenceItem itemZalo;

  /**
   * Argument order matches the lookup order in bind, so the twelve items must stay in the same
   * order when a row is added or removed.
   */
  private FragmentBusinessCardBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar toolbar,
      @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull LinearLayout layoutContent,
      @NonNull PreferenceItem itemWechat,
      @NonNull PreferenceItem itemQq,
      @NonNull PreferenceItem itemFacebook,
      @NonNull PreferenceItem itemWhatsapp,
      @NonNull PreferenceItem itemTwitter,
      @NonNull PreferenceItem itemInstagram,
      @NonNull PreferenceItem itemLine,
      @NonNull PreferenceItem itemSkype,
      @NonNull PreferenceItem itemEmail,
      @NonNull PreferenceItem itemPhone,
      @NonNull PreferenceItem itemLinkedin,
      @NonNull PreferenceItem itemZalo) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.refreshLayout = refreshLayout;
    this.layoutContent = layoutContent;
    this.itemWechat = itemWechat;
    this.itemQq = itemQq;
    this.itemFacebook = itemFacebook;
    this.itemWhatsapp = itemWhatsapp;
    this.itemTwitter = itemTwitter;
    this.itemInstagram = itemInstagram;
    this.itemLine = itemLine;
    this.itemSkype = itemSkype;
    this.itemEmail = itemEmail;
    this.itemPhone = itemPhone;
    this.itemLinkedin = itemLinkedin;
    this.itemZalo = itemZalo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusinessCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here. Attaching is done by addView when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_business_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBusinessCardBinding bind(@NonNull View rootView) {
    int id;
    // A miss at any of the fifteen lookups breaks out of this block with id set to that view;
    // views after it are never searched.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // All ids are looked up from rootView, so bind does not depend on which container each item
      // sits in. If an id appears twice, the view returned is the first one the search reaches.
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // The items are looked up in the order wechat, qq, facebook, whatsapp, twitter, instagram,
      // line, skype, email, phone, linkedin, zalo. For example, if item_skype is the first missing
      // view, the first seven items are found, id is left at item_skype, and item_email onward are
      // never looked up.
      id = R.id.item_wechat;
      PreferenceItem itemWechat = ViewBindings.findChildViewById(rootView, id);
      if (itemWechat == null) {
        break missingId;
      }

      id = R.id.item_qq;
      PreferenceItem itemQq = ViewBindings.findChildViewById(rootView, id);
      if (itemQq == null) {
        break missingId;
      }

      id = R.id.item_facebook;
      PreferenceItem itemFacebook = ViewBindings.findChildViewById(rootView, id);
      if (itemFacebook == null) {
        break missingId;
      }

      id = R.id.item_whatsapp;
      PreferenceItem itemWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (itemWhatsapp == null) {
        break missingId;
      }

      id = R.id.item_twitter;
      PreferenceItem itemTwitter = ViewBindings.findChildViewById(rootView, id);
      if (itemTwitter == null) {
        break missingId;
      }

      id = R.id.item_instagram;
      PreferenceItem itemInstagram = ViewBindings.findChildViewById(rootView, id);
      if (itemInstagram == null) {
        break missingId;
      }

      id = R.id.item_line;
      PreferenceItem itemLine = ViewBindings.findChildViewById(rootView, id);
      if (itemLine == null) {
        break missingId;
      }

      id = R.id.item_skype;
      PreferenceItem itemSkype = ViewBindings.findChildViewById(rootView, id);
      if (itemSkype == null) {
        break missingId;
      }

      id = R.id.item_email;
      PreferenceItem itemEmail = ViewBindings.findChildViewById(rootView, id);
      if (itemEmail == null) {
        break missingId;
      }

      id = R.id.item_phone;
      PreferenceItem itemPhone = ViewBindings.findChildViewById(rootView, id);
      if (itemPhone == null) {
        break missingId;
      }

      id = R.id.item_linkedin;
      PreferenceItem itemLinkedin = ViewBindings.findChildViewById(rootView, id);
      if (itemLinkedin == null) {
        break missingId;
      }

      id = R.id.item_zalo;
      PreferenceItem itemZalo = ViewBindings.findChildViewById(rootView, id);
      if (itemZalo == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups have succeeded. The root must be a LinearLayout, or
      // the cast throws ClassCastException.
      return new FragmentBusinessCardBinding((LinearLayout) rootView, toolbar, refreshLayout, layoutContent, itemWechat, itemQq, itemFacebook, itemWhatsapp, itemTwitter, itemInstagram, itemLine, itemSkype, itemEmail, itemPhone, itemLinkedin, itemZalo);
    }
    // getResourceName turns the failing id into its readable form, for example "Missing required
    // view with ID: <package>:id/item_skype".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
