/*
 * Holds imgIcon, tvTitle and a SwitchCompat from item_notification_other on a LinearLayout root.
 * Both inflate methods inflate the layout and call bind. bind looks the three views up by ID in
 * that order and returns the binding only if all exist; otherwise it throws naming the first
 * absent ID. No listeners are attached here; the switch's state and callbacks are left to the
 * caller.
 */
package com.pritezo.melritec.pro.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pritezo.melritec.pro.R;

import androidx.viewbinding.ViewBindings;

/**
 * View binding for the item_notification_other layout.
 */
public final class ItemNotificationOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * The view with ID switch_view must be a SwitchCompat or subclass, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final SwitchCompat switchView;

  private ItemNotificationOtherBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgIcon,
      @NonNull TextView tvTitle,
      @NonNull SwitchCompat switchView) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.tvTitle = tvTitle;
    this.switchView = switchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_notification_other, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationOtherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.switch_view;
      SwitchCompat switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      return new ItemNotificationOtherBinding((LinearLayout) rootView, imgIcon, tvTitle, switchView);
    }
    // Example: if img_icon is absent, the first lookup breaks with id equal to R.id.img_icon and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
