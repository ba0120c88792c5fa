/*
 * Declares one method through which a dependency component fills a GpsHotStartFragment's injected
 * members.
 */
package com.pritezo.melritec.pro.ui.device.gps;

public interface GpsHotStartFragment_GeneratedInjector {
  void injectGpsHotStartFragment(GpsHotStartFragment gpsHotStartFragment);
}
