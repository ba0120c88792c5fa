/*
 * Keeps typed references to the eighteen child views of the fragment_aigc_result layout and to its
 * RelativeLayout root. inflate builds the view tree and passes it to bind. bind checks each
 * required id in a fixed order and throws at the first one that is absent. Otherwise it hands
 * every reference to the private constructor. Callers display getRoot and read the public final
 * fields, which never change after construction.
 */
package com.pritezo.melritec.pro.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.pritezo.melritec.pro.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentAigcResultBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSure;

  /**
   * First of four numbered ShapeableImageView fields bound from img_content1 to img_content4.
   * imgEdit1 to imgEdit4 and the FrameLayouts layoutImg1 to layoutImg4 use the same numbering.
   * Each view is looked up on its own, so every index from 1 to 4 must exist for all three id
   * groups, or bind throws.
   */
  @NonNull
  public final ShapeableImageView imgContent1;

  @NonNull
  public final ShapeableImageView imgContent2;

  @NonNull
  public final ShapeableImageView imgContent3;

  @NonNull
  public final ShapeableImageView imgContent4;

  @NonNull
  public final ShapeableImageView imgEdit1;

  @NonNull
  public final ShapeableImageView imgEdit2;

  @NonNull
  public final ShapeableImageView imgEdit3;

  @NonNull
  public final ShapeableImageView imgEdit4;

  /**
   * layoutAgain, layoutFirst and layoutSecond must be LinearLayouts in the layout; any other
   * container type fails the typed assignment in bind with ClassCastException.
   */
  @NonNull
  public final LinearLayout layoutAgain;

  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final FrameLayout layoutImg1;

  @NonNull
  public final FrameLayout layoutImg2;

  @NonNull
  public final FrameLayout layoutImg3;

  @NonNull
  public final FrameLayout layoutImg4;

  @NonNull
  public final LinearLayout layoutSecond;

  /**
   * Bound from the shared id toolbar; the lookup searches only this root's tree, so the same id in
   * other layouts does not interfere.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvAgain;

  /**
   * Receives only references that bind has already checked. The parameter order matches the call
   * at the end of bind, so adding a view means changing the field, this signature, the lookup and
   * that call together.
   */
  private FragmentAigcResultBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSure,
      @NonNull ShapeableImageView imgContent1, @NonNull ShapeableImageView imgContent2,
      @NonNull ShapeableImageView imgContent3, @NonNull ShapeableImageView imgContent4,
      @NonNull ShapeableImageView imgEdit1, @NonNull ShapeableImageView imgEdit2,
      @NonNull ShapeableImageView imgEdit3, @NonNull ShapeableImageView imgEdit4,
      @NonNull LinearLayout layoutAgain, @NonNull LinearLayout layoutFirst,
      @NonNull FrameLayout layoutImg1, @NonNull FrameLayout layoutImg2,
      @NonNull FrameLayout layoutImg3, @NonNull FrameLayout layoutImg4,
      @NonNull LinearLayout layoutSecond, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvAgain) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.imgContent1 = imgContent1;
    this.imgContent2 = imgContent2;
    this.imgContent3 = imgContent3;
    this.imgContent4 = imgContent4;
    this.imgEdit1 = imgEdit1;
    this.imgEdit2 = imgEdit2;
    this.imgEdit3 = imgEdit3;
    this.imgEdit4 = imgEdit4;
    this.layoutAgain = layoutAgain;
    this.layoutFirst = layoutFirst;
    this.layoutImg1 = layoutImg1;
    this.layoutImg2 = layoutImg2;
    this.layoutImg3 = layoutImg3;
    this.layoutImg4 = layoutImg4;
    this.layoutSecond = layoutSecond;
    this.toolbar = toolbar;
    this.tvAgain = tvAgain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAigcResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root that the caller must add to a container itself; layout_ attributes on
    // the layout's root element get no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAigcResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout params, then attaches below if asked. A null
    // parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_aigc_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry these eighteen ids. The first absent id ends the
   * method before anything is constructed.
   */
  @NonNull
  public static FragmentAigcResultBinding bind(@NonNull View rootView) {
    // The first child view that is not found ends in the exception below.
    int id;
    // Labelled block: each step sets id before the lookup, so break leaves id pointing at the
    // missing view; falling out of the block always leads to the throw below.
    missingId: {
      id = R.id.btn_sure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.img_content1;
      ShapeableImageView imgContent1 = ViewBindings.findChildViewById(rootView, id);
      if (imgContent1 == null) {
        break missingId;
      }

      id = R.id.img_content2;
      ShapeableImageView imgContent2 = ViewBindings.findChildViewById(rootView, id);
      if (imgContent2 == null) {
        break missingId;
      }

      id = R.id.img_content3;
      ShapeableImageView imgContent3 = ViewBindings.findChildViewById(rootView, id);
      if (imgContent3 == null) {
        break missingId;
      }

      id = R.id.img_content4;
      ShapeableImageView imgContent4 = ViewBindings.findChildViewById(rootView, id);
      if (imgContent4 == null) {
        break missingId;
      }

      id = R.id.img_edit1;
      ShapeableImageView imgEdit1 = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit1 == null) {
        break missingId;
      }

      id = R.id.img_edit2;
      ShapeableImageView imgEdit2 = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit2 == null) {
        break missingId;
      }

      id = R.id.img_edit3;
      ShapeableImageView imgEdit3 = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit3 == null) {
        break missingId;
      }

      id = R.id.img_edit4;
      ShapeableImageView imgEdit4 = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit4 == null) {
        break missingId;
      }

      id = R.id.layout_again;
      LinearLayout layoutAgain = ViewBindings.findChildViewById(rootView, id);
      if (layoutAgain == null) {
        break missingId;
      }

      id = R.id.layout_first;
      LinearLayout layoutFirst = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirst == null) {
        break missingId;
      }

      id = R.id.layout_img1;
      FrameLayout layoutImg1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutImg1 == null) {
        break missingId;
      }

      id = R.id.layout_img2;
      FrameLayout layoutImg2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutImg2 == null) {
        break missingId;
      }

      id = R.id.layout_img3;
      FrameLayout layoutImg3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutImg3 == null) {
        break missingId;
      }

      id = R.id.layout_img4;
      FrameLayout layoutImg4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutImg4 == null) {
        break missingId;
      }

      id = R.id.layout_second;
      LinearLayout layoutSecond = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecond == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_again;
      TextView tvAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvAgain == null) {
        break missingId;
      }

      // The root cast happens last, after all lookups, so a root that is not a RelativeLayout
      // throws ClassCastException instead of the missing-view message.
      return new FragmentAigcResultBinding((RelativeLayout) rootView, btnSure, imgContent1,
          imgContent2, imgContent3, imgContent4, imgEdit1, imgEdit2, imgEdit3, imgEdit4,
          layoutAgain, layoutFirst, layoutImg1, layoutImg2, layoutImg3, layoutImg4, layoutSecond,
          toolbar, tvAgain);
    }
    // Example: btn_sure is found but img_content1 is not, so id still equals R.id.img_content1 and
    // the message ends with the package name followed by :id/img_content1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
