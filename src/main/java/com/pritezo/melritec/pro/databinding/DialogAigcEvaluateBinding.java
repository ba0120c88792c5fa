/*
 * Binds the dialog_aigc_evaluate layout, whose root is a MatchDialogLayout holding a button, an
 * edit field, three images, two containers and five text views. Both inflate overloads build the
 * tree and pass its root to bind. bind looks up twelve children by id in a fixed order, casts the
 * root to MatchDialogLayout, and builds the binding only if every lookup succeeds. The root view
 * is exposed twice, through getRoot and through the public root field, and both refer to the same
 * object. A missing view is reported by a NullPointerException naming the first absent resource
 * id.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.ui.widget.MatchDialogLayout;

import androidx.viewbinding.ViewBindings;

public final class DialogAigcEvaluateBinding implements ViewBinding {
  @NonNull
  private final MatchDialogLayout rootView;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final EditText edit;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgFinished;

  @NonNull
  public final ImageView imgPaint;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final ConstraintLayout layoutFinished;

  /**
   * Holds the same object as rootView: bind fills it by casting the passed root, not by an id
   * lookup.
   */
  @NonNull
  public final MatchDialogLayout root;

  @NonNull
  public final TextView tvFinished;

  @NonNull
  public final TextView tvLevel1;

  @NonNull
  public final TextView tvLevel2;

  @NonNull
  public final TextView tvLevel3;

  @NonNull
  public final TextView tvTitle;

  private DialogAigcEvaluateBinding(@NonNull MatchDialogLayout rootView, @NonNull Button btnSure,
      @NonNull EditText edit, @NonNull ImageView imgClose, @NonNull ImageView imgFinished,
      @NonNull ImageView imgPaint, @NonNull LinearLayout layoutContainer,
      @NonNull ConstraintLayout layoutFinished, @NonNull MatchDialogLayout root,
      @NonNull TextView tvFinished, @NonNull TextView tvLevel1, @NonNull TextView tvLevel2,
      @NonNull TextView tvLevel3, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.edit = edit;
    this.imgClose = imgClose;
    this.imgFinished = imgFinished;
    this.imgPaint = imgPaint;
    this.layoutContainer = layoutContainer;
    this.layoutFinished = layoutFinished;
    this.root = root;
    this.tvFinished = tvFinished;
    this.tvLevel1 = tvLevel1;
    this.tvLevel2 = tvLevel2;
    this.tvLevel3 = tvLevel3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MatchDialogLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAigcEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is returned detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAigcEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; adding it to the parent is left to the
    // attachToParent check.
    View root = inflater.inflate(R.layout.dialog_aigc_evaluate, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAigcEvaluateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so a break ends with id naming the first view that was not
    // found. For example, if all seven views before the root cast are present but tv_finished is
    // missing, the message names tv_finished.
    missingId: {
      id = R.id.btn_sure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      // The lookup uses the resource name imgClose exactly as declared, unlike the snake_case
      // names around it.
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_finished;
      ImageView imgFinished = ViewBindings.findChildViewById(rootView, id);
      if (imgFinished == null) {
        break missingId;
      }

      id = R.id.img_paint;
      ImageView imgPaint = ViewBindings.findChildViewById(rootView, id);
      if (imgPaint == null) {
        break missingId;
      }

      id = R.id.layout_container;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layout_finished;
      // A ConstraintLayout from the androidx library must be found under layout_finished; a view
      // of another class there throws ClassCastException.
      ConstraintLayout layoutFinished = ViewBindings.findChildViewById(rootView, id);
      if (layoutFinished == null) {
        break missingId;
      }

      // id is not changed here, so a later break still reports a child id. A root that is not a
      // MatchDialogLayout throws ClassCastException here, after the first seven lookups have
      // already succeeded.
      MatchDialogLayout root = (MatchDialogLayout) rootView;

      id = R.id.tv_finished;
      TextView tvFinished = ViewBindings.findChildViewById(rootView, id);
      if (tvFinished == null) {
        break missingId;
      }

      id = R.id.tv_level_1;
      TextView tvLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel1 == null) {
        break missingId;
      }

      id = R.id.tv_level_2;
      TextView tvLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel2 == null) {
        break missingId;
      }

      id = R.id.tv_level_3;
      TextView tvLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument; this gives the same object that is
      // passed as root.
      return new DialogAigcEvaluateBinding((MatchDialogLayout) rootView, btnSure, edit, imgClose,
          imgFinished, imgPaint, layoutContainer, layoutFinished, root, tvFinished, tvLevel1,
          tvLevel2, tvLevel3, tvTitle);
    }
    // Only reachable through a break, so id holds the resource id of the missing child and
    // getResourceName can resolve it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
