/*
 * Feeds every emission of the DFU view model's updates flow into a DialCustomDfuAction bound to
 * the dialog.
 */
package app.dial.custom

import com.pritezo.melritec.pro.ui.device.dial.DfuViewModel

internal suspend fun dfuCollectLambda(dfuOwner: DialCustomDfuDialogFragment) {
    val dfuViewModel = dfuOwner.dfuViewModel
    val value = dfuViewModel.value
    // The cast throws ClassCastException if the lazy value is not a DfuViewModel.
    val updates = (value as DfuViewModel).updates
    val dialCustomDfuAction = DialCustomDfuAction(1, dfuOwner)
    updates.collect(dialCustomDfuAction)
}
