/*
 * Declares one method through which a dependency component fills a
 * GpsHotStartUpdateDialogFragment's injected members.
 */
package com.pritezo.melritec.pro.ui.device.gps;

public interface GpsHotStartUpdateDialogFragment_GeneratedInjector {
  void injectGpsHotStartUpdateDialogFragment(
      GpsHotStartUpdateDialogFragment gpsHotStartUpdateDialogFragment);
}
