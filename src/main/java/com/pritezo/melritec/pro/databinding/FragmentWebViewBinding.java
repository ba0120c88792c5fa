/*
 * Binds fragment_web_view: six child views, among them a WebView, a ProgressBar, a
 * FitPaddingMaterialToolbar, and a layout_error LinearLayout with a retry TextView, are looked up
 * under a ConstraintLayout root. The inflate overloads end in bind, which can also be used on a
 * tree inflated elsewhere. The private constructor only stores the views, so the object holds no
 * state beyond these final references and creates nothing itself.
 */
package com.pritezo.melritec.pro.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.rennelio.tool.widget.FitPaddingMaterialToolbar;
import com.pritezo.melritec.pro.R;

/**
 * Holds the views of fragment_web_view; every field is non-null once bind succeeds.
 */
public final class FragmentWebViewBinding implements ViewBinding {
  /**
   * Unlike the other fields this root is never looked up: it is the view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Found under its own id; bind does not check that it sits inside layoutError.
   */
  @NonNull
  public final TextView retry;

  /**
   * findChildViewById is generic, so the checked cast happens at the assignment in bind. A view
   * under toolbar of another class fails there with ClassCastException.
   */
  @NonNull
  public final FitPaddingMaterialToolbar toolbar;

  /**
   * The same generic cast applies here: a view under web_view_wrapper that is not a WebView throws
   * ClassCastException in bind.
   */
  @NonNull
  public final WebView webViewWrapper;

  private FragmentWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconRight, @NonNull LinearLayout layoutError, @NonNull ProgressBar progressBar,
      @NonNull TextView retry, @NonNull FitPaddingMaterialToolbar toolbar,
      @NonNull WebView webViewWrapper) {
    this.rootView = rootView;
    this.iconRight = iconRight;
    this.layoutError = layoutError;
    this.progressBar = progressBar;
    this.retry = retry;
    this.toolbar = toolbar;
    this.webViewWrapper = webViewWrapper;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the root's own type
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root has no parent-derived layout params and is not
   * attached.
   */
  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false so the root still gets the parent's
    // layout params, then added by hand below.
    View root = inflater.inflate(R.layout.fragment_web_view, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Views are looked up in a fixed order and the first one missing stops the search, so only
    // that one is reported.
    missingId: {
      id = R.id.icon_right;
      ImageView iconRight = ViewBindings.findChildViewById(rootView, id);
      if (iconRight == null) {
        break missingId;
      }

      id = R.id.layout_error;
      LinearLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.retry;
      TextView retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.toolbar;
      FitPaddingMaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.web_view_wrapper;
      WebView webViewWrapper = ViewBindings.findChildViewById(rootView, id);
      if (webViewWrapper == null) {
        break missingId;
      }

      // The cast assumes the root of fragment_web_view is a ConstraintLayout; a root of another
      // type throws ClassCastException.
      return new FragmentWebViewBinding((ConstraintLayout) rootView, iconRight, layoutError, progressBar,
          retry, toolbar, webViewWrapper);
    }
    // Reached only when a lookup returned null; id then holds the first missing view's id, whose
    // resource name goes in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
