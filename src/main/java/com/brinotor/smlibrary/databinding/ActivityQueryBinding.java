/*
 * Binds the activity_query layout, rooted in a RelativeLayout, to nine typed descendant views
 * including an EditText, a RecyclerView and a RoundLinearLayout. inflate builds the tree and
 * passes its root to bind. bind finds each view by ID beneath the root and only then calls the
 * private constructor, so no field of a returned binding is null. bind is public and can be called
 * directly on a tree that was inflated by other means.
 */
package com.brinotor.smlibrary.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.brinotor.smlibrary.R;
import com.brinotor.smlibrary.browser.lib.widgets.roundview.RoundLinearLayout;

import androidx.viewbinding.ViewBindings;

public final class ActivityQueryBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the only field without public access.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView clearText;

  @NonNull
  public final EditText editText;

  @NonNull
  public final LinearLayout queryBarTheme;

  @NonNull
  public final ImageView queryButton;

  @NonNull
  public final RoundLinearLayout rlList;

  @NonNull
  public final RecyclerView rvGame;

  @NonNull
  public final ImageView searchDownButton;

  @NonNull
  public final TextView searchType;

  /**
   * Private, so a binding exists only once bind has found all nine views.
   */
  private ActivityQueryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backButton,
      @NonNull ImageView clearText, @NonNull EditText editText,
      @NonNull LinearLayout queryBarTheme, @NonNull ImageView queryButton,
      @NonNull RoundLinearLayout rlList, @NonNull RecyclerView rvGame,
      @NonNull ImageView searchDownButton, @NonNull TextView searchType) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.clearText = clearText;
    this.editText = editText;
    this.queryBarTheme = queryBarTheme;
    this.queryButton = queryButton;
    this.rlList = rlList;
    this.rvGame = rvGame;
    this.searchDownButton = searchDownButton;
    this.searchType = searchType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must place the returned root in a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so that the inflater returns the layout's own root, which bind
    // needs; with true and a parent, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQueryBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      // id is assigned before each search because the report after the block reads whatever id
      // held at the break.
      id = R.ViewIds.back_button;
      ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.ViewIds.clear_text;
      ImageView clearText = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (clearText == null) {
        break missingId;
      }

      id = R.ViewIds.edit_text;
      EditText editText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.ViewIds.query_bar_theme;
      LinearLayout queryBarTheme = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (queryBarTheme == null) {
        break missingId;
      }

      id = R.ViewIds.query_button;
      ImageView queryButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (queryButton == null) {
        break missingId;
      }

      id = R.ViewIds.rlList;
      RoundLinearLayout rlList = (RoundLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlList == null) {
        break missingId;
      }

      id = R.ViewIds.rvGame;
      // rvGame is bound as a plain RecyclerView. Nothing here sets an adapter or layout manager,
      // so that is left to the caller.
      RecyclerView rvGame = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvGame == null) {
        break missingId;
      }

      id = R.ViewIds.search_down_button;
      ImageView searchDownButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (searchDownButton == null) {
        break missingId;
      }

      id = R.ViewIds.search_type;
      TextView searchType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (searchType == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. Argument order must match the constructor,
      // and several arguments are ImageViews, so a swap would compile yet bind the wrong views.
      return new ActivityQueryBinding((RelativeLayout) rootView, backButton, clearText, editText,
          queryBarTheme, queryButton, rlList, rvGame, searchDownButton, searchType);
    }
    // If clear_text is the only absent view, id is R.ViewIds.clear_text here and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
