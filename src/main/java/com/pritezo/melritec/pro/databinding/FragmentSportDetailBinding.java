/*
 * Wraps a fragment_sport_detail tree. bind finds the RecyclerView and three TextViews under a
 * LinearLayout root and keeps them in final fields. The inflate overloads inflate the layout first
 * and then call bind. A missing child stops binding with a NullPointerException that carries the
 * resource name of that child's id.
 */
package com.pritezo.melritec.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritezo.melritec.pro.R;

/**
 * Holds typed references to the detail page of a sport record: the headline value with its unit,
 * the start time and the list of the other values.
 */
public final class FragmentSportDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvMainAttr;

  @NonNull
  public final TextView tvMainAttrUnit;

  @NonNull
  public final TextView tvTime;

  /**
   * Private: instances come only from bind, after all four lookups returned a view.
   */
  private FragmentSportDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvMainAttr,
      @NonNull TextView tvMainAttrUnit, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvMainAttr = tvMainAttr;
    this.tvMainAttrUnit = tvMainAttrUnit;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches on its own. The root is added with addView only when attachToParent
   * is true, and that requires a non-null parent.
   */
  @NonNull
  public static FragmentSportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sport_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportDetailBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order recycler_view, tv_main_attr, tv_main_attr_unit, tv_time. The
    // first null ends the block with id left on that view's id.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_main_attr;
      TextView tvMainAttr = ViewBindings.findChildViewById(rootView, id);
      if (tvMainAttr == null) {
        break missingId;
      }

      id = R.id.tv_main_attr_unit;
      TextView tvMainAttrUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMainAttrUnit == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentSportDetailBinding((LinearLayout) rootView, recyclerView, tvMainAttr,
          tvMainAttrUnit, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
