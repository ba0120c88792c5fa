/*
 * Collects the flow that R4.b_2.b builds from dfuStatus into a StateListener; dfuStatus is read
 * from uiState only once, at call time.
 */
package oc

import com.pritezo.melritec.pro.ui.device.dial.DfuViewModel

suspend fun DfuStatusCollector(dialog: DraviRelViewModel2) {
    R4.b_2.b((dialog.dfuViewModel.value as DfuViewModel).uiState.value.dfuStatus)
        .collect(StateListener(dialog,0))
}
