/*
 * Binds the notification settings panel from layout_app_notification to thirteen PreferenceItem
 * rows, one per messaging or social app, under a LinearLayout root. Callers use inflate or, for a
 * view already inflated or included elsewhere, bind directly; both give the same kind of binding.
 * bind looks the rows up one at a time in a fixed order, so the layout must hold all thirteen ids
 * or no binding is made. The fields are final and public, so a screen reads or wires each row
 * through them without another lookup.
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
import com.github.rennelio.tool.widget.item.PreferenceItem;
import com.pritezo.melritec.pro.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding of layout_app_notification: the switch rows of the apps whose notifications go to the watch.
 */
public final class LayoutAppNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Rows are declared in the same order bind finds them, from itemQq down to itemSnapchat.
   */
  @NonNull
  public final PreferenceItem itemQq;

  @NonNull
  public final PreferenceItem itemWechat;

  @NonNull
  public final PreferenceItem itemFacebook;

  @NonNull
  public final PreferenceItem itemTwitter;

  @NonNull
  public final PreferenceItem itemWhatsapp;

  @NonNull
  public final PreferenceItem itemSkype;

  @NonNull
  public final PreferenceItem itemInstagram;

  @NonNull
  public final PreferenceItem itemKakao;

  @NonNull
  public final PreferenceItem itemLine;

  @NonNull
  public final PreferenceItem itemLinkedin;

  @NonNull
  public final PreferenceItem itemMessenger;

  @NonNull
  public final PreferenceItem itemViber;

  @NonNull
  public final PreferenceItem itemSnapchat;

  /**
   * Only bind calls this, after every argument has been checked non-null.
   */
  private LayoutAppNotificationBinding(@NonNull LinearLayout rootView, @NonNull PreferenceItem itemQq, @NonNull PreferenceItem itemWechat, @NonNull PreferenceItem itemFacebook, @NonNull PreferenceItem itemTwitter, @NonNull PreferenceItem itemWhatsapp, @NonNull PreferenceItem itemSkype, @NonNull PreferenceItem itemInstagram, @NonNull PreferenceItem itemKakao, @NonNull PreferenceItem itemLine, @NonNull PreferenceItem itemLinkedin, @NonNull PreferenceItem itemMessenger, @NonNull PreferenceItem itemViber, @NonNull PreferenceItem itemSnapchat) {
    this.rootView = rootView;
    this.itemQq = itemQq;
    this.itemWechat = itemWechat;
    this.itemFacebook = itemFacebook;
    this.itemTwitter = itemTwitter;
    this.itemWhatsapp = itemWhatsapp;
    this.itemSkype = itemSkype;
    this.itemInstagram = itemInstagram;
    this.itemKakao = itemKakao;
    this.itemLine = itemLine;
    this.itemLinkedin = itemLinkedin;
    this.itemMessenger = itemMessenger;
    this.itemViber = itemViber;
    this.itemSnapchat = itemSnapchat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes the inflater return the panel itself rather than parent; attachToParent
    // then adds it with addView, which throws if parent is null.
    View root = inflater.inflate(R.layout.layout_app_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppNotificationBinding bind(@NonNull View rootView) {
    // The first view not found ends the search; its id names it in the exception.
    int id;
    // id is a single int reused across all thirteen lookups instead of one variable per row, which
    // is what lets the code after the block know which row failed.
    missingId: {
      id = R.id.item_qq;
      // Searches the views under rootView, not rootView itself, and returns null rather than
      // throwing when the id is absent.
      PreferenceItem itemQq = ViewBindings.findChildViewById(rootView, id);
      if (itemQq == null) {
        break missingId;
      }

      id = R.id.item_wechat;
      PreferenceItem itemWechat = ViewBindings.findChildViewById(rootView, id);
      if (itemWechat == null) {
        break missingId;
      }

      id = R.id.item_facebook;
      PreferenceItem itemFacebook = ViewBindings.findChildViewById(rootView, id);
      if (itemFacebook == null) {
        break missingId;
      }

      id = R.id.item_twitter;
      PreferenceItem itemTwitter = ViewBindings.findChildViewById(rootView, id);
      if (itemTwitter == null) {
        break missingId;
      }

      id = R.id.item_whatsapp;
      PreferenceItem itemWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (itemWhatsapp == null) {
        break missingId;
      }

      id = R.id.item_skype;
      PreferenceItem itemSkype = ViewBindings.findChildViewById(rootView, id);
      if (itemSkype == null) {
        break missingId;
      }

      id = R.id.item_instagram;
      PreferenceItem itemInstagram = ViewBindings.findChildViewById(rootView, id);
      if (itemInstagram == null) {
        break missingId;
      }

      id = R.id.item_kakao;
      PreferenceItem itemKakao = ViewBindings.findChildViewById(rootView, id);
      if (itemKakao == null) {
        break missingId;
      }

      id = R.id.item_line;
      PreferenceItem itemLine = ViewBindings.findChildViewById(rootView, id);
      if (itemLine == null) {
        break missingId;
      }

      id = R.id.item_linkedin;
      PreferenceItem itemLinkedin = ViewBindings.findChildViewById(rootView, id);
      if (itemLinkedin == null) {
        break missingId;
      }

      id = R.id.item_messenger;
      PreferenceItem itemMessenger = ViewBindings.findChildViewById(rootView, id);
      if (itemMessenger == null) {
        break missingId;
      }

      id = R.id.item_viber;
      PreferenceItem itemViber = ViewBindings.findChildViewById(rootView, id);
      if (itemViber == null) {
        break missingId;
      }

      // Last lookup; a layout lacking only this row still fails the whole bind.
      id = R.id.item_snapchat;
      PreferenceItem itemSnapchat = ViewBindings.findChildViewById(rootView, id);
      if (itemSnapchat == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast requires the layout's root to
      // be a LinearLayout, otherwise ClassCastException.
      return new LayoutAppNotificationBinding((LinearLayout) rootView, itemQq, itemWechat, itemFacebook, itemTwitter, itemWhatsapp, itemSkype, itemInstagram, itemKakao, itemLine, itemLinkedin, itemMessenger, itemViber, itemSnapchat);
    }
    // Worked case: if item_line is missing, the first eight rows were found, id holds item_line,
    // and the message ends in id/item_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
