/*
 * Wraps the item_sm_sdk_game_list_type_new layout: a LinearLayout root holding a Banner and two
 * TextViews. Callers inflate through either overload, both of which delegate to bind, or call bind
 * directly on an existing root. bind resolves the three children in a fixed order (banner, then
 * tv_more, then tv_name) and refuses to build the holder if any one is missing.
 */
package com.brinotor.smlibrary.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinotor.smlibrary.R;
import com.brinotor.smlibrary.banner.Banner;

import androidx.viewbinding.ViewBindings;

public final class ItemSmSdkGameListTypeNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner leisureGameBanner;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  private ItemSmSdkGameListTypeNewBinding(@NonNull LinearLayout rootView,
      @NonNull Banner leisureGameBanner, @NonNull TextView tvMore, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.leisureGameBanner = leisureGameBanner;
    this.tvMore = tvMore;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmSdkGameListTypeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmSdkGameListTypeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the LinearLayout itself; passing the parent still
    // lets its layout params apply.
    View root = inflater.inflate(R.layout.item_sm_sdk_game_list_type_new, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmSdkGameListTypeNewBinding bind(@NonNull View rootView) {
    int id;
    // The lookups stop at the first missing view, so the exception names only that one even if
    // later ids are missing too.
    missingId: {
      id = R.id.leisure_game_banner;
      Banner leisureGameBanner = ViewBindings.findChildViewById(rootView, id);
      if (leisureGameBanner == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a view of another type throws ClassCastException here,
      // after all three lookups have succeeded.
      return new ItemSmSdkGameListTypeNewBinding((LinearLayout) rootView, leisureGameBanner, tvMore,
          tvName);
    }
    // id still holds the failed lookup's id, which getResourceName turns into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
