/*
 * Binds three SectionItem rows of an AccountActivity layout to the activity's fields and sends
 * clicks on each of them to the activity's single onViewClicked handler. The constructor finds
 * each view by id in the source view, casts it into the activity field, keeps its own reference
 * and attaches a debouncing click listener. unbind undoes all of this by clearing the activity
 * fields and removing the listeners. It may run only once.
 */
package com.garmetor.wristband.app.ui.account;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.ui.widget.SectionItem;

public class AccountActivity_ViewBinding implements Unbinder {
  private AccountActivity target;

  private View phoneView;

  private View emailView;

  private View modifyPwdView;

  public AccountActivity_ViewBinding(AccountActivity target) {
    // The window's decor view is the root, so the id lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public AccountActivity_ViewBinding(final AccountActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent from the layout, findRequiredView throws, and this description names the
    // field and method in the error.
    view = Utils.findRequiredView(source, R.id.section_item_phone, "field 'mSectionItemPhone' and method 'onViewClicked'");
    target.mSectionItemPhone = Utils.castView(view, R.id.section_item_phone, "field 'mSectionItemPhone'", SectionItem.class);
    // A separate reference is kept so unbind can still remove the listener after the activity
    // field has been nulled.
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three rows call the same handler, so the activity must tell them apart by the view
        // it is passed.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.section_item_email, "field 'mSectionItemEmail' and method 'onViewClicked'");
    target.mSectionItemEmail = Utils.castView(view, R.id.section_item_email, "field 'mSectionItemEmail'", SectionItem.class);
    emailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.section_item_modify_pwd, "field 'mSectionItemModifyPwd' and method 'onViewClicked'");
    target.mSectionItemModifyPwd = Utils.castView(view, R.id.section_item_modify_pwd, "field 'mSectionItemModifyPwd'", SectionItem.class);
    modifyPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountActivity target = this.target;
    // Nulling target before anything else makes any second unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSectionItemPhone = null;
    target.mSectionItemEmail = null;
    target.mSectionItemModifyPwd = null;

    // The anonymous listeners capture target, so removing them drops the views' last link to the
    // activity.
    phoneView.setOnClickListener(null);
    phoneView = null;
    emailView.setOnClickListener(null);
    emailView = null;
    modifyPwdView.setOnClickListener(null);
    modifyPwdView = null;
  }
}
