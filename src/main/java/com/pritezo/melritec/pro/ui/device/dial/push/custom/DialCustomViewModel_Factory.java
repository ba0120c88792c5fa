/*
 * Builds DialCustomViewModel from a DialPushViewModel that the caller supplies at call time, not
 * from injected providers. It keeps no state, so any instance behaves the same.
 */
package com.pritezo.melritec.pro.ui.device.dial.push.custom;

import com.pritezo.melritec.pro.ui.device.dial.DialPushViewModel;

public final class DialCustomViewModel_Factory {
  public DialCustomViewModel_Factory() {
  }

  public DialCustomViewModel get(DialPushViewModel viewModel) {
    return newInstance(viewModel);
  }

  public static DialCustomViewModel_Factory create() {
    return new DialCustomViewModel_Factory();
  }

  public static DialCustomViewModel newInstance(DialPushViewModel viewModel) {
    return new DialCustomViewModel(viewModel);
  }
}
