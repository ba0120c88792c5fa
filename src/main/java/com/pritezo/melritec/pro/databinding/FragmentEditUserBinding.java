/*
 * Gathers the rows of fragment_edit_user into one immutable holder: the avatar row and its image,
 * plus text rows for nickname, sex, birthday, height, weight and identity id. inflate builds the
 * tree and delegates to bind, which looks each row up by id and throws on the first missing one.
 * The binding sets no values and no listeners; it only exposes the views.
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

/**
 * View binding for the fragment_edit_user layout.
 */
public final class FragmentEditUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * imgAvatar is the image, while itemAvatar is the LinearLayout row. They have separate ids and
   * fields, so a caller that wants the whole row to react uses itemAvatar.
   */
  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final LinearLayout itemAvatar;

  /**
   * The six item fields from itemBirthday to itemWeight are all TextViews. Only their ids tell
   * them apart.
   */
  @NonNull
  public final TextView itemBirthday;

  @NonNull
  public final TextView itemHeight;

  @NonNull
  public final TextView itemIdentityId;

  @NonNull
  public final TextView itemNickname;

  @NonNull
  public final TextView itemSex;

  @NonNull
  public final TextView itemWeight;

  private FragmentEditUserBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAvatar,
      @NonNull LinearLayout itemAvatar,
      @NonNull TextView itemBirthday,
      @NonNull TextView itemHeight,
      @NonNull TextView itemIdentityId,
      @NonNull TextView itemNickname,
      @NonNull TextView itemSex,
      @NonNull TextView itemWeight) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.itemAvatar = itemAvatar;
    this.itemBirthday = itemBirthday;
    this.itemHeight = itemHeight;
    this.itemIdentityId = itemIdentityId;
    this.itemNickname = itemNickname;
    this.itemSex = itemSex;
    this.itemWeight = itemWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditUserBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in the order of the fields, and id always holds the id of the latest
    // search. So the first absent row is the one reported.
    missingId: {
      id = R.id.img_avatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.item_avatar;
      LinearLayout itemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemAvatar == null) {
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

      id = R.id.item_identity_id;
      TextView itemIdentityId = ViewBindings.findChildViewById(rootView, id);
      if (itemIdentityId == null) {
        break missingId;
      }

      id = R.id.item_nickname;
      TextView itemNickname = ViewBindings.findChildViewById(rootView, id);
      if (itemNickname == null) {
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

      // Six TextView arguments sit side by side, so their order must match the constructor's
      // parameters. A swap would compile but leave itemHeight pointing at the weight row, for
      // instance.
      return new FragmentEditUserBinding((LinearLayout) rootView, imgAvatar, itemAvatar, itemBirthday, itemHeight, itemIdentityId, itemNickname, itemSex, itemWeight);
    }
    // If item_sex were missing, the six lookups before it would succeed and the message would end
    // in id/item_sex.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
