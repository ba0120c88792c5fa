/*
 * Gives typed access to the sm_toolbar_layout views: a text field, logo and search images, two
 * RoundTextView widgets, a user container with its icon, and the root RelativeLayout. inflate
 * builds the tree unattached, optionally adds it to parent, and then bind resolves seven children
 * in a fixed order, throwing at the first one absent. The root appears twice in the result, as
 * rootView and as toolbarWithoutStatus, so both fields refer to one view.
 */
package com.brinotor.smlibrary.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinotor.smlibrary.R;
import com.brinotor.smlibrary.browser.lib.widgets.roundview.RoundTextView;

import androidx.viewbinding.ViewBindings;

public final class SmToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RoundTextView ivSignDot;

  @NonNull
  public final RoundTextView queryButton;

  @NonNull
  public final RelativeLayout rlUser;

  /**
   * Same instance as rootView; this id belongs to the layout's root.
   */
  @NonNull
  public final RelativeLayout toolbarWithoutStatus;

  @NonNull
  public final ImageView userIcon;

  private SmToolbarLayoutBinding(@NonNull RelativeLayout rootView, @NonNull EditText editText,
      @NonNull ImageView ivLogo, @NonNull ImageView ivSearch,
      @NonNull RoundTextView ivSignDot, @NonNull RoundTextView queryButton,
      @NonNull RelativeLayout rlUser, @NonNull RelativeLayout toolbarWithoutStatus,
      @NonNull ImageView userIcon) {
    this.rootView = rootView;
    this.editText = editText;
    this.ivLogo = ivLogo;
    this.ivSearch = ivSearch;
    this.ivSignDot = ivSignDot;
    this.queryButton = queryButton;
    this.rlUser = rlUser;
    this.toolbarWithoutStatus = toolbarWithoutStatus;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps parent's layout params on the root while
    // leaving attachment to the caller; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.sm_toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmToolbarLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in the listed order, so when several views are missing the error names only
      // the first, for example edit_text before ivLogo.
      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivSignDot;
      RoundTextView ivSignDot = ViewBindings.findChildViewById(rootView, id);
      if (ivSignDot == null) {
        break missingId;
      }

      id = R.id.query_button;
      RoundTextView queryButton = ViewBindings.findChildViewById(rootView, id);
      if (queryButton == null) {
        break missingId;
      }

      id = R.id.rlUser;
      RelativeLayout rlUser = ViewBindings.findChildViewById(rootView, id);
      if (rlUser == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById only looks through
      // the root's children and their descendants.
      RelativeLayout toolbarWithoutStatus = (RelativeLayout) rootView;

      id = R.id.user_icon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      // The first and second-to-last arguments are the same root view; a root that is not a
      // RelativeLayout would already have failed at the cast above.
      return new SmToolbarLayoutBinding((RelativeLayout) rootView, editText, ivLogo, ivSearch,
          ivSignDot, queryButton, rlUser, toolbarWithoutStatus, userIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
