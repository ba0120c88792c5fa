/*
 * Fetches report data from the view model's data source by recordId.
 */
package app.ecg.report

import com.pritezo.melritec.pro.ui.data.ecg.EcgHealthReportViewModel

private suspend fun EcgHealthReportViewModel.FetchReportData() = dataSource.fetch(recordId)
