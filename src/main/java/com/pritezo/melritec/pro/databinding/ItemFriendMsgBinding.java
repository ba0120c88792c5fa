/*
 * Maps the six child views of item_friend_msg onto public final fields of a LinearLayout-rooted
 * binding: an avatar image, three text views and the reject and accept buttons. inflate creates
 * the tree and defers to bind. bind finds each child by ID in declaration order, and either builds
 * the instance or throws with the name of the first ID that has no view.
 */
package com.pritezo.melritec.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pritezo.melritec.pro.R;

/**
 * Holds the views of item_friend_msg.
 */
public final class ItemFriendMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final Button btnReject;

  @NonNull
  public final Button btnAccept;

  /**
   * Private; bind calls it only after all six views are found, so no field is ever null.
   */
  private ItemFriendMsgBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAvatar, @NonNull TextView tvNickName, @NonNull TextView tvMessage, @NonNull TextView tvTime, @NonNull Button btnReject, @NonNull Button btnAccept) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.tvNickName = tvNickName;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
    this.btnReject = btnReject;
    this.btnAccept = btnAccept;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value the inflated root, not the parent, whatever the
    // caller asked.
    View root = inflater.inflate(R.layout.item_friend_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendMsgBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress; it is read only after a break.
    int id;
    missingId: {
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

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.btn_reject;
      Button btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      // btn_accept is checked last, so if both buttons are missing the error names btn_reject.
      id = R.id.btn_accept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      return new ItemFriendMsgBinding((LinearLayout) rootView, imgAvatar, tvNickName, tvMessage, tvTime, btnReject, btnAccept);
    }
    // Example: a layout lacking tv_message breaks at the third lookup with id equal to
    // R.id.tv_message, and that resource name ends the message.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
