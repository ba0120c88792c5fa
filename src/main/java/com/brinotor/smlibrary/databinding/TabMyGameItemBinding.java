/*
 * Binds the tab_my_game_item layout, a LinearLayout root holding a RoundTextView and a title
 * TextView, to typed fields. Inflation goes through bind, which looks up both children under the
 * root and throws a NullPointerException naming the first missing id. When both are found, the
 * three references are fixed in the binding.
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
import com.brinotor.smlibrary.browser.lib.widgets.roundview.RoundTextView;

import androidx.viewbinding.ViewBindings;

public final class TabMyGameItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView ivBottom;

  @NonNull
  public final TextView tvTitle;

  private TabMyGameItemBinding(@NonNull LinearLayout rootView, @NonNull RoundTextView ivBottom,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBottom = ivBottom;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabMyGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabMyGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so parent only lends layout params; attachToParent true then
    // adds it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.tab_my_game_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabMyGameItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Each id is stored before its lookup so the error after the block can report which view was
      // missing.
      id = R.id.ivBottom;
      RoundTextView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws a ClassCastException
      // instead of the missing-view error.
      return new TabMyGameItemBinding((LinearLayout) rootView, ivBottom, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
