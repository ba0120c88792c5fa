/*
 * Forwards each dfuState value of the dialog's DfuViewModel to a StateListener built with the
 * dialog and 1.
 */
package oc

import com.pritezo.melritec.pro.ui.device.dial.DfuViewModel

    suspend fun DfuStateCollector(dialog: DraviRelViewModel2) {
    (dialog.dfuViewModel.value as DfuViewModel).dfuState.collect(StateListener(dialog,1))
}
