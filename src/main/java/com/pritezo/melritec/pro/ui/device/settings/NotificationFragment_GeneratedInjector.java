/*
 * Declares the method a Dagger component implements to inject a NotificationFragment.
 */
package com.pritezo.melritec.pro.ui.device.settings;

public interface NotificationFragment_GeneratedInjector {
  void injectNotificationFragment(NotificationFragment notificationFragment);
}
