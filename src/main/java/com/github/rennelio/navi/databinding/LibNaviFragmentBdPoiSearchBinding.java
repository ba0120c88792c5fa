/*
 * Binds the lib_navi_fragment_bd_poi_search layout, whose LinearLayout root holds an ImageView, a
 * plain View, a PoiInputSearchView and a RecyclerView. inflate creates the tree and passes its
 * root to bind. bind looks up the four ids in order and either builds the binding or throws naming
 * the first absent id.
 */
package com.github.rennelio.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.github.rennelio.navi.R;
import com.github.rennelio.navi.widget.PoiInputSearchView;

/**
 * View binding of the lib_navi_fragment_bd_poi_search layout (written by hand: annotation processing and view binding
 * generation are off in this build).
 */
public final class LibNaviFragmentBdPoiSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final View layoutMyLocation;

  @NonNull
  public final PoiInputSearchView poiInput;

  @NonNull
  public final RecyclerView recyclerView;

  private LibNaviFragmentBdPoiSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack, @NonNull View layoutMyLocation, @NonNull PoiInputSearchView poiInput, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.layoutMyLocation = layoutMyLocation;
    this.poiInput = poiInput;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibNaviFragmentBdPoiSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibNaviFragmentBdPoiSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the call return this layout's root, which bind needs; attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.lib_navi_fragment_bd_poi_search, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibNaviFragmentBdPoiSearchBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so a break reports exactly the first missing view in
    // the order below.
    missingId: {
      id = R.id.img_back;
      // The generic lookup takes its type from the variable, so a view of another type here fails
      // at this assignment with ClassCastException.
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layout_my_location;
      View layoutMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyLocation == null) {
        break missingId;
      }

      id = R.id.poi_input;
      // PoiInputSearchView inflates its own child binding while it is constructed, so its start
      // and destination fields already exist once it is found here.
      PoiInputSearchView poiInput = ViewBindings.findChildViewById(rootView, id);
      if (poiInput == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root fails this cast even after all four
      // children were found.
      return new LibNaviFragmentBdPoiSearchBinding((LinearLayout) rootView, imgBack, layoutMyLocation, poiInput, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

