/*
 * Binds the single editMark field of layout_friend_add_mark under its LinearLayout root; both
 * inflate overloads reach bind, which checks that one view and throws if it is absent.
 */
package com.pritezo.melritec.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritezo.melritec.pro.R;

/**
 * Holds the views of layout_friend_add_mark (the friend's remark input, included by the add and
 * rename screens).
 */
public final class LayoutFriendAddMarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editMark;

  private LayoutFriendAddMarkBinding(@NonNull LinearLayout rootView, @NonNull EditText editMark) {
    this.rootView = rootView;
    this.editMark = editMark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFriendAddMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFriendAddMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; when attachToParent is true, addView attaches it and parent
    // must be non-null.
    View root = inflater.inflate(R.layout.layout_friend_add_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFriendAddMarkBinding bind(@NonNull View rootView) {
    // With one view to find there is no labeled block; the check and the throw sit inline.
    int id = R.id.edit_mark;
    EditText editMark = ViewBindings.findChildViewById(rootView, id);
    if (editMark == null) {
      // The message ends in id/edit_mark, naming the missing EditText.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast needs a LinearLayout root; another root type throws ClassCastException.
    return new LayoutFriendAddMarkBinding((LinearLayout) rootView, editMark);
  }
}
