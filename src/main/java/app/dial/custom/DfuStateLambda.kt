/*
 * Merges the custom view model's state flow with a flow built from the DFU status, and passes each
 * merged value to a DialCustomDfuAction for the dialog.
 */
package app.dial.custom

import app.sync.SportMergeFunction
import com.pritezo.melritec.pro.ui.device.dial.DfuViewModel
import kotlinx.coroutines.flow.combine

internal suspend fun dfuStateLambda(dfuOwner: DialCustomDfuDialogFragment) {
    val customViewModel = dfuOwner.customViewModel
    val dfuViewModel = dfuOwner.dfuViewModel
    // Only the status value current at this call is passed on, not the DFU state flow itself.
    val dfuState = (dfuViewModel.value as DfuViewModel).stateFlow
    combine(
        customViewModel.stateFlow,
        R4.b_2.b(dfuState.value.status),
        SportMergeFunction(3, null, 1),
    ).collect(DialCustomDfuAction(0, dfuOwner))
}
