/*
 * Shares the generated PDF through a system chooser when the result source holds a PDF file, and
 * otherwise does nothing.
 */
package app.ecg.report

import android.content.Intent
import androidx.core.content.FileProvider
import com.pritezo.melritec.pro.ui.data.ecg.EcgHealthReportActivity

private suspend fun EcgHealthReportActivity.ShareReportFile() {
    val asyncPdf = resultSource().loadState().asyncPdf
    val pdf = asyncPdf.value
    if (pdf != null) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "*/*"
        // FileProvider turns the file into a content URI under this authority, which must match a
        // provider declared for the app.
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, "com.pritezo.fitcloudpro.fileprovider", pdf))
        // The read grant lets the receiving app open that URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(intent, ""))
    }
}
