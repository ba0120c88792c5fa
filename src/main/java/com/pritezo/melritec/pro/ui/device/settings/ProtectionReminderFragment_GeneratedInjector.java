/*
 * Declares the method a Dagger component implements to inject a ProtectionReminderFragment.
 */
package com.pritezo.melritec.pro.ui.device.settings;

public interface ProtectionReminderFragment_GeneratedInjector {
  void injectProtectionReminderFragment(ProtectionReminderFragment protectionReminderFragment);
}
