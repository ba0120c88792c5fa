/*
 * Forwards each state emitted by the view model to onReportState while collection runs.
 */
package app.ecg.report

private suspend fun EcgHealthReportDialog.ObserveReportState() {
    viewModel.states.collect {
        onReportState(it)
    }
}
