/*
 * An implementing component fills the injected members of the AlarmListFragment passed in.
 */
package com.pritezo.melritec.pro.ui.device.alarm;

public interface AlarmListFragment_GeneratedInjector {
  void injectAlarmListFragment(AlarmListFragment alarmListFragment);
}
