/*
 * Collects the confirm dialog's setting-task state flow and hands each emission, with the dialog
 * and fragment, to a FlowCollector2.
 */
package app.alarm

import app.flow.collect.FlowCollector2
import app.ui.dialog.AppAlertDialog

internal suspend fun AlarmConfirmDialogFragment.alarmFlowCollector(dialog: AppAlertDialog) {
    viewModel.settingTask.state.collect(FlowCollector2(4, dialog, this))
}
