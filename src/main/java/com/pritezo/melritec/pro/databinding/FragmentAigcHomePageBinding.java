/*
 * Holds direct references to the fifteen child views of the fragment_aigc_home_page layout and to
 * its LinearLayout root, so callers reach them without repeated lookups. Either inflate overload
 * creates the view tree from that layout and passes it to bind. bind looks up every required id
 * under the root and builds an instance only if all of them are found. bind can also be called on
 * its own for a tree that is already inflated. The fields never change after construction, and
 * getRoot returns the top view for display.
 */
package com.pritezo.melritec.pro.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.appbar.MaterialToolbar;
import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.ui.widget.LoadingView;

import androidx.viewbinding.ViewBindings;

public final class FragmentAigcHomePageBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; it is private and reached only through getRoot, which narrows
   * the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the id bt_anime, not btn_anime; btnImageText and btnText use the same bt_ prefix,
   * so renaming those ids in the layout means changing the lookups in bind.
   */
  @NonNull
  public final Button btnAnime;

  @NonNull
  public final Button btnImageText;

  @NonNull
  public final Button btnText;

  /**
   * Found like every other child, so removing half_guide from the layout makes bind throw.
   */
  @NonNull
  public final Guideline halfGuide;

  @NonNull
  public final ConstraintLayout layoutAnime;

  @NonNull
  public final FrameLayout layoutBtnAnime;

  @NonNull
  public final FrameLayout layoutBtnImageText;

  @NonNull
  public final FrameLayout layoutBtnText;

  @NonNull
  public final ConstraintLayout layoutImageText;

  @NonNull
  public final ConstraintLayout layoutText;

  /**
   * Project widget bound from the id loadingView; the typed assignment in bind throws
   * ClassCastException unless the layout element is a LoadingView or a subclass of it.
   */
  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvTitleAnime;

  @NonNull
  public final TextView tvTitleImageText;

  @NonNull
  public final TextView tvTitleText;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter.
   */
  private FragmentAigcHomePageBinding(@NonNull LinearLayout rootView, @NonNull Button btnAnime,
      @NonNull Button btnImageText, @NonNull Button btnText, @NonNull Guideline halfGuide,
      @NonNull ConstraintLayout layoutAnime, @NonNull FrameLayout layoutBtnAnime,
      @NonNull FrameLayout layoutBtnImageText, @NonNull FrameLayout layoutBtnText,
      @NonNull ConstraintLayout layoutImageText, @NonNull ConstraintLayout layoutText,
      @NonNull LoadingView loadingView, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvTitleAnime, @NonNull TextView tvTitleImageText,
      @NonNull TextView tvTitleText) {
    this.rootView = rootView;
    this.btnAnime = btnAnime;
    this.btnImageText = btnImageText;
    this.btnText = btnText;
    this.halfGuide = halfGuide;
    this.layoutAnime = layoutAnime;
    this.layoutBtnAnime = layoutBtnAnime;
    this.layoutBtnImageText = layoutBtnImageText;
    this.layoutBtnText = layoutBtnText;
    this.layoutImageText = layoutImageText;
    this.layoutText = layoutText;
    this.loadingView = loadingView;
    this.toolbar = toolbar;
    this.tvTitleAnime = tvTitleAnime;
    this.tvTitleImageText = tvTitleImageText;
    this.tvTitleText = tvTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAigcHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the layout's root element are not resolved against any
    // container, and the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAigcHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, so a given parent still supplies layout
    // params for the root. If attachToParent is true and parent is null, parent.addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_aigc_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAigcHomePageBinding bind(@NonNull View rootView) {
    // The first child view that is not found ends in the exception below.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the absent view for
    // the code after the block; reaching the return means all fifteen were found and no partly
    // filled binding is ever built.
    missingId: {
      id = R.id.bt_anime;
      Button btnAnime = ViewBindings.findChildViewById(rootView, id);
      if (btnAnime == null) {
        break missingId;
      }

      id = R.id.bt_image_text;
      Button btnImageText = ViewBindings.findChildViewById(rootView, id);
      if (btnImageText == null) {
        break missingId;
      }

      id = R.id.bt_text;
      Button btnText = ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      id = R.id.half_guide;
      Guideline halfGuide = ViewBindings.findChildViewById(rootView, id);
      if (halfGuide == null) {
        break missingId;
      }

      id = R.id.layout_anime;
      ConstraintLayout layoutAnime = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnime == null) {
        break missingId;
      }

      id = R.id.layout_btn_anime;
      FrameLayout layoutBtnAnime = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnAnime == null) {
        break missingId;
      }

      id = R.id.layout_btn_image_text;
      FrameLayout layoutBtnImageText = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnImageText == null) {
        break missingId;
      }

      id = R.id.layout_btn_text;
      FrameLayout layoutBtnText = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnText == null) {
        break missingId;
      }

      id = R.id.layout_image_text;
      ConstraintLayout layoutImageText = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageText == null) {
        break missingId;
      }

      id = R.id.layout_text;
      ConstraintLayout layoutText = ViewBindings.findChildViewById(rootView, id);
      if (layoutText == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title_anime;
      TextView tvTitleAnime = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAnime == null) {
        break missingId;
      }

      id = R.id.tv_title_image_text;
      TextView tvTitleImageText = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleImageText == null) {
        break missingId;
      }

      id = R.id.tv_title_text;
      TextView tvTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleText == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a layout root that is not a
      // LinearLayout gives ClassCastException rather than the missing-view error.
      return new FragmentAigcHomePageBinding((LinearLayout) rootView, btnAnime, btnImageText,
          btnText, halfGuide, layoutAnime, layoutBtnAnime, layoutBtnImageText, layoutBtnText,
          layoutImageText, layoutText, loadingView, toolbar, tvTitleAnime, tvTitleImageText,
          tvTitleText);
    }
    // Example: bt_anime is found but bt_image_text is not, so id still holds R.id.bt_image_text
    // and the message ends with the package name followed by :id/bt_image_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
