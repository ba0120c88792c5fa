package oc

import app.reminder.ReminderFlowCollector
import com.pritezo.melritec.pro.ui.device.sport.push.SportPushFragment
import app.connectivity.LocationStateCollector

suspend fun SportPushFlowCollector(controller:SportPushFragment) {
    // The collector receives tag 7, so this flow's results are told apart from other sources.
    Sf.l0_2.f(LocationStateCollector(controller.requireContext(), null))
        .collect(ReminderFlowCollector(7,controller))
}
