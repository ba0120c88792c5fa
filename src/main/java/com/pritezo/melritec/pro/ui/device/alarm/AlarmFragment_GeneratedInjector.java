/*
 * An implementing component fills the injected members of the AlarmFragment passed in.
 */
package com.pritezo.melritec.pro.ui.device.alarm;

public interface AlarmFragment_GeneratedInjector {
  void injectAlarmFragment(AlarmFragment alarmFragment);
}
