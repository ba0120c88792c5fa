/*
 * Builds DialPacketListViewModel from a DialPushViewModel and an int type, both given by the
 * caller. It holds no providers, so get() simply delegates to newInstance.
 */
package com.pritezo.melritec.pro.ui.device.dial.push;

import com.pritezo.melritec.pro.ui.device.dial.DialPushViewModel;

public final class DialPacketListViewModel_Factory {
  public DialPacketListViewModel get(DialPushViewModel dialPushViewModel, int type) {
    return newInstance(dialPushViewModel, type);
  }

  public static DialPacketListViewModel_Factory create() {
    return new DialPacketListViewModel_Factory();
  }

  public static DialPacketListViewModel newInstance(DialPushViewModel dialPushViewModel, int type) {
    return new DialPacketListViewModel(dialPushViewModel, type);
  }
}
