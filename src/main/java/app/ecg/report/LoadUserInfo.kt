/*
 * Suspends until the report flow for reportId emits, then returns that first value.
 */
package app.ecg.report

import com.pritezo.melritec.pro.ui.data.ecg.EcgHealthReportActivity
import kotlinx.coroutines.flow.first

private suspend fun EcgHealthReportActivity.LoadUserInfo() =
    userInfoRepository.get().reportFlow(reportId).first()
