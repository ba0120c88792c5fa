/*
 * Binds the views of the fragment_galtabex_aigc_edit layout, whose root is a ConstraintLayout, to
 * eighteen typed final fields. The one-argument inflate defers to the three-argument one, which
 * inflates the layout and always ends in bind. bind resolves each child by id in a fixed order and
 * only then calls the private constructor. Two fields use the app's own RecordWaveView, so that
 * type must remain a View subclass matching the views under those ids.
 */
package com.pritezo.melritec.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.ui.widget.RecordWaveView;

/**
 * Holds the views of fragment_galtabex_aigc_edit; every public field is non-null because bind throws
 * rather than leave a required child unresolved.
 */
public final class FragmentMisaVelEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView audioRecord;

  @NonNull
  public final FrameLayout audioTextSwitchLayout;

  @NonNull
  public final ImageView buttonAudioMessage;

  @NonNull
  public final ImageView buttonSendMessage;

  @NonNull
  public final ImageView buttonTextMessage;

  /**
   * Looks up the camelCase id editTextContent, whereas the fragment_aigc_edit binding uses
   * edit_text_content; these are distinct resource ids even though the field names match.
   */
  @NonNull
  public final EditText editTextContent;

  @NonNull
  public final LinearLayout layoutAnim;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final LinearLayout layoutPlayAudio;

  @NonNull
  public final Chronometer recordTime;

  @NonNull
  public final RecordWaveView recordWaveViewLeft;

  @NonNull
  public final RecordWaveView recordWaveViewRight;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout sendLayout;

  @NonNull
  public final RelativeLayout textMessageLayout;

  @NonNull
  public final TextView timerTip;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Reachable only through bind, so every argument has already passed a null check before it is
   * stored.
   */
  private FragmentMisaVelEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView audioRecord, @NonNull FrameLayout audioTextSwitchLayout,
      @NonNull ImageView buttonAudioMessage, @NonNull ImageView buttonSendMessage,
      @NonNull ImageView buttonTextMessage, @NonNull EditText editTextContent,
      @NonNull LinearLayout layoutAnim, @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout layoutError, @NonNull LinearLayout layoutPlayAudio,
      @NonNull Chronometer recordTime, @NonNull RecordWaveView recordWaveViewLeft,
      @NonNull RecordWaveView recordWaveViewRight, @NonNull RecyclerView recyclerView,
      @NonNull FrameLayout sendLayout, @NonNull RelativeLayout textMessageLayout,
      @NonNull TextView timerTip, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.audioRecord = audioRecord;
    this.audioTextSwitchLayout = audioTextSwitchLayout;
    this.buttonAudioMessage = buttonAudioMessage;
    this.buttonSendMessage = buttonSendMessage;
    this.buttonTextMessage = buttonTextMessage;
    this.editTextContent = editTextContent;
    this.layoutAnim = layoutAnim;
    this.layoutContent = layoutContent;
    this.layoutError = layoutError;
    this.layoutPlayAudio = layoutPlayAudio;
    this.recordTime = recordTime;
    this.recordWaveViewLeft = recordWaveViewLeft;
    this.recordWaveViewRight = recordWaveViewRight;
    this.recyclerView = recyclerView;
    this.sendLayout = sendLayout;
    this.textMessageLayout = textMessageLayout;
    this.timerTip = timerTip;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMisaVelEditBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // Worked case: if the first five lookups succeed and editTextContent is absent, id still
      // holds R.id.editTextContent when control leaves the block, and none of the later ids are
      // looked up.
      id = R.id.audioRecord;
      TextView audioRecord = ViewBindings.findChildViewById(rootView, id);
      if (audioRecord == null) {
        break missingId;
      }

      id = R.id.audioTextSwitchLayout;
      FrameLayout audioTextSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioTextSwitchLayout == null) {
        break missingId;
      }

      id = R.id.buttonAudioMessage;
      ImageView buttonAudioMessage = ViewBindings.findChildViewById(rootView, id);
      if (buttonAudioMessage == null) {
        break missingId;
      }

      id = R.id.buttonSendMessage;
      ImageView buttonSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendMessage == null) {
        break missingId;
      }

      id = R.id.buttonTextMessage;
      ImageView buttonTextMessage = ViewBindings.findChildViewById(rootView, id);
      if (buttonTextMessage == null) {
        break missingId;
      }

      id = R.id.editTextContent;
      EditText editTextContent = ViewBindings.findChildViewById(rootView, id);
      if (editTextContent == null) {
        break missingId;
      }

      id = R.id.layoutAnim;
      LinearLayout layoutAnim = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnim == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutError;
      LinearLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.layoutPlayAudio;
      LinearLayout layoutPlayAudio = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayAudio == null) {
        break missingId;
      }

      id = R.id.recordTime;
      Chronometer recordTime = ViewBindings.findChildViewById(rootView, id);
      if (recordTime == null) {
        break missingId;
      }

      id = R.id.recordWaveViewLeft;
      // findChildViewById's generic result is cast at this assignment, so a layout that put some
      // other view type under either wave-view id fails here with ClassCastException rather than
      // returning null.
      RecordWaveView recordWaveViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (recordWaveViewLeft == null) {
        break missingId;
      }

      id = R.id.recordWaveViewRight;
      RecordWaveView recordWaveViewRight = ViewBindings.findChildViewById(rootView, id);
      if (recordWaveViewRight == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sendLayout;
      FrameLayout sendLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendLayout == null) {
        break missingId;
      }

      id = R.id.textMessageLayout;
      RelativeLayout textMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (textMessageLayout == null) {
        break missingId;
      }

      id = R.id.timerTip;
      TextView timerTip = ViewBindings.findChildViewById(rootView, id);
      if (timerTip == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only after all eighteen lookups succeed; the ConstraintLayout cast is the one check
      // made on the root itself.
      return new FragmentMisaVelEditBinding((ConstraintLayout) rootView, audioRecord,
          audioTextSwitchLayout, buttonAudioMessage, buttonSendMessage, buttonTextMessage,
          editTextContent, layoutAnim, layoutContent, layoutError, layoutPlayAudio, recordTime,
          recordWaveViewLeft, recordWaveViewRight, recyclerView, sendLayout, textMessageLayout,
          timerTip, toolbar);
    }
    // Converts the failing int id to its full resource name in package:id/entry form, so the
    // message is readable rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view raises the same NullPointerException type, so only the message says which
    // one was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentMisaVelEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to having no container: the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMisaVelEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root; with true, inflate would return parent,
    // and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_galtabex_aigc_edit, parent, false);
    // Requires a non-null parent; addView appends the root as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
