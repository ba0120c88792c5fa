/*
 * Gives typed access to the views of the fragment_bind_lovers layout, so callers need no lookups
 * of their own. A caller either inflates the layout through one of the inflate overloads, which
 * both end in bind, or passes an already inflated root straight to bind. bind looks up fourteen
 * child views in a fixed order and builds the binding only when every one is present; otherwise it
 * throws, naming the first id it could not find. All fields are final and set once in the private
 * constructor, so a binding stays tied to the single view tree it was built from.
 */
package com.pritezo.melritec.pro.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.MaterialToolbar;
import com.pritezo.melritec.pro.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentBindLoversBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; typed as RelativeLayout because bind casts the root
   * to that type before constructing.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnUnbind;

  @NonNull
  public final ImageView imgHeaderMe;

  @NonNull
  public final ImageView imgHeaderShe;

  @NonNull
  public final ImageView imgLoversHeart;

  @NonNull
  public final ImageView imgSelectDate;

  @NonNull
  public final TextView textLoversTip;

  @NonNull
  public final TextView textMyId;

  @NonNull
  public final TextView textMyName;

  @NonNull
  public final TextView textSelectDate;

  @NonNull
  public final TextView textSideId;

  @NonNull
  public final TextView textSideName;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewLoverTip;

  private FragmentBindLoversBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnUnbind,
      @NonNull ImageView imgHeaderMe, @NonNull ImageView imgHeaderShe,
      @NonNull ImageView imgLoversHeart, @NonNull ImageView imgSelectDate,
      @NonNull TextView textLoversTip, @NonNull TextView textMyId, @NonNull TextView textMyName,
      @NonNull TextView textSelectDate, @NonNull TextView textSideId, @NonNull TextView textSideName,
      @NonNull MaterialToolbar toolbar, @NonNull View viewDivider, @NonNull View viewLoverTip) {
    this.rootView = rootView;
    this.btnUnbind = btnUnbind;
    this.imgHeaderMe = imgHeaderMe;
    this.imgHeaderShe = imgHeaderShe;
    this.imgLoversHeart = imgLoversHeart;
    this.imgSelectDate = imgSelectDate;
    this.textLoversTip = textLoversTip;
    this.textMyId = textMyId;
    this.textMyName = textMyName;
    this.textSelectDate = textSelectDate;
    this.textSideId = textSideId;
    this.textSideName = textSideName;
    this.toolbar = toolbar;
    this.viewDivider = viewDivider;
    this.viewLoverTip = viewLoverTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static FragmentBindLoversBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBindLoversBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attaching is requested, because inflating with attach
    // true returns the parent rather than the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.fragment_bind_lovers, parent, false);
    // When attachToParent is true the parent is dereferenced here, so it must be non-null in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBindLoversBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id that failed,
    // skipping the return; only a full pass through all fourteen lookups reaches the constructor.
    missingId: {
      // Lookups run top to bottom, so if both btn_unbind and toolbar are absent the block exits
      // here and btn_unbind is the name reported.
      id = R.id.btn_unbind;
      TextView btnUnbind = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnUnbind == null) {
        break missingId;
      }

      id = R.id.img_header_me;
      ImageView imgHeaderMe = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgHeaderMe == null) {
        break missingId;
      }

      id = R.id.img_header_she;
      ImageView imgHeaderShe = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgHeaderShe == null) {
        break missingId;
      }

      id = R.id.img_lovers_heart;
      ImageView imgLoversHeart = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLoversHeart == null) {
        break missingId;
      }

      id = R.id.img_select_date;
      ImageView imgSelectDate = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSelectDate == null) {
        break missingId;
      }

      id = R.id.text_lovers_tip;
      TextView textLoversTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textLoversTip == null) {
        break missingId;
      }

      id = R.id.text_my_id;
      TextView textMyId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textMyId == null) {
        break missingId;
      }

      id = R.id.text_my_name;
      TextView textMyName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textMyName == null) {
        break missingId;
      }

      id = R.id.text_select_date;
      TextView textSelectDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSelectDate == null) {
        break missingId;
      }

      id = R.id.text_side_id;
      TextView textSideId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSideId == null) {
        break missingId;
      }

      id = R.id.text_side_name;
      TextView textSideName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSideName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // The divider and tip views are not cast, so any view type carrying these ids is accepted.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_lover_tip;
      View viewLoverTip = ViewBindings.findChildViewById(rootView, id);
      if (viewLoverTip == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so bind requires the view it is given to be one.
      return new FragmentBindLoversBinding((RelativeLayout) rootView, btnUnbind, imgHeaderMe,
          imgHeaderShe, imgLoversHeart, imgSelectDate, textLoversTip, textMyId, textMyName,
          textSelectDate, textSideId, textSideName, toolbar, viewDivider, viewLoverTip);
    }
    // getResourceName turns the failed id into its full package:id/entry name for the message, for
    // example the one ending in id/img_select_date when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The throw comes before any binding is created, so a caller never receives a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
