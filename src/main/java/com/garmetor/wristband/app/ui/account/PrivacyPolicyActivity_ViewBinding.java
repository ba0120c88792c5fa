/*
 * Binds the WebViewWrapper in PrivacyPolicyActivity's layout to its mWebViewWrapper field, and
 * clears that field on unbind. No click listeners are attached.
 */
package com.garmetor.wristband.app.ui.account;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.ui.widget.WebViewWrapper;

public class PrivacyPolicyActivity_ViewBinding implements Unbinder {
  private PrivacyPolicyActivity target;

  public PrivacyPolicyActivity_ViewBinding(PrivacyPolicyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PrivacyPolicyActivity_ViewBinding(PrivacyPolicyActivity target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout, or if the view found is not a WebViewWrapper.
    target.mWebViewWrapper = Utils.findRequiredViewAsType(source, R.id.web_view_wrapper, "field 'mWebViewWrapper'", WebViewWrapper.class);
  }

  @Override
  public void unbind() {
    PrivacyPolicyActivity target = this.target;
    // Because target is nulled right after this check, a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebViewWrapper = null;
  }
}
