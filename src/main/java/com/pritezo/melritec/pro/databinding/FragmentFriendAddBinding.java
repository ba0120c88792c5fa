/*
 * Binds fragment_friend_add: a toolbar, an avatar, name and time labels, a message input, an add
 * button, and an included sub-layout wrapped in its own LayoutFriendAddMarkBinding. bind resolves
 * the plain views directly. For item_mark it finds the included root and passes it to that
 * binding's bind, so callers reach the sub-layout's views through itemMark.
 */
package com.pritezo.melritec.pro.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pritezo.melritec.pro.R;

import androidx.viewbinding.ViewBindings;

/**
 * View binding for the fragment_friend_add layout.
 */
public final class FragmentFriendAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvTime;

  /**
   * A nested binding rather than a view; its root is the view found under R.id.item_mark.
   */
  @NonNull
  public final LayoutFriendAddMarkBinding itemMark;

  @NonNull
  public final EditText editMsg;

  @NonNull
  public final Button btnAdd;

  /**
   * Takes the nested binding that bind has already built, not the raw included view.
   */
  private FragmentFriendAddBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar toolbar, @NonNull ImageView imgAvatar,
      @NonNull TextView tvNickName, @NonNull TextView tvTime,
      @NonNull LayoutFriendAddMarkBinding itemMark, @NonNull EditText editMsg,
      @NonNull Button btnAdd) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.imgAvatar = imgAvatar;
    this.tvNickName = tvNickName;
    this.tvTime = tvTime;
    this.itemMark = itemMark;
    this.editMsg = editMsg;
    this.btnAdd = btnAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFriendAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_friend_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.item_mark;
      // Looked up as a plain View because only the presence of its id is checked here. Its typed
      // children are resolved by LayoutFriendAddMarkBinding.bind.
      View itemMark = ViewBindings.findChildViewById(rootView, id);
      if (itemMark == null) {
        break missingId;
      }
      // Called as soon as the include is found, before edit_msg and btn_add are checked. It
      // therefore runs even when a later lookup fails and this method throws.
      LayoutFriendAddMarkBinding binditemMark = LayoutFriendAddMarkBinding.bind(itemMark);

      id = R.id.edit_msg;
      EditText editMsg = ViewBindings.findChildViewById(rootView, id);
      if (editMsg == null) {
        break missingId;
      }

      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      return new FragmentFriendAddBinding((LinearLayout) rootView, toolbar, imgAvatar, tvNickName,
          tvTime, binditemMark, editMsg, btnAdd);
    }
    // Only ids checked in this method reach this message. item_mark counts as found once its view
    // exists, whatever the nested bind does with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
