/*
 * Connects FriendAddFragment to its inflated layout. The constructor finds five views and stores
 * them in the fragment's fields, then gives eight tag views and the add button click listeners
 * that forward to onViewClicked. Each clickable view is also kept in a field of its own so unbind
 * can remove its listener later. unbind clears those fields and listeners and may run only once; a
 * second call throws IllegalStateException. The fragment's bound fields are usable only between
 * construction and unbind, and they are null afterwards.
 */
package com.garmetor.wristband.app.ui.friend;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmetor.wristband.app.R;

public class FriendAddFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bindings; unbind sets this to null, which also marks the binding as
   * cleared.
   */
  private FriendAddFragment target;

  /**
   * Each of the nine view fields below holds one clickable view so unbind can detach its listener:
   * the first eight are the tag views and the last is the add button.
   */
  private View view7f090493;

  private View view7f090494;

  private View view7f090495;

  private View view7f090496;

  private View view7f090497;

  private View view7f090498;

  private View view7f090499;

  private View view7f09049a;

  private View view7f090079;

  /**
   * Each required lookup throws if the id is missing from source or has the wrong type, and uses
   * the quoted field or method name in the message, so a layout change fails at bind time instead
   * of leaving a null field.
   */
  public FriendAddFragment_ViewBinding(final FriendAddFragment target, View source) {
    this.target = target;

    // A single local is reused for every clickable lookup before it is copied into that view's own
    // field.
    View view;
    target.mImgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'mImgAvatar'", ImageView.class);
    target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mTvNickName'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mEditMark = Utils.findRequiredViewAsType(source, R.id.edit_mark, "field 'mEditMark'", EditText.class);
    target.mEditMsg = Utils.findRequiredViewAsType(source, R.id.edit_msg, "field 'mEditMsg'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_mark1, "method 'onViewClicked'");
    view7f090493 = view;
    // The debouncing listener drops further clicks until the current one has been handled on the
    // main thread, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the clicked view itself so the switch in onViewClicked can tell which tag or
        // button fired.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mark2, "method 'onViewClicked'");
    view7f090494 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mark3, "method 'onViewClicked'");
    view7f090495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mark4, "method 'onViewClicked'");
    view7f090496 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mark5, "method 'onViewClicked'");
    view7f090497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mark6, "method 'onViewClicked'");
    view7f090498 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mark7, "method 'onViewClicked'");
    view7f090499 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mark8, "method 'onViewClicked'");
    view7f09049a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The add button uses the same handler as the tags and is separated from them only by its id
    // inside onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onViewClicked'");
    view7f090079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FriendAddFragment target = this.target;
    // The guard makes a second unbind fail clearly; otherwise it would hit a NullPointerException
    // on the view fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that this binding stops referring to the fragment even though the steps
    // below still use the local copy.
    this.target = null;

    // Nulling the fragment's fields lets the destroyed view tree be freed while the fragment
    // object itself lives on.
    target.mImgAvatar = null;
    target.mTvNickName = null;
    target.mTvTime = null;
    target.mEditMark = null;
    target.mEditMsg = null;

    // Removing each listener drops the anonymous click listener, which captures target, before the
    // view reference is released.
    view7f090493.setOnClickListener(null);
    view7f090493 = null;
    view7f090494.setOnClickListener(null);
    view7f090494 = null;
    view7f090495.setOnClickListener(null);
    view7f090495 = null;
    view7f090496.setOnClickListener(null);
    view7f090496 = null;
    view7f090497.setOnClickListener(null);
    view7f090497 = null;
    view7f090498.setOnClickListener(null);
    view7f090498 = null;
    view7f090499.setOnClickListener(null);
    view7f090499 = null;
    view7f09049a.setOnClickListener(null);
    view7f09049a = null;
    view7f090079.setOnClickListener(null);
    view7f090079 = null;
  }
}
