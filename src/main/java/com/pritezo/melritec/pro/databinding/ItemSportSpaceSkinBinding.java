/*
 * Binds the item_sport_space_skin layout: a LinearLayout root with a required ImageView img, a
 * TextView tvSpaceSize and a plain View viewSelect. Both inflate overloads end in bind, which
 * finds the three ids in order and throws, naming the first missing one, if any lookup fails.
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

import com.pritezo.melritec.pro.R;

import androidx.viewbinding.ViewBindings;

public final class ItemSportSpaceSkinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvSpaceSize;

  @NonNull
  public final View viewSelect;

  private ItemSportSpaceSkinBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull TextView tvSpaceSize, @NonNull View viewSelect) {
    this.rootView = rootView;
    this.img = img;
    this.tvSpaceSize = tvSpaceSize;
    this.viewSelect = viewSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportSpaceSkinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportSpaceSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false then calling addView leaves attachment to this method rather than the
    // inflater.
    View root = inflater.inflate(R.layout.item_sport_space_skin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemSportSpaceSkinBinding.bind(root);
  }

  @NonNull
  public static ItemSportSpaceSkinBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any check skips the return; id then holds the lookup that failed. If img is
    // found but tvSpaceSize is not, the message names tvSpaceSize and viewSelect is never
    // searched.
    missingId: {
      id = R.id.img;
      ImageView img = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tvSpaceSize;
      TextView tvSpaceSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSpaceSize == null) {
        break missingId;
      }

      id = R.id.viewSelect;
      // No cast here, so viewSelect may be any view type in the layout.
      View viewSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewSelect == null) {
        break missingId;
      }

      // Only reached when all three lookups found a view; the LinearLayout cast still throws if
      // the root has another type.
      return new ItemSportSpaceSkinBinding((LinearLayout) rootView, img, tvSpaceSize, viewSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
