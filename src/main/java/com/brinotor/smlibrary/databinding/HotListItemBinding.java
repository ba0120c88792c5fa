/*
 * Wraps the hot_list_item layout, a ConstraintLayout root with one image and three text views, in
 * a holder with one final field per view. Both inflate overloads feed bind, which finds the four
 * children in field order and builds the holder only when all are present; otherwise it throws a
 * NullPointerException naming the first absent ID.
 */
package com.brinotor.smlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotor.smlibrary.R;

public final class HotListItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivPhoto;

  public final TextView tvContent;

  public final TextView tvRank;

  public final TextView tvTitle;

  /**
   * Private and reached only from bind; the three TextView parameters share a type, so swapping
   * tvContent, tvRank or tvTitle in the call would compile but wire the wrong views.
   */
  private HotListItemBinding(ConstraintLayout rootView, ImageView ivPhoto,
      TextView tvContent, TextView tvRank, TextView tvTitle) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.tvContent = tvContent;
    this.tvRank = tvRank;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static HotListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true; attachToRoot stays false so bind receives
   * the layout's own root, and binding runs after addView.
   */
  public static HotListItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hot_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HotListItemBinding bind(View rootView) {
    // Stops at the first missing child view and reports its resource ID.
    int id;
    missingId: {
      // Example: if ivPhoto and tvContent exist but tvRank does not, the block breaks with id set
      // to tvRank and tvTitle is never looked up.
      id = R.ViewIds.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.ViewIds.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.ViewIds.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.ViewIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even when all four
      // children were found.
      return new HotListItemBinding((ConstraintLayout) rootView, ivPhoto, tvContent, tvRank,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
