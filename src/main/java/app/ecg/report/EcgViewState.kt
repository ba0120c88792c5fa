/*
 * Holds the ECG screen's async record detail, empty until loaded.
 */
package app.ecg.report

import uistate.AsyncEmpty
import uistate.AsyncValue
import uistate.UiState

data class EcgViewState(val asyncDetail: AsyncValue<Ecg> = AsyncEmpty) : UiState
