/*
 * Binds fragment_sign_in and exposes two sign-in buttons, username and password fields, four image
 * views and two text views as typed final fields on a LinearLayout root. inflate creates the tree
 * and hands it to bind. bind checks the ten children one by one and throws NullPointerException
 * naming the first absent id, and only a complete set reaches the private constructor. The binding
 * sets no listeners or text; it only locates the views.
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
 * View binding for the fragment_sign_in layout.
 */
public final class FragmentSignInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSignIn;

  @NonNull
  public final Button btnSignInDirectly;

  @NonNull
  public final EditText editPwd;

  @NonNull
  public final EditText editUsername;

  @NonNull
  public final ImageView imgFacebook;

  @NonNull
  public final ImageView imgQq;

  @NonNull
  public final ImageView imgWechat;

  @NonNull
  public final ImageView imgWeibo;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvSignUp;

  /**
   * Private, so an instance can only be obtained through bind or the inflate methods that call it.
   */
  private FragmentSignInBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSignIn,
      @NonNull Button btnSignInDirectly,
      @NonNull EditText editPwd,
      @NonNull EditText editUsername,
      @NonNull ImageView imgFacebook,
      @NonNull ImageView imgQq,
      @NonNull ImageView imgWechat,
      @NonNull ImageView imgWeibo,
      @NonNull TextView tvForgetPwd,
      @NonNull TextView tvSignUp) {
    this.rootView = rootView;
    this.btnSignIn = btnSignIn;
    this.btnSignInDirectly = btnSignInDirectly;
    this.editPwd = editPwd;
    this.editUsername = editUsername;
    this.imgFacebook = imgFacebook;
    this.imgQq = imgQq;
    this.imgWechat = imgWechat;
    this.imgWeibo = imgWeibo;
    this.tvForgetPwd = tvForgetPwd;
    this.tvSignUp = tvSignUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params declared on the XML root are not applied against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with false lets the inflater build the root's layout params from
    // parent while leaving attachment to the next step.
    View root = inflater.inflate(R.layout.fragment_sign_in, parent, false);
    // When this is true, parent must be non-null; addView on a null parent throws
    // NullPointerException before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignInBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the failure path below can report which child was missing.
    int id;
    missingId: {
      id = R.id.btn_sign_in;
      Button btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.btn_sign_in_directly;
      Button btnSignInDirectly = ViewBindings.findChildViewById(rootView, id);
      if (btnSignInDirectly == null) {
        break missingId;
      }

      id = R.id.edit_pwd;
      EditText editPwd = ViewBindings.findChildViewById(rootView, id);
      if (editPwd == null) {
        break missingId;
      }

      id = R.id.edit_username;
      EditText editUsername = ViewBindings.findChildViewById(rootView, id);
      if (editUsername == null) {
        break missingId;
      }

      id = R.id.img_facebook;
      ImageView imgFacebook = ViewBindings.findChildViewById(rootView, id);
      if (imgFacebook == null) {
        break missingId;
      }

      // Each image view is required like the rest, so a layout without img_qq fails here even
      // though the earlier buttons and fields were found.
      id = R.id.img_qq;
      ImageView imgQq = ViewBindings.findChildViewById(rootView, id);
      if (imgQq == null) {
        break missingId;
      }

      id = R.id.img_wechat;
      ImageView imgWechat = ViewBindings.findChildViewById(rootView, id);
      if (imgWechat == null) {
        break missingId;
      }

      id = R.id.img_weibo;
      ImageView imgWeibo = ViewBindings.findChildViewById(rootView, id);
      if (imgWeibo == null) {
        break missingId;
      }

      id = R.id.tv_forget_pwd;
      TextView tvForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.tv_sign_up;
      TextView tvSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUp == null) {
        break missingId;
      }

      return new FragmentSignInBinding((LinearLayout) rootView, btnSignIn, btnSignInDirectly, editPwd, editUsername, imgFacebook, imgQq, imgWechat, imgWeibo, tvForgetPwd, tvSignUp);
    }
    // Converts the last attempted id to its resource name. A null lookup result inside the block
    // is the only way to reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
