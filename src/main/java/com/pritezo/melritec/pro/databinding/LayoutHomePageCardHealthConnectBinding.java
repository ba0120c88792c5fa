/*
 * Binds the layout_home_page_card_health_connect layout, a MaterialCardView root holding a start
 * button, a close image and a message text. inflate creates the views and passes the root to bind.
 * bind resolves the three children by id in order and stops at the first absent one, reporting it
 * by resource name. The root is exposed twice, through getRoot and through the cardHealthConnect
 * field.
 */
package com.pritezo.melritec.pro.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.pritezo.melritec.pro.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutHomePageCardHealthConnectBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final MaterialCardView cardHealthConnect;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvMsg;

  private LayoutHomePageCardHealthConnectBinding(@NonNull MaterialCardView rootView,
      @NonNull Button btnStart, @NonNull MaterialCardView cardHealthConnect,
      @NonNull ImageView imgClose, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.cardHealthConnect = cardHealthConnect;
    this.imgClose = imgClose;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomePageCardHealthConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomePageCardHealthConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards lets the parent shape the layout
    // params while attaching only on request. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_home_page_card_health_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomePageCardHealthConnectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run btnStart, imgClose, tvMsg. id is reassigned before each one, so after a break
      // it still holds the id that was not found.
      id = R.id.btnStart;
      Button btnStart = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      // The card is the layout's root view itself.
      MaterialCardView cardHealthConnect = (MaterialCardView) rootView;

      id = R.id.imgClose;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // rootView and cardHealthConnect are the same object, so state set through either one is
      // seen through the other.
      return new LayoutHomePageCardHealthConnectBinding((MaterialCardView) rootView, btnStart,
          cardHealthConnect, imgClose, tvMsg);
    }
    // Only reached after a break. The numeric id is converted to its resource name so the
    // exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
