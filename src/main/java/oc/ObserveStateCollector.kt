/*
 * Collects the controller's state, passed through flowStateConnected, into a ReminderFlowCollector
 * built with 8 and the controller.
 */
package oc

import app.reminder.ReminderFlowCollector
import com.pritezo.melritec.pro.shared.data.device.flowStateConnected

suspend fun ObserveStateCollector(controller:SportPushController) {
    controller.state.flowStateConnected().collect(ReminderFlowCollector(8,controller))
}
