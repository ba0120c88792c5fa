/*
 * Exports the loaded ECG record through JsonMapper and does nothing while the record value is
 * null.
 */
package app.ecg.report

import com.pritezo.melritec.pro.ui.data.ecg.EcgDetailFragment
import util.JsonMapper

private suspend fun EcgDetailFragment.ExportEcgRecord() {
    val record = viewModel.loadState().asyncDetail.value
    if (record != null) {
        JsonMapper.exportRecord(requireContext(), record, null)
    }
}
