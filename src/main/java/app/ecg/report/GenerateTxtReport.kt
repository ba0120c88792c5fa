/*
 * Writes the text report on the IO dispatcher, off the caller's thread, and returns the resulting
 * file.
 */
package app.ecg.report

import com.pritezo.melritec.pro.ui.data.ecg.EcgHealthReportViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

private suspend fun EcgHealthReportViewModel.GenerateTxtReport(): File {
    return withContext(Dispatchers.IO) {
        writeTxt()
    }
}
