/*
 * Writes the given PdfDocument to a file on the IO dispatcher and returns that file.
 */
package app.ecg.report

import android.graphics.pdf.PdfDocument
import com.pritezo.melritec.pro.ui.data.ecg.EcgHealthReportViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

private suspend fun EcgHealthReportViewModel.RenderPdfReport(document: PdfDocument): File {
    return withContext(Dispatchers.IO) {
        writePdf(document)
    }
}
