/*
 * Binds the ernice_popupwindow layout, a ConstraintLayout root, to eleven required children. They
 * are three TextViews whose names start with btn, three images, a LinearLayout, a nested
 * ConstraintLayout, a circular progress indicator, a RelativeLayout and an editable text field.
 * Both inflate methods create the tree and pass its root to bind. bind looks the children up one
 * at a time in field order and builds the binding through the private constructor only after all
 * eleven are found. The first absent id stops the search and is reported in a
 * NullPointerException, and a root of another type fails the ConstraintLayout cast.
 */
package com.pritezo.melritec.pro.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.pritezo.melritec.pro.R;

import androidx.viewbinding.ViewBindings;

public final class ErnicePopupwindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnFinishCancel;

  @NonNull
  public final TextView btnFinishSend;

  @NonNull
  public final TextView btnSpeakS;

  @NonNull
  public final ImageView imgBotBg;

  @NonNull
  public final ImageView imgBotSpeak;

  @NonNull
  public final ImageView imgXh;

  @NonNull
  public final LinearLayout layFinishGn;

  /**
   * A second ConstraintLayout inside the root; getRoot returns rootView, never this one.
   */
  @NonNull
  public final ConstraintLayout layoutTranslation;

  /**
   * Typed as the Material components CircularProgressIndicator, so a view of another class under
   * this id fails the assignment in bind with a ClassCastException instead of being reported as
   * missing.
   */
  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final RelativeLayout relBotBg;

  /**
   * Despite the tv prefix, this field is an EditText, so it accepts user input as well as showing
   * text.
   */
  @NonNull
  public final EditText tvErnieContent;

  /**
   * Parameters follow the same order as the fields and as the lookups in bind, which passes them
   * in that order.
   */
  private ErnicePopupwindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnFinishCancel, @NonNull TextView btnFinishSend,
      @NonNull TextView btnSpeakS, @NonNull ImageView imgBotBg, @NonNull ImageView imgBotSpeak,
      @NonNull ImageView imgXh, @NonNull LinearLayout layFinishGn,
      @NonNull ConstraintLayout layoutTranslation, @NonNull CircularProgressIndicator progressBar,
      @NonNull RelativeLayout relBotBg, @NonNull EditText tvErnieContent) {
    this.rootView = rootView;
    this.btnFinishCancel = btnFinishCancel;
    this.btnFinishSend = btnFinishSend;
    this.btnSpeakS = btnSpeakS;
    this.imgBotBg = imgBotBg;
    this.imgBotSpeak = imgBotSpeak;
    this.imgXh = imgXh;
    this.layFinishGn = layFinishGn;
    this.layoutTranslation = layoutTranslation;
    this.progressBar = progressBar;
    this.relBotBg = relBotBg;
    this.tvErnieContent = tvErnieContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErnicePopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErnicePopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root itself. When
    // attachToParent is true, the root is added to parent afterwards, so parent must not be null
    // then.
    View root = inflater.inflate(R.layout.ernice_popupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErnicePopupwindowBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnFinishCancel;
      TextView btnFinishCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnFinishCancel == null) {
        break missingId;
      }

      id = R.id.btnFinishSend;
      TextView btnFinishSend = ViewBindings.findChildViewById(rootView, id);
      if (btnFinishSend == null) {
        break missingId;
      }

      id = R.id.btnSpeakS;
      TextView btnSpeakS = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeakS == null) {
        break missingId;
      }

      id = R.id.imgBotBg;
      ImageView imgBotBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBotBg == null) {
        break missingId;
      }

      id = R.id.imgBotSpeak;
      ImageView imgBotSpeak = ViewBindings.findChildViewById(rootView, id);
      if (imgBotSpeak == null) {
        break missingId;
      }

      id = R.id.imgXh;
      ImageView imgXh = ViewBindings.findChildViewById(rootView, id);
      if (imgXh == null) {
        break missingId;
      }

      id = R.id.layFinishGn;
      LinearLayout layFinishGn = ViewBindings.findChildViewById(rootView, id);
      if (layFinishGn == null) {
        break missingId;
      }

      id = R.id.layoutTranslation;
      ConstraintLayout layoutTranslation = ViewBindings.findChildViewById(rootView, id);
      if (layoutTranslation == null) {
        break missingId;
      }

      id = R.id.progressBar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.relBotBg;
      RelativeLayout relBotBg = ViewBindings.findChildViewById(rootView, id);
      if (relBotBg == null) {
        break missingId;
      }

      id = R.id.tvErnieContent;
      EditText tvErnieContent = ViewBindings.findChildViewById(rootView, id);
      if (tvErnieContent == null) {
        break missingId;
      }

      return new ErnicePopupwindowBinding((ConstraintLayout) rootView, btnFinishCancel,
          btnFinishSend, btnSpeakS, imgBotBg, imgBotSpeak, imgXh, layFinishGn, layoutTranslation,
          progressBar, relBotBg, tvErnieContent);
    }
    // For example, if the tree has every child up to imgXh but lacks layFinishGn, the seventh
    // check breaks with id holding R.id.layFinishGn. The message names that id, and the last four
    // children are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
