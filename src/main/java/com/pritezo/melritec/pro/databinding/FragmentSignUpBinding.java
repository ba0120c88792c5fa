/*
 * Binds fragment_sign_up, which holds the auth-code and sign-up buttons and the auth-code,
 * password and username fields. inflate creates the LinearLayout tree and passes it to bind. bind
 * finds the five children in order and either constructs the binding or throws
 * NullPointerException naming the first missing id.
 */
package com.pritezo.melritec.pro.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pritezo.melritec.pro.R;

import androidx.viewbinding.ViewBindings;

/**
 * View binding for the fragment_sign_up layout.
 */
public final class FragmentSignUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAuthCode;

  @NonNull
  public final Button btnSignUp;

  @NonNull
  public final EditText editAuthCode;

  @NonNull
  public final EditText editPwd;

  @NonNull
  public final EditText editUsername;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever null.
   */
  private FragmentSignUpBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAuthCode,
      @NonNull Button btnSignUp,
      @NonNull EditText editAuthCode,
      @NonNull EditText editPwd,
      @NonNull EditText editUsername) {
    this.rootView = rootView;
    this.btnAuthCode = btnAuthCode;
    this.btnSignUp = btnSignUp;
    this.editAuthCode = editAuthCode;
    this.editPwd = editPwd;
    this.editUsername = editUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached here so bind receives the inflated root itself rather than the parent, which
    // the inflater would return when attaching.
    View root = inflater.inflate(R.layout.fragment_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpBinding bind(@NonNull View rootView) {
    int id;
    // If edit_pwd alone were absent, the first three lookups would succeed and id would end at
    // R.id.edit_pwd. edit_username would never be searched, and the message would name edit_pwd.
    missingId: {
      id = R.id.btn_auth_code;
      Button btnAuthCode = ViewBindings.findChildViewById(rootView, id);
      if (btnAuthCode == null) {
        break missingId;
      }

      id = R.id.btn_sign_up;
      Button btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.edit_auth_code;
      EditText editAuthCode = ViewBindings.findChildViewById(rootView, id);
      if (editAuthCode == null) {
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

      // Throws ClassCastException here if the layout root is not a LinearLayout.
      return new FragmentSignUpBinding((LinearLayout) rootView, btnAuthCode, btnSignUp, editAuthCode, editPwd, editUsername);
    }
    // rootView supplies the Resources used to turn the failing id into its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
