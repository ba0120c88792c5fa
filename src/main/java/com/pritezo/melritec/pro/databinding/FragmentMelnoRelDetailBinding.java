/*
 * Binds the views of the fragment_sensor_game_detail layout under a RelativeLayout root: a banner
 * pager, a commit button, a toolbar, and title and description text views. inflate builds the view
 * tree and passes its root to bind. bind looks up each view by ID and either returns a binding
 * with all fields set or throws an exception naming the first view it could not find.
 */
package com.pritezo.melritec.pro.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.MaterialToolbar;
import com.pritezo.melritec.pro.R;
import com.zhpan.bannerview.BannerViewPager;

import androidx.viewbinding.ViewBindings;

public final class FragmentMelnoRelDetailBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, so none of these arguments can be null.
   */
  private FragmentMelnoRelDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerViewPager bannerView, @NonNull Button btnCommit,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvDes, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.btnCommit = btnCommit;
    this.toolbar = toolbar;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMelnoRelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params; pass a
    // parent to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMelnoRelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sensor_game_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMelnoRelDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Each break leaves this labeled block with id set to the lookup that failed, and the code
    // after the block reports it.
    missingId: {
      id = R.id.bannerView;
      BannerViewPager bannerView = (BannerViewPager) ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.btnCommit;
      Button btnCommit = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws.
      return new FragmentMelnoRelDetailBinding((RelativeLayout) rootView, bannerView, btnCommit,
          toolbar, tvDes, tvTitle);
    }
    // getResourceName turns the integer ID into a package:id/name string. For example, a missing
    // tvTitle gives a message ending in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
