/*
 * Binds the item_h5_game_new layout, a LinearLayout root holding twelve child views: two
 * ImageViews, a ConstraintLayout, a LinearLayout, two RelativeLayouts, two RecyclerViews and four
 * TextViews. Callers inflate or bind once and then reach every child through a public final field,
 * with no further lookups. bind checks the children in a fixed order and stops at the first absent
 * one, so success requires all twelve and the error names only one id. The binding sets nothing on
 * the views, so adapters, text and listeners stay with whoever uses these fields.
 */
package com.brinotor.smlibrary.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.brinotor.smlibrary.R;

public final class ItemH5GameNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDanceMore;

  @NonNull
  public final ImageView ivLeisureMore;

  /**
   * Typed ConstraintLayout despite its ll prefix; bind casts the view found under ll_game_right to
   * that type, so a different view class there throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llGameRight;

  @NonNull
  public final LinearLayout llLeisureContainer;

  @NonNull
  public final RelativeLayout rlDanceTitle;

  @NonNull
  public final RelativeLayout rlLeisureTitle;

  @NonNull
  public final RecyclerView rvGameList;

  /**
   * Looked up under rv_Leisure_list with a capital L; resource ids are case-sensitive, so the
   * layout id and this lookup must change together.
   */
  @NonNull
  public final RecyclerView rvLeisureList;

  @NonNull
  public final TextView tvDanceMore;

  @NonNull
  public final TextView tvDanceName;

  @NonNull
  public final TextView tvLeisureMore;

  @NonNull
  public final TextView tvLeisureName;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   */
  private ItemH5GameNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDanceMore,
      @NonNull ImageView ivLeisureMore, @NonNull ConstraintLayout llGameRight,
      @NonNull LinearLayout llLeisureContainer, @NonNull RelativeLayout rlDanceTitle,
      @NonNull RelativeLayout rlLeisureTitle, @NonNull RecyclerView rvGameList,
      @NonNull RecyclerView rvLeisureList, @NonNull TextView tvDanceMore,
      @NonNull TextView tvDanceName, @NonNull TextView tvLeisureMore,
      @NonNull TextView tvLeisureName) {
    this.rootView = rootView;
    this.ivDanceMore = ivDanceMore;
    this.ivLeisureMore = ivLeisureMore;
    this.llGameRight = llGameRight;
    this.llLeisureContainer = llLeisureContainer;
    this.rlDanceTitle = rlDanceTitle;
    this.rlLeisureTitle = rlLeisureTitle;
    this.rvGameList = rvGameList;
    this.rvLeisureList = rvLeisureList;
    this.tvDanceMore = tvDanceMore;
    this.tvDanceName = tvDanceName;
    this.tvLeisureMore = tvLeisureMore;
    this.tvLeisureName = tvLeisureName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemH5GameNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: the root has no parent and takes no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemH5GameNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is returned unattached so bind receives it
    // rather than the parent, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_h5_game_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemH5GameNewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported.
    int id;
    // Ids are tried in field order; if both tv_dance_more and tv_leisure_name were absent, the
    // break at tv_dance_more skips the rest and only that id is reported.
    missingId: {
      id = R.id.ivDanceMore;
      ImageView ivDanceMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDanceMore == null) {
        break missingId;
      }

      id = R.id.ivLeisureMore;
      ImageView ivLeisureMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLeisureMore == null) {
        break missingId;
      }

      id = R.id.ll_game_right;
      ConstraintLayout llGameRight = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (llGameRight == null) {
        break missingId;
      }

      id = R.id.ll_leisure_container;
      LinearLayout llLeisureContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLeisureContainer == null) {
        break missingId;
      }

      id = R.id.rlDanceTitle;
      RelativeLayout rlDanceTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlDanceTitle == null) {
        break missingId;
      }

      id = R.id.rlLeisureTitle;
      RelativeLayout rlLeisureTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlLeisureTitle == null) {
        break missingId;
      }

      id = R.id.rv_game_list;
      RecyclerView rvGameList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvGameList == null) {
        break missingId;
      }

      id = R.id.rv_Leisure_list;
      RecyclerView rvLeisureList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvLeisureList == null) {
        break missingId;
      }

      id = R.id.tv_dance_more;
      TextView tvDanceMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDanceMore == null) {
        break missingId;
      }

      id = R.id.tv_dance_name;
      TextView tvDanceName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDanceName == null) {
        break missingId;
      }

      id = R.id.tv_leisure_more;
      TextView tvLeisureMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeisureMore == null) {
        break missingId;
      }

      id = R.id.tv_leisure_name;
      TextView tvLeisureName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeisureName == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view; the root cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new ItemH5GameNewBinding((LinearLayout) rootView, ivDanceMore, ivLeisureMore,
          llGameRight, llLeisureContainer, rlDanceTitle, rlLeisureTitle, rvGameList, rvLeisureList,
          tvDanceMore, tvDanceName, tvLeisureMore, tvLeisureName);
    }
    // id still holds the last value assigned, which is the id whose lookup returned null;
    // getResourceName turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
