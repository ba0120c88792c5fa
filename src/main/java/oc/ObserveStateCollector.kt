package oc

import app.reminder.ReminderFlowCollector

suspend fun ObserveStateCollector(controller:SportPushController) {
    // The collector receives tag 8, so state results are told apart from other sources.
    android.support.v4.media.session.b_2.i(controller.state).collect(ReminderFlowCollector(8,controller))
}
