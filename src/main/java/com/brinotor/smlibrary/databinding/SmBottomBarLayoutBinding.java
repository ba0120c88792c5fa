/*
 * Wraps the sm_bottom_bar_layout layout: a CardView root carrying four ImageViews. The inflate
 * overloads delegate to bind, which can also take an existing root. bind takes bottomToolbar from
 * the root itself and then looks up the four image views in order, building the holder only when
 * all are found. A missing view ends in a NullPointerException that names its id.
 */
package com.brinotor.smlibrary.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.brinotor.smlibrary.R;

import androidx.viewbinding.ViewBindings;

public final class SmBottomBarLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same CardView as rootView; bind assigns it by cast, not by lookup.
   */
  @NonNull
  public final CardView bottomToolbar;

  @NonNull
  public final ImageView homeButton;

  @NonNull
  public final ImageView refreshButton;

  @NonNull
  public final ImageView webBack;

  @NonNull
  public final ImageView webNext;

  private SmBottomBarLayoutBinding(@NonNull CardView rootView, @NonNull CardView bottomToolbar,
      @NonNull ImageView homeButton, @NonNull ImageView refreshButton, @NonNull ImageView webBack,
      @NonNull ImageView webNext) {
    this.rootView = rootView;
    this.bottomToolbar = bottomToolbar;
    this.homeButton = homeButton;
    this.refreshButton = refreshButton;
    this.webBack = webBack;
    this.webNext = webNext;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SmBottomBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmBottomBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the CardView itself is returned; the parent supplies only layout
    // params.
    View root = inflater.inflate(R.layout.sm_bottom_bar_layout, parent, false);
    // With a true flag, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmBottomBarLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting the root here throws ClassCastException before any lookup if the root is not a
      // CardView; bottomToolbar can never be the missing view.
      CardView bottomToolbar = (CardView) rootView;

      // A break leaves id at the failing lookup; if web_back is absent, home_button and
      // refresh_button were found and web_next is never searched.
      id = R.id.home_button;
      ImageView homeButton = ViewBindings.findChildViewById(rootView, id);
      if (homeButton == null) {
        break missingId;
      }

      id = R.id.refresh_button;
      ImageView refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.web_back;
      ImageView webBack = ViewBindings.findChildViewById(rootView, id);
      if (webBack == null) {
        break missingId;
      }

      id = R.id.web_next;
      ImageView webNext = ViewBindings.findChildViewById(rootView, id);
      if (webNext == null) {
        break missingId;
      }

      // rootView and bottomToolbar receive the same instance.
      return new SmBottomBarLayoutBinding((CardView) rootView, bottomToolbar, homeButton,
          refreshButton, webBack, webNext);
    }
    // Reached only by a break; the message carries the missing id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
