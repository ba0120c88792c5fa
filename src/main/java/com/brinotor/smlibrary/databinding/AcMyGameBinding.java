/*
 * Binds the views of the ac_my_game layout to typed final fields, so callers reach them without
 * repeated lookups. Either inflate overload creates the view tree and hands it to bind. bind finds
 * each child by ID, checks that it is present, and passes all of them to the private constructor.
 * A missing child ends binding with a NullPointerException naming its ID, so a partly filled
 * binding is never returned.
 */
package com.brinotor.smlibrary.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.brinotor.smlibrary.R;
import com.brinotor.smlibrary.browser.lib.widgets.roundview.RoundTextView;

import androidx.viewbinding.ViewBindings;

public final class AcMyGameBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, which getRoot returns; bind casts the root it is given to
   * LinearLayout, so any other root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RoundTextView ivSignDot;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final RoundTextView tvSign;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager2;

  private AcMyGameBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flTop,
      @NonNull ImageView ivBack, @NonNull RoundTextView ivSignDot, @NonNull TabLayout tab,
      @NonNull RoundTextView tvSign, @NonNull TextView tvTitle, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.flTop = flTop;
    this.ivBack = ivBack;
    this.ivSignDot = ivSignDot;
    this.tab = tab;
    this.tvSign = tvSign;
    this.tvTitle = tvTitle;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcMyGameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMyGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching
    // here is always false; addView below attaches when asked, and it needs a non-null parent or
    // it throws NullPointerException.
    View root = inflater.inflate(R.layout.ac_my_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcMyGameBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break out of the labelled block it holds the first
    // ID that was not found; for example, if fl_top is found but iv_back is not, the checks stop
    // there and the message names iv_back.
    int id;
    missingId: {
      id = R.id.fl_top;
      FrameLayout flTop = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivSignDot;
      RoundTextView ivSignDot = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (ivSignDot == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tvSign;
      RoundTextView tvSign = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new AcMyGameBinding((LinearLayout) rootView, flTop, ivBack, ivSignDot, tab, tvSign,
          tvTitle, viewPager2);
    }
    // Reached only through a break; turning the ID into its resource name gives a readable message
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
