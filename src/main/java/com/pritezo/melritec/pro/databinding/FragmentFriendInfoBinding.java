/*
 * Ties the fragment_friend_info layout to typed view references. Both inflate overloads build the
 * view tree from the layout and pass its root to bind. bind finds a MaterialToolbar, an ImageView,
 * two TextViews and a Button under that root, then either wraps them all in one immutable object
 * or throws. Callers attach or return the tree through getRoot and reach each child through the
 * public final fields.
 */
package com.pritezo.melritec.pro.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pritezo.melritec.pro.R;

import androidx.viewbinding.ViewBindings;

/**
 * View binding for the fragment_friend_info layout.
 */
public final class FragmentFriendInfoBinding implements ViewBinding {
  /**
   * Holds the exact view passed to bind, cast to LinearLayout, so a layout whose top element has
   * another type fails at that cast with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView itemMark;

  @NonNull
  public final Button btnRemove;

  private FragmentFriendInfoBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar toolbar,
      @NonNull ImageView imgAvatar,
      @NonNull TextView tvNickName,
      @NonNull TextView itemMark,
      @NonNull Button btnRemove) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.imgAvatar = imgAvatar;
    this.tvNickName = tvNickName;
    this.itemMark = itemMark;
    this.btnRemove = btnRemove;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFriendInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false because with true LayoutInflater would return parent instead of
    // the new root, and bind needs the root; parent still supplies layout params. attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_friend_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendInfoBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still names the first view that was not found.
    int id;
    // Any failed lookup breaks out of this labeled block, which skips the constructor call and
    // falls through to the throw below.
    missingId: {
      id = R.id.toolbar;
      // findChildViewById searches below rootView and returns null when no descendant has the id;
      // its generic result is cast to the declared variable type.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.item_mark;
      TextView itemMark = ViewBindings.findChildViewById(rootView, id);
      if (itemMark == null) {
        break missingId;
      }

      id = R.id.btn_remove;
      Button btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded, so every @NonNull field receives a real
      // view.
      return new FragmentFriendInfoBinding((LinearLayout) rootView, toolbar, imgAvatar, tvNickName, itemMark, btnRemove);
    }
    // Example: if toolbar and img_avatar are found but tv_nick_name is not, id is
    // R.id.tv_nick_name, and the message ends with that resource's name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
