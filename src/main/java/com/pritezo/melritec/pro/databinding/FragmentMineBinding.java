/*
 * Gives typed, non-null references to the fifteen views of fragment_mine, whose root is a
 * ScrollView. Both inflate overloads end in bind, and bind may also be called alone on a root
 * inflated elsewhere. bind resolves the fifteen ids one at a time, in the order they appear in its
 * body. It stops at the first id it cannot find and throws a NullPointerException carrying that
 * id's resource name. The constructor runs only when every lookup succeeds, so a returned binding
 * never holds a null field.
 */
package com.pritezo.melritec.pro.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pritezo.melritec.pro.R;

import androidx.viewbinding.ViewBindings;

/**
 * View binding for the fragment_mine layout.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * getRoot returns this view. The cast in bind requires the inflated root to be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnSignIn;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final TextView itemAssist;

  @NonNull
  public final TextView itemExerciseGoal;

  @NonNull
  public final TextView itemFaq;

  @NonNull
  public final TextView itemFeedback;

  @NonNull
  public final TextView itemFriends;

  @NonNull
  public final TextView itemHealthConnect;

  @NonNull
  public final TextView itemSettings;

  @NonNull
  public final TextView itemUnit;

  /**
   * Unlike the other item_ views, this one is bound as a LinearLayout. Whatever view has the
   * item_user id must be a LinearLayout or a subclass, or the assignment inside bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout itemUser;

  @NonNull
  public final TextView itemWechat;

  @NonNull
  public final TextView itemWomenHealth;

  @NonNull
  public final TextView tvFriendMsgCount;

  @NonNull
  public final TextView tvNickName;

  private FragmentMineBinding(@NonNull ScrollView rootView,
      @NonNull Button btnSignIn,
      @NonNull ImageView imgAvatar,
      @NonNull TextView itemAssist,
      @NonNull TextView itemExerciseGoal,
      @NonNull TextView itemFaq,
      @NonNull TextView itemFeedback,
      @NonNull TextView itemFriends,
      @NonNull TextView itemHealthConnect,
      @NonNull TextView itemSettings,
      @NonNull TextView itemUnit,
      @NonNull LinearLayout itemUser,
      @NonNull TextView itemWechat,
      @NonNull TextView itemWomenHealth,
      @NonNull TextView tvFriendMsgCount,
      @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.btnSignIn = btnSignIn;
    this.imgAvatar = imgAvatar;
    this.itemAssist = itemAssist;
    this.itemExerciseGoal = itemExerciseGoal;
    this.itemFaq = itemFaq;
    this.itemFeedback = itemFeedback;
    this.itemFriends = itemFriends;
    this.itemHealthConnect = itemHealthConnect;
    this.itemSettings = itemSettings;
    this.itemUnit = itemUnit;
    this.itemUser = itemUser;
    this.itemWechat = itemWechat;
    this.itemWomenHealth = itemWomenHealth;
    this.tvFriendMsgCount = tvFriendMsgCount;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent. The root gets no parent-based layout parameters and is never
   * attached.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is always inflated with attach set to false and added afterwards only when
   * attachToParent is true. Passing true with a null parent throws at addView.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finding fifteen views this way is a precondition for every field below being non-null. A
   * layout that drops or renames any of these ids makes this method throw instead of returning.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block while id still holds the failing id, and control
    // skips straight to the exception below. For example, if img_avatar is absent, btn_sign_in has
    // already matched and id equals R.id.img_avatar, so later views such as item_assist are never
    // searched.
    missingId: {
      id = R.id.btn_sign_in;
      Button btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.item_assist;
      TextView itemAssist = ViewBindings.findChildViewById(rootView, id);
      if (itemAssist == null) {
        break missingId;
      }

      id = R.id.item_exercise_goal;
      TextView itemExerciseGoal = ViewBindings.findChildViewById(rootView, id);
      if (itemExerciseGoal == null) {
        break missingId;
      }

      id = R.id.item_faq;
      TextView itemFaq = ViewBindings.findChildViewById(rootView, id);
      if (itemFaq == null) {
        break missingId;
      }

      id = R.id.item_feedback;
      TextView itemFeedback = ViewBindings.findChildViewById(rootView, id);
      if (itemFeedback == null) {
        break missingId;
      }

      id = R.id.item_friends;
      TextView itemFriends = ViewBindings.findChildViewById(rootView, id);
      if (itemFriends == null) {
        break missingId;
      }

      id = R.id.item_health_connect;
      TextView itemHealthConnect = ViewBindings.findChildViewById(rootView, id);
      if (itemHealthConnect == null) {
        break missingId;
      }

      id = R.id.item_settings;
      TextView itemSettings = ViewBindings.findChildViewById(rootView, id);
      if (itemSettings == null) {
        break missingId;
      }

      id = R.id.item_unit;
      TextView itemUnit = ViewBindings.findChildViewById(rootView, id);
      if (itemUnit == null) {
        break missingId;
      }

      id = R.id.item_user;
      LinearLayout itemUser = ViewBindings.findChildViewById(rootView, id);
      if (itemUser == null) {
        break missingId;
      }

      id = R.id.item_wechat;
      TextView itemWechat = ViewBindings.findChildViewById(rootView, id);
      if (itemWechat == null) {
        break missingId;
      }

      id = R.id.item_women_health;
      TextView itemWomenHealth = ViewBindings.findChildViewById(rootView, id);
      if (itemWomenHealth == null) {
        break missingId;
      }

      id = R.id.tv_friend_msg_count;
      TextView tvFriendMsgCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendMsgCount == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups matched. The cast requires the root view to be a
      // ScrollView.
      return new FragmentMineBinding((ScrollView) rootView, btnSignIn, imgAvatar, itemAssist, itemExerciseGoal, itemFaq, itemFeedback, itemFriends, itemHealthConnect, itemSettings, itemUnit, itemUser, itemWechat, itemWomenHealth, tvFriendMsgCount, tvNickName);
    }
    // The message names the resource rather than the raw integer, so the missing view can be
    // traced back to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
