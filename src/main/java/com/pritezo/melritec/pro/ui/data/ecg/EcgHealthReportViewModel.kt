/*
 * Runs the ECG algorithm on the record rebuilt from the saved state, and writes both the report
 * PDF and the raw samples as text. The analysis starts at construction. The activity watches
 * asyncResult, draws the report once it succeeds and passes the drawing to createPdf, whose
 * outcome lands in asyncPdf. A separate coroutine advances a simulated progress count that stays
 * below 100 until asyncPdf completes or the analysis fails. Starting a new analysis resets
 * asyncPdf to Uninitialized, which is what lets the activity produce a fresh PDF.
 */
package com.pritezo.melritec.pro.ui.data.ecg

import android.content.Context
import android.graphics.pdf.PdfDocument
import android.os.Build
import android.os.Environment
import androidx.core.content.ContextCompat
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.syleza.mvrx.Async
import com.github.syleza.mvrx.Fail
import com.github.syleza.mvrx.Loading
import com.github.syleza.mvrx.Success
import com.github.syleza.mvrx.Uninitialized
import com.pritezo.melritec.pro.model.data.EcgAlgorithmResult
import com.pritezo.melritec.pro.model.data.EcgRecord
import com.pritezo.melritec.pro.shared.domain.data.EcgAlgorithmUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.Random
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * The health report of one ECG record (given by [EcgHealthReportActivity.start]): the algorithm's
 * analysis of the record (asyncResult), the report written as PDF (asyncPdf, shared from the
 * screen) and the record's samples written as text (exportTxt). While the report is made, progress
 * counts up to 100.
 */
@HiltViewModel
class EcgHealthReportViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    @ApplicationContext val context: Context,
    private val ecgAlgorithmUseCase: EcgAlgorithmUseCase,
) : ViewModel() {

    /**
     * Read once at construction. recordOf throws when the id extra is missing, so the view model
     * cannot be created without it.
     */
    val record: EcgRecord = EcgHealthReportActivity.recordOf(savedStateHandle)

    private val _asyncResult = MutableStateFlow<Async<EcgAlgorithmResult>>(Uninitialized)
    val asyncResult: StateFlow<Async<EcgAlgorithmResult>> = _asyncResult

    private val _asyncPdf = MutableStateFlow<Async<File?>>(Uninitialized)
    val asyncPdf: StateFlow<Async<File?>> = _asyncPdf

    /**
     * Public and mutable. Here only simulateProgress writes it, and the dialog reads it.
     */
    val progress = MutableStateFlow(0)

    init {
        requestResult()
    }

    fun requestResult() {
        // A call made while the analysis is running is ignored, so two analyses never overlap.
        if (_asyncResult.value is Loading) return
        _asyncResult.value = Loading()
        // Clears any earlier PDF so that the activity's Uninitialized check lets it draw a new one
        // for this result.
        _asyncPdf.value = Uninitialized
        // The progress count runs on its own and reads both flows to decide when to stop.
        viewModelScope.launch { simulateProgress() }
        viewModelScope.launch {
            _asyncResult.value = try {
                Success(ecgAlgorithmUseCase(record))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Any failure, including the algorithm's refusal, becomes Fail(e). That stops the
                // progress count and makes the screen show the error.
                Timber.w(e)
                Fail(e)
            }
        }
    }

    /**
     * Writes the drawn report [document] to a PDF file and closes it; asyncPdf then holds the file.
     */
    fun createPdf(document: PdfDocument) {
        // A PDF that is already being written wins. The new document is closed at once, because
        // nothing else will close it.
        if (_asyncPdf.value is Loading) {
            document.close()
            return
        }
        _asyncPdf.value = Loading()
        viewModelScope.launch {
            _asyncPdf.value = try {
                Success(withContext(Dispatchers.IO) { writePdf(document) })
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.w(e)
                Fail(e)
            }
        }
    }

    /**
     * Writes the record's samples to a text file on the IO dispatcher; null when no directory is
     * usable.
     */
    suspend fun exportTxt(): File? = withContext(Dispatchers.IO) { writeTxt() }

    /**
     * The document is closed in every case, even when writing fails. The exception then reaches
     * createPdf and becomes Fail.
     */
    private fun writePdf(document: PdfDocument): File {
        try {
            val dir = File(context.cacheDir, "ecg_report")
            if (!dir.exists()) dir.mkdirs()
            // The file is named after the record time to the second, so writing the report of the
            // same record again replaces the earlier file.
            val file = File(dir, SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.US).format(record.time) + ".pdf")
            file.outputStream().use { document.writeTo(it) }
            return file
        } finally {
            document.close()
        }
    }

    private fun writeTxt(): File? {
        // Start time for the debug log of how long the export took.
        val t2 = System.currentTimeMillis()
        // Uses the first app-specific Downloads directory; this needs no storage permission.
        val outDir = ContextCompat.getExternalFilesDirs(context, Environment.DIRECTORY_DOWNLOADS).firstOrNull()
            ?.takeIf { it.exists() || it.mkdirs() }
            ?: return null
        // Records with the same second-level time overwrite the same file.
        val file = File(outDir, SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.US).format(record.time) + ".txt")
        // CRLF between samples with none after the last; no samples give an empty file.
        file.writeText(record.detail?.joinToString("\r\n") ?: "")
        Timber.d("CreateTxtTime:%d", System.currentTimeMillis() - t2)
        return file
    }

    /**
     * Simulate progress value from 0 to 100: random steps at random times, held below 100 until
     * the analysis fails or the PDF is complete.
     */
    private suspend fun simulateProgress() {
        // Resets to 0 on every analysis so the dialog shows a fresh count.
        progress.value = 0
        // Base duration in seconds: 10 up to Lollipop, 8 up to Nougat, 6 above that.
        val target = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) 10f else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) 8f else 6f
        val random = Random()
        // Base seconds plus a random -1.5..+1.5.
        val duration = (target + random.nextInt(4) - 1.5f) * 1000
        var current = 0
        // Example: 8 slots give an average of 12 and steps of 10 to 13. If every step is 12, the
        // ninth step brings the offset to 108, so the eight steps kept add up to 96.
        val slotCount = 6 + random.nextInt(7)
        val average = 100 / slotCount
        val list = ArrayList<Int>(slotCount * 2)
        var offset = 0
        while (offset < 100) {
            val step = average + random.nextInt(4) - 2
            offset += step
            list.add(step)
        }
        // The last step overshoots 100, drop it.
        list.removeAt(list.size - 1)
        val steps = list.toIntArray()
        // Time per step. For example, 6000 ms over 8 steps gives 750 ms, so sd is 150 and each
        // delay falls between 600 and 899 ms.
        val sps = (duration / steps.size).toLong()
        val sd = (sps / 5).toInt()
        var i = 0
        while (true) {
            if (_asyncPdf.value.complete || _asyncResult.value is Fail) break
            // Delay is sps plus or minus sd, where sd is a fifth of sps.
            delay(random.nextInt(sd * 2) + sps - sd)
            // Once the steps run out, the count stays below 100 and the loop keeps waiting,
            // checking both flows each round.
            if (i < steps.size) {
                current += steps[i]
                progress.value = current
            }
            i++
        }
        // Reached only after the PDF completes or the analysis fails.
        progress.value = 100
    }
}
