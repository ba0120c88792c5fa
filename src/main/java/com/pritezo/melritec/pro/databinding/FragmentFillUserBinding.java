/*
 * Holds typed references into fragment_fill_user: an avatar image, a nickname input, four text
 * views for birthday, height, sex and weight, and a commit button. bind finds each view by id in a
 * fixed order and builds the binding only if all seven are present. The inflate overloads just
 * create the tree and delegate to bind.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pritezo.melritec.pro.R;

import androidx.viewbinding.ViewBindings;

/**
 * View binding for the fragment_fill_user layout.
 */
public final class FragmentFillUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText editNickName;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final TextView itemBirthday;

  @NonNull
  public final TextView itemHeight;

  @NonNull
  public final TextView itemSex;

  @NonNull
  public final TextView itemWeight;

  /**
   * Assigns fields only. Every field is final and set once here, so a binding's references never
   * change for its lifetime, even if views are later removed from the tree.
   */
  private FragmentFillUserBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCommit,
      @NonNull EditText editNickName,
      @NonNull ImageView imgAvatar,
      @NonNull TextView itemBirthday,
      @NonNull TextView itemHeight,
      @NonNull TextView itemSex,
      @NonNull TextView itemWeight) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.editNickName = editNickName;
    this.imgAvatar = imgAvatar;
    this.itemBirthday = itemBirthday;
    this.itemHeight = itemHeight;
    this.itemSex = itemSex;
    this.itemWeight = itemWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFillUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no layout parameters from a
    // parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFillUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is never forwarded to the inflater. It only decides the addView call below, and
    // that call needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_fill_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFillUserBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup jumps past the constructor call straight to the exception, so a partially
    // filled binding is never created.
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.edit_nick_name;
      EditText editNickName = ViewBindings.findChildViewById(rootView, id);
      if (editNickName == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.item_birthday;
      TextView itemBirthday = ViewBindings.findChildViewById(rootView, id);
      if (itemBirthday == null) {
        break missingId;
      }

      id = R.id.item_height;
      TextView itemHeight = ViewBindings.findChildViewById(rootView, id);
      if (itemHeight == null) {
        break missingId;
      }

      id = R.id.item_sex;
      TextView itemSex = ViewBindings.findChildViewById(rootView, id);
      if (itemSex == null) {
        break missingId;
      }

      id = R.id.item_weight;
      TextView itemWeight = ViewBindings.findChildViewById(rootView, id);
      if (itemWeight == null) {
        break missingId;
      }

      return new FragmentFillUserBinding((LinearLayout) rootView, btnCommit, editNickName, imgAvatar, itemBirthday, itemHeight, itemSex, itemWeight);
    }
    // id still holds the constant whose lookup failed, for example R.id.item_sex when that view is
    // absent. getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
