/*
 * Binds the fm_operation_guide layout: a LinearLayout root containing a RecyclerView, a
 * RoundTextView and a TextView, all required. Both inflate overloads produce the tree and defer to
 * bind, which resolves the three IDs in order and throws on the first one it cannot find.
 */
package com.brinotor.smlibrary.databinding;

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

import com.brinotor.smlibrary.R;
import com.brinotor.smlibrary.browser.lib.widgets.roundview.RoundTextView;

@SuppressWarnings("ALL")
public final class FmOperationGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvGuide;

  /**
   * Typed as RoundTextView, so the layout's view with this ID must be that class or a subclass.
   * Otherwise the typed assignment from findChildViewById fails with ClassCastException.
   */
  @NonNull
  public final RoundTextView tvIn;

  @NonNull
  public final TextView tvStart;

  private FmOperationGuideBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvGuide,
      @NonNull RoundTextView tvIn, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.rvGuide = rvGuide;
    this.tvIn = tvIn;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmOperationGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmOperationGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fm_operation_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmOperationGuideBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be reported by name.
    int id;
    // For example, if rvGuide and tvIn exist but tvStart does not, the third lookup breaks out
    // with id set to R.id.tvStart.
    missingId: {
      id = R.id.rvGuide;
      RecyclerView rvGuide = ViewBindings.findChildViewById(rootView, id);
      if (rvGuide == null) {
        break missingId;
      }

      id = R.id.tvIn;
      RoundTextView tvIn = ViewBindings.findChildViewById(rootView, id);
      if (tvIn == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      return new FmOperationGuideBinding((LinearLayout) rootView, rvGuide, tvIn, tvStart);
    }
    // The resolved name, not the raw int, goes into the message, so logs identify the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
