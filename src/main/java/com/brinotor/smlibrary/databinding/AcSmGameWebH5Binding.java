/*
 * Turns the ac_sm_game_web_h5 layout into one object of typed, non-null view references. inflate
 * builds the view tree from that layout and passes its root to bind. bind searches beneath the
 * root for twelve views by ID, wraps the one under bottom_bar in its own SmBottomBarLayoutBinding,
 * and hands everything to the private constructor. If any lookup fails, bind throws instead of
 * returning, so a returned binding never holds a null field. bind can also be called on a tree
 * inflated elsewhere, as long as its root is a RelativeLayout.
 */
package com.brinotor.smlibrary.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinotor.smlibrary.R;
import com.brinotor.smlibrary.browser.lib.widgets.DraggableLinearLayout;
import com.brinotor.smlibrary.browser.lib.widgets.GameWebView;
import com.brinotor.smlibrary.browser.lib.widgets.MockTouchView;
import com.brinotor.smlibrary.browser.lib.widgets.roundview.RoundLinearLayout;

import androidx.viewbinding.ViewBindings;

public final class AcSmGameWebH5Binding implements ViewBinding {
  /**
   * Root of the tree, kept private and reachable only through getRoot, which returns it already
   * typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is a binding object rather than a view: bind builds it from the view found under
   * bottom_bar, so the bottom bar's children are reached through it.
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
  public final ImageView longClick;

  @NonNull
  public final MockTouchView mockView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvEye;

  @NonNull
  public final GameWebView webview;

  /**
   * Private, so instances come only from bind after every lookup has passed; it stores the
   * references and checks nothing itself.
   */
  private AcSmGameWebH5Binding(@NonNull RelativeLayout rootView,
      @NonNull SmBottomBarLayoutBinding bottomBar, @NonNull RelativeLayout fullView,
      @NonNull FrameLayout fullscreenViewBox, @NonNull ImageView ivClose, @NonNull ImageView ivEye,
      @NonNull RoundLinearLayout llEye, @NonNull DraggableLinearLayout llFun,
      @NonNull ImageView longClick, @NonNull MockTouchView mockView,
      @NonNull ProgressBar progressBar, @NonNull TextView tvEye, @NonNull GameWebView webview) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.fullView = fullView;
    this.fullscreenViewBox = fullscreenViewBox;
    this.ivClose = ivClose;
    this.ivEye = ivEye;
    this.llEye = llEye;
    this.llFun = llFun;
    this.longClick = longClick;
    this.mockView = mockView;
    this.progressBar = progressBar;
    this.tvEye = tvEye;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcSmGameWebH5Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout params and is attached nowhere, so the
    // caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcSmGameWebH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true. The parent still supplies
    // layout params, and the attach happens at addView below, which needs a non-null parent in
    // that case.
    View root = inflater.inflate(R.layout.ac_sm_game_web_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcSmGameWebH5Binding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      id = R.ViewIds.bottom_bar;
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }
      // Any exception from the nested bind leaves this method at once, skipping the missingId
      // report and the eleven later lookups.
      SmBottomBarLayoutBinding bindingBottomBar = SmBottomBarLayoutBinding.bind(bottomBar);

      id = R.ViewIds.fullView;
      // A view that exists under this ID but is not a RelativeLayout fails the cast with
      // ClassCastException; only absence takes the missingId path.
      RelativeLayout fullView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (fullView == null) {
        break missingId;
      }

      id = R.ViewIds.fullscreen_view_box;
      FrameLayout fullscreenViewBox = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fullscreenViewBox == null) {
        break missingId;
      }

      id = R.ViewIds.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.ViewIds.ivEye;
      ImageView ivEye = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.ViewIds.llEye;
      RoundLinearLayout llEye = (RoundLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEye == null) {
        break missingId;
      }

      id = R.ViewIds.llFun;
      DraggableLinearLayout llFun = (DraggableLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFun == null) {
        break missingId;
      }

      id = R.ViewIds.longClick;
      ImageView longClick = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (longClick == null) {
        break missingId;
      }

      id = R.ViewIds.mockView;
      MockTouchView mockView = (MockTouchView) ViewBindings.findChildViewById(rootView, id);
      if (mockView == null) {
        break missingId;
      }

      id = R.ViewIds.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.ViewIds.tvEye;
      TextView tvEye = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEye == null) {
        break missingId;
      }

      id = R.ViewIds.webview;
      GameWebView webview = (GameWebView) ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root cast throws ClassCastException if
      // the layout root is not a RelativeLayout.
      return new AcSmGameWebH5Binding((RelativeLayout) rootView, bindingBottomBar, fullView,
          fullscreenViewBox, ivClose, ivEye, llEye, llFun, longClick, mockView, progressBar, tvEye,
          webview);
    }
    // Example: if llFun alone is absent, id still holds R.ViewIds.llFun at the break, so the
    // message names that ID. getResourceName throws Resources.NotFoundException if the ID has no
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
