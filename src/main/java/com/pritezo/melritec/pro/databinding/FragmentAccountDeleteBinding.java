/*
 * Gives the account delete screen typed access to its password field, its button and four platform
 * icons. inflate creates the layout detached, adds it to the parent if asked, and calls bind. bind
 * resolves the six children by id in order and returns the holder only when all exist. Otherwise
 * it throws a NullPointerException naming the first missing id.
 */
package com.pritezo.melritec.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.pritezo.melritec.pro.R;

/**
 * View binding of fragment_account_delete: the password and its delete button, and the third-party
 * platforms to sign in again with instead.
 */
public final class FragmentAccountDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText editPwd;

  @NonNull
  public final Button btnSignIn;

  @NonNull
  public final ImageView imgWechat;

  @NonNull
  public final ImageView imgQq;

  @NonNull
  public final ImageView imgWeibo;

  @NonNull
  public final ImageView imgFacebook;

  private FragmentAccountDeleteBinding(@NonNull LinearLayout rootView, @NonNull TextInputEditText editPwd,
      @NonNull Button btnSignIn, @NonNull ImageView imgWechat, @NonNull ImageView imgQq,
      @NonNull ImageView imgWeibo, @NonNull ImageView imgFacebook) {
    this.rootView = rootView;
    this.editPwd = editPwd;
    this.btnSignIn = btnSignIn;
    this.imgWechat = imgWechat;
    this.imgQq = imgQq;
    this.imgWeibo = imgWeibo;
    this.imgFacebook = imgFacebook;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the LinearLayout root, not the parent, comes back for bind to cast.
    View root = inflater.inflate(R.layout.fragment_account_delete, parent, false);
    // With attachToParent true, the parent must be non-null, since it is used for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountDeleteBinding bind(@NonNull View rootView) {
    int id;
    // Any break below skips the return and falls to the code after the block, with id naming the
    // view that was not found.
    missingId: {
      id = R.id.edit_pwd;
      TextInputEditText editPwd = ViewBindings.findChildViewById(rootView, id);
      if (editPwd == null) {
        break missingId;
      }

      id = R.id.btn_sign_in;
      Button btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      // The four platform icons are ImageViews found by separate ids. Each one is required, so a
      // layout that leaves any of them out fails bind.
      id = R.id.img_wechat;
      ImageView imgWechat = ViewBindings.findChildViewById(rootView, id);
      if (imgWechat == null) {
        break missingId;
      }

      id = R.id.img_qq;
      ImageView imgQq = ViewBindings.findChildViewById(rootView, id);
      if (imgQq == null) {
        break missingId;
      }

      id = R.id.img_weibo;
      ImageView imgWeibo = ViewBindings.findChildViewById(rootView, id);
      if (imgWeibo == null) {
        break missingId;
      }

      id = R.id.img_facebook;
      ImageView imgFacebook = ViewBindings.findChildViewById(rootView, id);
      if (imgFacebook == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. The four ImageViews share a type, so a swapped
      // pair would still compile.
      return new FragmentAccountDeleteBinding((LinearLayout) rootView, editPwd, btnSignIn, imgWechat, imgQq, imgWeibo, imgFacebook);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
