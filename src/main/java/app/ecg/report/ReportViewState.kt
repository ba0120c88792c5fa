package app.ecg.report

import java.io.File
import state.Async
import state.UiState
import com.github.syleza.mvrx.Uninitialized

/**
 * Holds a report screen's async states: an overall result plus the generated PDF and text files,
 * each starting as Uninitialized.
 */
data class ReportViewState(
    val asyncResult: Async<*> = Uninitialized,
    val asyncPdf: Async<File?> = Uninitialized,
    val asyncTxt: Async<File?> = Uninitialized
) : UiState {
    override fun toString(): String {
        return "EcgHealthReportViewState(asyncResult=$asyncResult, asyncPdf=$asyncPdf, asyncTxt=$asyncTxt)"
    }
}
