/*
 * Holds the report screen's async text value, empty until loaded.
 */
package app.ecg.report

import uistate.AsyncEmpty
import uistate.AsyncValue
import uistate.UiState

data class EcgDetailReportViewState(val asyncReport: AsyncValue<String> = AsyncEmpty) : UiState
