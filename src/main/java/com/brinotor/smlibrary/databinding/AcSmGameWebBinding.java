/*
 * Binds the ac_sm_game_web layout, rooted at a RelativeLayout, to typed fields for a web view, a
 * progress bar, a status bar and several overlay and control views. inflate builds the tree and
 * passes it to bind. bind looks up each child by ID in a fixed order and stops with a
 * NullPointerException naming the first one that is absent. Two entries, bottom_bar and toolbar,
 * are included sub-layouts: bind finds their root views and wraps each in its own binding class,
 * so callers reach their inner views through those nested bindings.
 */
package com.brinotor.smlibrary.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinotor.smlibrary.R;
import com.brinotor.smlibrary.browser.lib.widgets.DraggableLinearLayout;
import com.brinotor.smlibrary.browser.lib.widgets.GameWebView;
import com.brinotor.smlibrary.browser.lib.widgets.MockTouchView;
import com.brinotor.smlibrary.browser.lib.widgets.StatusBarView;
import com.brinotor.smlibrary.browser.lib.widgets.roundview.RoundLinearLayout;

import androidx.viewbinding.ViewBindings;

public final class AcSmGameWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding rather than a view; its root is the view found under the bottom_bar ID,
   * and its inner views are reached through that binding's own fields.
   */
  @NonNull
  public final SmBottomBarLayoutBinding bottomBar;

  @NonNull
  public final RelativeLayout fullView;

  @NonNull
  public final FrameLayout fullscreenViewBox;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final RoundLinearLayout llEye;

  @NonNull
  public final DraggableLinearLayout llFun;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ImageView longClick;

  @NonNull
  public final MockTouchView mockView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final StatusBarView statusBar;

  /**
   * A nested binding for the view found under the toolbar ID, built the same way as bottomBar.
   */
  @NonNull
  public final SmToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView tvEye;

  @NonNull
  public final GameWebView webview;

  private AcSmGameWebBinding(@NonNull RelativeLayout rootView,
      @NonNull SmBottomBarLayoutBinding bottomBar, @NonNull RelativeLayout fullView,
      @NonNull FrameLayout fullscreenViewBox, @NonNull ImageView ivClose,
      @NonNull ImageView ivEye, @NonNull RoundLinearLayout llEye,
      @NonNull DraggableLinearLayout llFun, @NonNull LinearLayout llTop,
      @NonNull ImageView longClick, @NonNull MockTouchView mockView,
      @NonNull ProgressBar progressBar, @NonNull StatusBarView statusBar,
      @NonNull SmToolbarLayoutBinding toolbar, @NonNull TextView tvEye,
      @NonNull GameWebView webview) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.fullView = fullView;
    this.fullscreenViewBox = fullscreenViewBox;
    this.ivClose = ivClose;
    this.ivEye = ivEye;
    this.llEye = llEye;
    this.llFun = llFun;
    this.llTop = llTop;
    this.longClick = longClick;
    this.mockView = mockView;
    this.progressBar = progressBar;
    this.statusBar = statusBar;
    this.toolbar = toolbar;
    this.tvEye = tvEye;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcSmGameWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcSmGameWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; addView below does it, so passing attachToParent
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.ac_sm_game_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcSmGameWebBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so after a break id names the view that was not found; lookups
    // run in the order below, and only the first missing one is reported.
    int id;
    missingId: {
      id = R.id.bottom_bar;
      // Fetched as a plain View with no cast, because typed access to this part comes from
      // SmBottomBarLayoutBinding.bind on the next step.
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }
      // This binds at once, before the remaining lookups, so any failure this call raises comes
      // before a later missing ID here could be reported.
      SmBottomBarLayoutBinding bindingBottomBar = SmBottomBarLayoutBinding.bind(bottomBar);

      id = R.id.fullView;
      RelativeLayout fullView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (fullView == null) {
        break missingId;
      }

      id = R.id.fullscreen_view_box;
      FrameLayout fullscreenViewBox = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fullscreenViewBox == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivEye;
      ImageView ivEye = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.llEye;
      RoundLinearLayout llEye = (RoundLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEye == null) {
        break missingId;
      }

      id = R.id.llFun;
      DraggableLinearLayout llFun = (DraggableLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFun == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.longClick;
      ImageView longClick = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (longClick == null) {
        break missingId;
      }

      id = R.id.mockView;
      MockTouchView mockView = (MockTouchView) ViewBindings.findChildViewById(rootView, id);
      if (mockView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = (StatusBarView) ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Like bottom_bar, this is found as a plain View and handed to its own binding class instead
      // of being cast.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      SmToolbarLayoutBinding bindingToolbar = SmToolbarLayoutBinding.bind(toolbar);

      id = R.id.tvEye;
      TextView tvEye = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEye == null) {
        break missingId;
      }

      id = R.id.webview;
      GameWebView webview = (GameWebView) ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast to RelativeLayout here, so a
      // root of another type fails with ClassCastException only after all child lookups pass.
      return new AcSmGameWebBinding((RelativeLayout) rootView, bindingBottomBar, fullView,
          fullscreenViewBox, ivClose, ivEye, llEye, llFun, llTop, longClick, mockView, progressBar,
          statusBar, bindingToolbar, tvEye, webview);
    }
    // Runs only after a break out of the labelled block; the ID is turned into its resource name
    // so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
