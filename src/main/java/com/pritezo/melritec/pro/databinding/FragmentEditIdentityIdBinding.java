/*
 * Wraps fragment_edit_identity_id: a toolbar, a text input with its edit field, and a save button,
 * each found once by id. The two inflate overloads create the tree and pass it to bind. bind is
 * the only caller of the private constructor and either returns a complete holder or throws. Both
 * the TextInputLayout and the TextInputEditText are kept, so the caller can set an error or hint
 * on the first and read text from the second.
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
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pritezo.melritec.pro.R;

/**
 * Holds the views of fragment_edit_identity_id.
 */
public final class FragmentEditIdentityIdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextInputLayout inputIdentityId;

  @NonNull
  public final TextInputEditText editIdentityId;

  @NonNull
  public final Button btnSave;

  private FragmentEditIdentityIdBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull TextInputLayout inputIdentityId, @NonNull TextInputEditText editIdentityId, @NonNull Button btnSave) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.inputIdentityId = inputIdentityId;
    this.editIdentityId = editIdentityId;
    this.btnSave = btnSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditIdentityIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditIdentityIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached first, and only a true attachToParent adds it. A caller that
    // attaches it elsewhere must pass false.
    View root = inflater.inflate(R.layout.fragment_edit_identity_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditIdentityIdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.input_identity_id;
      // input_identity_id and edit_identity_id are separate ids, looked up separately below the
      // root. The edit field is found by its own id, not through the layout's getEditText.
      TextInputLayout inputIdentityId = ViewBindings.findChildViewById(rootView, id);
      if (inputIdentityId == null) {
        break missingId;
      }

      id = R.id.edit_identity_id;
      TextInputEditText editIdentityId = ViewBindings.findChildViewById(rootView, id);
      if (editIdentityId == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      return new FragmentEditIdentityIdBinding((LinearLayout) rootView, toolbar, inputIdentityId, editIdentityId, btnSave);
    }
    // The resource name, ending in e.g. id/btn_save, makes the failing id readable where the raw
    // int would not be.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
