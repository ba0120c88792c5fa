/*
 * Binds the item_dial_category_section layout: a LinearLayout root with an arrow ImageView, a
 * RecyclerView, and two TextViews for the category name and the more label. Inflation always
 * passes through bind, which resolves the four children in a fixed order. It returns them with the
 * root in a holder whose references never change. Nothing here sets an adapter or layout manager
 * on the RecyclerView.
 */
package com.pritezo.melritec.pro.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.pritezo.melritec.pro.R;

import androidx.viewbinding.ViewBindings;

public final class ItemDialCategorySectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  /**
   * Typed as a plain RecyclerView, so a RecyclerView subclass in the layout also passes the cast
   * in bind.
   */
  @NonNull
  public final RecyclerView recyclerViewHorizontal;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvMore;

  private ItemDialCategorySectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgArrow, @NonNull RecyclerView recyclerViewHorizontal,
      @NonNull TextView tvCategoryName, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.recyclerViewHorizontal = recyclerViewHorizontal;
    this.tvCategoryName = tvCategoryName;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialCategorySectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialCategorySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent but not attached, so the returned view is the layout root that bind
    // expects.
    View root = inflater.inflate(R.layout.item_dial_category_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialCategorySectionBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is img_arrow, recycler_view_horizontal, tv_category_name, tv_more. A layout
    // missing both tv_category_name and tv_more therefore reports tv_category_name.
    missingId: {
      id = R.id.img_arrow;
      ImageView imgArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.recycler_view_horizontal;
      RecyclerView recyclerViewHorizontal = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHorizontal == null) {
        break missingId;
      }

      id = R.id.tv_category_name;
      TextView tvCategoryName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // The LinearLayout cast of the root comes last, so missing-child errors are reported before
      // a wrong root type.
      return new ItemDialCategorySectionBinding((LinearLayout) rootView, imgArrow,
          recyclerViewHorizontal, tvCategoryName, tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
