/*
 * Gives callers typed, non-null references to every named view of the fragment_sm_sdk_game_list
 * layout, whose root is a RelativeLayout holding banners, circle indicators, a threshold nested
 * scroll view and many recycler lists. Both inflate overloads end in bind, which finds each
 * required child by resource ID in a fixed order and passes them all to the private constructor,
 * so an instance exists only when every lookup succeeded. The first absent view stops bind with a
 * NullPointerException naming its resource, and a root of the wrong class fails on the final cast.
 * Callers then read the public final fields directly.
 */
package com.brinotor.smlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotor.smlibrary.R;
import com.brinotor.smlibrary.banner.Banner;
import com.brinotor.smlibrary.widget.ThresholdNestedScrollView;
import com.brinotor.smlibrary.widget.circleIndicator.SMCircleIndicator;
import com.brinotor.smlibrary.widget.looper.SmAutoRecyclerView;

/**
 * The class only stores views: no field changes after construction, and the object holds strong
 * references to the root and every child for as long as it is referenced.
 */
public final class FragmentSmSdkGameListBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot, which returns it with its RelativeLayout
   * type.
   */
  private final RelativeLayout rootView;

  /**
   * Resolved from ad_banner, the first ID bind checks, so a layout lacking it is reported as
   * missing ad_banner whatever else is absent.
   */
  public final Banner adBanner;

  public final ConstraintLayout adContent;

  public final ImageView iv3DMore;

  public final ImageView iv3dIcon;

  public final ImageView ivDanceMore;

  public final ImageView ivH5GameMore;

  public final ImageView ivHotMore;

  public final ImageView ivLeisureMore;

  public final LinearLayout ll3DMore;

  public final LinearLayout ll3dContainer;

  public final ConstraintLayout llGameRight;

  public final ConstraintLayout llH5Game;

  public final ConstraintLayout llHotContainer;

  public final LinearLayout llLeisureContainer;

  public final RelativeLayout rlDanceTitle;

  public final RelativeLayout rlH5GameTitle;

  public final RelativeLayout rlHotTitle;

  public final RelativeLayout rlLeisureTitle;

  public final SmAutoRecyclerView rv3dList;

  public final RecyclerView rvGameList;

  /**
   * This field and rvH5gameList come from two different IDs, rv_h5_game_list and rv_h5game_list,
   * and bind requires both views to exist.
   */
  public final RecyclerView rvH5GameList;

  public final RecyclerView rvH5gameList;

  public final RecyclerView rvHotBottomList;

  public final RecyclerView rvHotList;

  /**
   * Resolved as a TextView although its neighbours are lists, so code that uses it as a
   * RecyclerView will not compile.
   */
  public final TextView rvHotSubTitle;

  public final RecyclerView rvIconList;

  public final RecyclerView rvLeisureList;

  /**
   * sm3dCircleIndicator and smCircleIndicator are separate indicator views bound from separate
   * IDs.
   */
  public final SMCircleIndicator sm3dCircleIndicator;

  public final SmAutoRecyclerView smBannerNew;

  public final SMCircleIndicator smCircleIndicator;

  public final LinearLayout smFlTopBanner;

  /**
   * Typed as the custom ThresholdNestedScrollView, so its own methods are available without a
   * cast.
   */
  public final ThresholdNestedScrollView smNestedScrollView;

  public final TextView tv3DMore;

  public final TextView tv3dTitle;

  public final TextView tvAdTitle;

  public final TextView tvDanceMore;

  public final TextView tvDanceName;

  public final TextView tvH5GameMore;

  public final TextView tvH5GameName;

  public final TextView tvHotMore;

  public final TextView tvHotTitle;

  public final TextView tvLeisureMore;

  public final TextView tvLeisureName;

  /**
   * Private and called only by bind after every lookup succeeded, so it stores the arguments
   * without null checks. Many neighbouring parameters share a type, mostly TextViews and
   * RecyclerViews, so reordering the arguments in bind would still compile yet wire views to the
   * wrong fields.
   */
  private FragmentSmSdkGameListBinding(RelativeLayout rootView, Banner adBanner,
      ConstraintLayout adContent, ImageView iv3DMore, ImageView iv3dIcon,
      ImageView ivDanceMore, ImageView ivH5GameMore,
      ImageView ivHotMore, ImageView ivLeisureMore,
      LinearLayout ll3DMore, LinearLayout ll3dContainer,
      ConstraintLayout llGameRight, ConstraintLayout llH5Game,
      ConstraintLayout llHotContainer, LinearLayout llLeisureContainer,
      RelativeLayout rlDanceTitle, RelativeLayout rlH5GameTitle,
      RelativeLayout rlHotTitle, RelativeLayout rlLeisureTitle,
      SmAutoRecyclerView rv3dList, RecyclerView rvGameList,
      RecyclerView rvH5GameList, RecyclerView rvH5gameList,
      RecyclerView rvHotBottomList, RecyclerView rvHotList,
      TextView rvHotSubTitle, RecyclerView rvIconList,
      RecyclerView rvLeisureList, SMCircleIndicator sm3dCircleIndicator,
      SmAutoRecyclerView smBannerNew, SMCircleIndicator smCircleIndicator,
      LinearLayout smFlTopBanner, ThresholdNestedScrollView smNestedScrollView,
      TextView tv3DMore, TextView tv3dTitle, TextView tvAdTitle,
      TextView tvDanceMore, TextView tvDanceName, TextView tvH5GameMore,
      TextView tvH5GameName, TextView tvHotMore, TextView tvHotTitle,
      TextView tvLeisureMore, TextView tvLeisureName) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.adContent = adContent;
    this.iv3DMore = iv3DMore;
    this.iv3dIcon = iv3dIcon;
    this.ivDanceMore = ivDanceMore;
    this.ivH5GameMore = ivH5GameMore;
    this.ivHotMore = ivHotMore;
    this.ivLeisureMore = ivLeisureMore;
    this.ll3DMore = ll3DMore;
    this.ll3dContainer = ll3dContainer;
    this.llGameRight = llGameRight;
    this.llH5Game = llH5Game;
    this.llHotContainer = llHotContainer;
    this.llLeisureContainer = llLeisureContainer;
    this.rlDanceTitle = rlDanceTitle;
    this.rlH5GameTitle = rlH5GameTitle;
    this.rlHotTitle = rlHotTitle;
    this.rlLeisureTitle = rlLeisureTitle;
    this.rv3dList = rv3dList;
    this.rvGameList = rvGameList;
    this.rvH5GameList = rvH5GameList;
    this.rvH5gameList = rvH5gameList;
    this.rvHotBottomList = rvHotBottomList;
    this.rvHotList = rvHotList;
    this.rvHotSubTitle = rvHotSubTitle;
    this.rvIconList = rvIconList;
    this.rvLeisureList = rvLeisureList;
    this.sm3dCircleIndicator = sm3dCircleIndicator;
    this.smBannerNew = smBannerNew;
    this.smCircleIndicator = smCircleIndicator;
    this.smFlTopBanner = smFlTopBanner;
    this.smNestedScrollView = smNestedScrollView;
    this.tv3DMore = tv3DMore;
    this.tv3dTitle = tv3dTitle;
    this.tvAdTitle = tvAdTitle;
    this.tvDanceMore = tvDanceMore;
    this.tvDanceName = tvDanceName;
    this.tvH5GameMore = tvH5GameMore;
    this.tvH5GameName = tvH5GameName;
    this.tvHotMore = tvHotMore;
    this.tvHotTitle = tvHotTitle;
    this.tvLeisureMore = tvLeisureMore;
    this.tvLeisureName = tvLeisureName;
  }

  /**
   * Overrides ViewBinding's View return with RelativeLayout, so callers get the root without a
   * cast; it is the exact view that was passed to bind.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build LayoutParams from the root's layout_
   * attributes, so the caller must supply layout params when adding the view somewhere.
   */
  public static FragmentSmSdkGameListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSmSdkGameListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout's own root rather than parent,
    // which is what bind needs; a non-null parent is still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_sm_sdk_game_list, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after addView, so if a view is missing the exception is thrown with the root
    // already attached to parent.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, as long as its subtree holds every ID below and the
   * view itself is a RelativeLayout.
   */
  public static FragmentSmSdkGameListBinding bind(View rootView) {
    // Stops at the first missing child view and reports its resource ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the failed ID;
    // success returns from inside, so the statements after the block run only on failure.
    missingId: {
      // id is assigned before each lookup so the failure path knows which view was absent. Lookups
      // follow field order: if adContent and tvLeisureName are both missing, the block breaks at
      // adContent and only that name is reported.
      id = R.ViewIds.ad_banner;
      // findChildViewById searches below the root and its generic result is cast at this
      // assignment, so a view of the wrong class under the ID throws ClassCastException instead of
      // being reported as missing.
      Banner adBanner = ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.ViewIds.adContent;
      ConstraintLayout adContent = ViewBindings.findChildViewById(rootView, id);
      if (adContent == null) {
        break missingId;
      }

      id = R.ViewIds.iv3DMore;
      ImageView iv3DMore = ViewBindings.findChildViewById(rootView, id);
      if (iv3DMore == null) {
        break missingId;
      }

      id = R.ViewIds.iv_3d_icon;
      ImageView iv3dIcon = ViewBindings.findChildViewById(rootView, id);
      if (iv3dIcon == null) {
        break missingId;
      }

      id = R.ViewIds.ivDanceMore;
      ImageView ivDanceMore = ViewBindings.findChildViewById(rootView, id);
      if (ivDanceMore == null) {
        break missingId;
      }

      id = R.ViewIds.ivH5GameMore;
      ImageView ivH5GameMore = ViewBindings.findChildViewById(rootView, id);
      if (ivH5GameMore == null) {
        break missingId;
      }

      id = R.ViewIds.ivHotMore;
      ImageView ivHotMore = ViewBindings.findChildViewById(rootView, id);
      if (ivHotMore == null) {
        break missingId;
      }

      id = R.ViewIds.ivLeisureMore;
      ImageView ivLeisureMore = ViewBindings.findChildViewById(rootView, id);
      if (ivLeisureMore == null) {
        break missingId;
      }

      id = R.ViewIds.ll3DMore;
      LinearLayout ll3DMore = ViewBindings.findChildViewById(rootView, id);
      if (ll3DMore == null) {
        break missingId;
      }

      id = R.ViewIds.ll_3d_container;
      LinearLayout ll3dContainer = ViewBindings.findChildViewById(rootView, id);
      if (ll3dContainer == null) {
        break missingId;
      }

      id = R.ViewIds.ll_game_right;
      ConstraintLayout llGameRight = ViewBindings.findChildViewById(rootView, id);
      if (llGameRight == null) {
        break missingId;
      }

      id = R.ViewIds.ll_h5_game;
      ConstraintLayout llH5Game = ViewBindings.findChildViewById(rootView, id);
      if (llH5Game == null) {
        break missingId;
      }

      id = R.ViewIds.ll_hot_container;
      ConstraintLayout llHotContainer = ViewBindings.findChildViewById(rootView, id);
      if (llHotContainer == null) {
        break missingId;
      }

      id = R.ViewIds.ll_leisure_container;
      LinearLayout llLeisureContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLeisureContainer == null) {
        break missingId;
      }

      id = R.ViewIds.rlDanceTitle;
      RelativeLayout rlDanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlDanceTitle == null) {
        break missingId;
      }

      id = R.ViewIds.rlH5GameTitle;
      RelativeLayout rlH5GameTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlH5GameTitle == null) {
        break missingId;
      }

      id = R.ViewIds.rlHotTitle;
      RelativeLayout rlHotTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlHotTitle == null) {
        break missingId;
      }

      id = R.ViewIds.rlLeisureTitle;
      RelativeLayout rlLeisureTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlLeisureTitle == null) {
        break missingId;
      }

      // This lookup and the one for smBannerNew cast to SmAutoRecyclerView, so a plain
      // RecyclerView under either ID fails with ClassCastException.
      id = R.ViewIds.rv_3d_list;
      SmAutoRecyclerView rv3dList = ViewBindings.findChildViewById(rootView, id);
      if (rv3dList == null) {
        break missingId;
      }

      id = R.ViewIds.rv_game_list;
      RecyclerView rvGameList = ViewBindings.findChildViewById(rootView, id);
      if (rvGameList == null) {
        break missingId;
      }

      id = R.ViewIds.rv_h5_game_list;
      RecyclerView rvH5GameList = ViewBindings.findChildViewById(rootView, id);
      if (rvH5GameList == null) {
        break missingId;
      }

      // Second H5 list lookup; its ID differs from the one above only by an underscore, and both
      // views must be present.
      id = R.ViewIds.rv_h5game_list;
      RecyclerView rvH5gameList = ViewBindings.findChildViewById(rootView, id);
      if (rvH5gameList == null) {
        break missingId;
      }

      id = R.ViewIds.rv_hot_bottom_list;
      RecyclerView rvHotBottomList = ViewBindings.findChildViewById(rootView, id);
      if (rvHotBottomList == null) {
        break missingId;
      }

      id = R.ViewIds.rv_hot_list;
      RecyclerView rvHotList = ViewBindings.findChildViewById(rootView, id);
      if (rvHotList == null) {
        break missingId;
      }

      id = R.ViewIds.rv_hot_sub_title;
      TextView rvHotSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvHotSubTitle == null) {
        break missingId;
      }

      id = R.ViewIds.rv_icon_list;
      RecyclerView rvIconList = ViewBindings.findChildViewById(rootView, id);
      if (rvIconList == null) {
        break missingId;
      }

      id = R.ViewIds.rv_Leisure_list;
      RecyclerView rvLeisureList = ViewBindings.findChildViewById(rootView, id);
      if (rvLeisureList == null) {
        break missingId;
      }

      id = R.ViewIds.sm3dCircleIndicator;
      SMCircleIndicator sm3dCircleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (sm3dCircleIndicator == null) {
        break missingId;
      }

      id = R.ViewIds.sm_bannerNew;
      SmAutoRecyclerView smBannerNew = ViewBindings.findChildViewById(rootView, id);
      if (smBannerNew == null) {
        break missingId;
      }

      id = R.ViewIds.sm_circleIndicator;
      SMCircleIndicator smCircleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (smCircleIndicator == null) {
        break missingId;
      }

      id = R.ViewIds.sm_flTopBanner;
      LinearLayout smFlTopBanner = ViewBindings.findChildViewById(rootView, id);
      if (smFlTopBanner == null) {
        break missingId;
      }

      // The scroll view is found like any other child, so it must sit below the root, not be the
      // root itself.
      id = R.ViewIds.sm_nestedScrollView;
      ThresholdNestedScrollView smNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (smNestedScrollView == null) {
        break missingId;
      }

      id = R.ViewIds.tv3DMore;
      TextView tv3DMore = ViewBindings.findChildViewById(rootView, id);
      if (tv3DMore == null) {
        break missingId;
      }

      id = R.ViewIds.tv_3d_title;
      TextView tv3dTitle = ViewBindings.findChildViewById(rootView, id);
      if (tv3dTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_ad_title;
      TextView tvAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_dance_more;
      TextView tvDanceMore = ViewBindings.findChildViewById(rootView, id);
      if (tvDanceMore == null) {
        break missingId;
      }

      id = R.ViewIds.tv_dance_name;
      TextView tvDanceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDanceName == null) {
        break missingId;
      }

      id = R.ViewIds.tv_h5_game_more;
      TextView tvH5GameMore = ViewBindings.findChildViewById(rootView, id);
      if (tvH5GameMore == null) {
        break missingId;
      }

      id = R.ViewIds.tv_h5_game_name;
      TextView tvH5GameName = ViewBindings.findChildViewById(rootView, id);
      if (tvH5GameName == null) {
        break missingId;
      }

      id = R.ViewIds.tvHotMore;
      TextView tvHotMore = ViewBindings.findChildViewById(rootView, id);
      if (tvHotMore == null) {
        break missingId;
      }

      id = R.ViewIds.tv_hot_title;
      TextView tvHotTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHotTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_leisure_more;
      TextView tvLeisureMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLeisureMore == null) {
        break missingId;
      }

      // Last of the 43 lookups; getting past it means every public field of the new instance is
      // non-null.
      id = R.ViewIds.tv_leisure_name;
      TextView tvLeisureName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeisureName == null) {
        break missingId;
      }

      // The cast is the only check on rootView itself: a root of another class throws
      // ClassCastException here even when all 43 children were found.
      return new FragmentSmSdkGameListBinding((RelativeLayout) rootView, adBanner, adContent,
          iv3DMore, iv3dIcon, ivDanceMore, ivH5GameMore, ivHotMore, ivLeisureMore, ll3DMore,
          ll3dContainer, llGameRight, llH5Game, llHotContainer, llLeisureContainer, rlDanceTitle,
          rlH5GameTitle, rlHotTitle, rlLeisureTitle, rv3dList, rvGameList, rvH5GameList, rvH5gameList,
          rvHotBottomList, rvHotList, rvHotSubTitle, rvIconList, rvLeisureList, sm3dCircleIndicator,
          smBannerNew, smCircleIndicator, smFlTopBanner, smNestedScrollView, tv3DMore, tv3dTitle,
          tvAdTitle, tvDanceMore, tvDanceName, tvH5GameMore, tvH5GameName, tvHotMore, tvHotTitle,
          tvLeisureMore, tvLeisureName);
    }
    // Reached only through a break. getResourceName turns id into package:type/entry form, so a
    // missing adContent is reported with a name ending in id/adContent.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException is thrown, so callers need no throws clause; the label
    // missingId and this local share a name legally because labels live in their own namespace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
