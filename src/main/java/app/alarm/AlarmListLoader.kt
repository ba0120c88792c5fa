/*
 * Feeds every event from the fragment's event flow to an AlarmEventCollector built with the
 * fragment and 1.
 */
package app.alarm

import com.pritezo.melritec.pro.ui.device.alarm.AlarmListFragment
import kotlinx.coroutines.CoroutineScope

class AlarmListLoader(private val listFragment: AlarmListFragment) {

    suspend operator fun CoroutineScope.invoke() {
        listFragment.eventSource().eventFlow.collect(AlarmEventCollector(listFragment, 1))
    }
}
