/*
 * Binds the fragment_modify_pwd layout: a LinearLayout root that holds two TextInputEditText
 * fields and a button. inflate always passes its result to bind. bind looks up the three children
 * in order and either returns a holder with all of them or throws, naming the first absent id.
 */
package com.pritezo.melritec.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.pritezo.melritec.pro.R;

/**
 * View binding of fragment_modify_pwd: the old and the new password and the commit button.
 */
public final class FragmentModifyPwdBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the given root to LinearLayout, so any other root type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText editOldPwd;

  @NonNull
  public final TextInputEditText editNewPwd;

  @NonNull
  public final Button btnCommit;

  private FragmentModifyPwdBinding(@NonNull LinearLayout rootView, @NonNull TextInputEditText editOldPwd,
      @NonNull TextInputEditText editNewPwd, @NonNull Button btnCommit) {
    this.rootView = rootView;
    this.editOldPwd = editOldPwd;
    this.editNewPwd = editNewPwd;
    this.btnCommit = btnCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModifyPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach set to false even when a parent is given. The parent only
    // supplies layout parameters, and addView attaches the root when that is requested.
    View root = inflater.inflate(R.layout.fragment_modify_pwd, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModifyPwdBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run old field, then new field, then button. id always holds the one being tried, so
    // a break reports exactly that view.
    missingId: {
      id = R.id.edit_old_pwd;
      TextInputEditText editOldPwd = ViewBindings.findChildViewById(rootView, id);
      if (editOldPwd == null) {
        break missingId;
      }

      id = R.id.edit_new_pwd;
      TextInputEditText editNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (editNewPwd == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new FragmentModifyPwdBinding((LinearLayout) rootView, editOldPwd, editNewPwd, btnCommit);
    }
    // getResourceName turns the failing numeric id into its readable name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
