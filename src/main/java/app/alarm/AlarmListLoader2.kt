/*
 * Collects the alarm list fragment's state-view-model flow into an AlarmListCollector bound to
 * that fragment.
 */
package app.alarm

import com.pritezo.melritec.pro.ui.device.alarm.AlarmListFragment

internal suspend fun alarmListLoader2(alarmListFragment: AlarmListFragment) {
    alarmListFragment.stateViewModel().stateFlow.collect(AlarmListCollector(alarmListFragment, 0))
}
