/*
 * Turns LocationStateCollector, given the fragment's context and the producer scope, into a
 * Boolean callbackFlow whose values ReminderFlowCollector, built with 7, collects.
 */
package oc

import app.reminder.ReminderFlowCollector
import com.pritezo.melritec.pro.ui.device.sport.push.SportPushFragment
import app.connectivity.LocationStateCollector
import kotlinx.coroutines.flow.callbackFlow

suspend fun SportPushFlowCollector(controller:SportPushFragment) {
    callbackFlow<Boolean> { LocationStateCollector(controller.requireContext(), this) }
        .collect(ReminderFlowCollector(7,controller))
}
