/*
 * Wraps one inflated permission row so callers reach its six child views through typed fields
 * instead of repeated lookups. inflate turns the layout resource into a view tree and hands it to
 * bind. bind looks up every child by id, fails at once when any is absent, and only then calls the
 * private constructor. The fields are final and set once, so a binding always describes the exact
 * view tree it was built from.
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
 * View binding for the permission_dialog_item layout (one permission row of the rationale dialog).
 */
public final class PermissionDialogItemBinding implements ViewBinding {
  /**
   * The row's root view, which getRoot hands out as the view to place on screen.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView permissionIcon;

  @NonNull
  public final TextView permissionText;

  @NonNull
  public final ImageView permissionMore;

  @NonNull
  public final LinearLayout permissionInfo;

  @NonNull
  public final TextView permissionDes;

  @NonNull
  public final TextView permissionExplain;

  private PermissionDialogItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView permissionIcon,
      @NonNull TextView permissionText,
      @NonNull ImageView permissionMore,
      @NonNull LinearLayout permissionInfo,
      @NonNull TextView permissionDes,
      @NonNull TextView permissionExplain) {
    this.rootView = rootView;
    this.permissionIcon = permissionIcon;
    this.permissionText = permissionText;
    this.permissionMore = permissionMore;
    this.permissionInfo = permissionInfo;
    this.permissionDes = permissionDes;
    this.permissionExplain = permissionExplain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root view gets no layout params from a container, and the caller
    // decides where getRoot goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so the parent only supplies layout params and root
    // stays the row itself rather than the parent. The addView below does the attaching when
    // asked.
    View root = inflater.inflate(R.layout.permission_dialog_item, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionDialogItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being checked, so breaking out of this block leaves it at the first
    // missing view. For example, if permission_more is absent, icon and text pass, id becomes
    // permission_more, and the error names that resource.
    missingId: {
      id = R.id.permission_icon;
      ImageView permissionIcon = ViewBindings.findChildViewById(rootView, id);
      if (permissionIcon == null) {
        break missingId;
      }

      id = R.id.permission_text;
      TextView permissionText = ViewBindings.findChildViewById(rootView, id);
      if (permissionText == null) {
        break missingId;
      }

      id = R.id.permission_more;
      ImageView permissionMore = ViewBindings.findChildViewById(rootView, id);
      if (permissionMore == null) {
        break missingId;
      }

      id = R.id.permission_info;
      LinearLayout permissionInfo = ViewBindings.findChildViewById(rootView, id);
      if (permissionInfo == null) {
        break missingId;
      }

      id = R.id.permission_des;
      TextView permissionDes = ViewBindings.findChildViewById(rootView, id);
      if (permissionDes == null) {
        break missingId;
      }

      id = R.id.permission_explain;
      TextView permissionExplain = ViewBindings.findChildViewById(rootView, id);
      if (permissionExplain == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout; any other root type fails here with a
      // ClassCastException rather than the missing-view error.
      return new PermissionDialogItemBinding((LinearLayout) rootView, permissionIcon, permissionText, permissionMore, permissionInfo, permissionDes, permissionExplain);
    }
    // Reached only through a break. It turns the id into its resource name so the error says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
