/*
 * Shows one ECG record's health report and turns it into a PDF that can be shared. The view model
 * rebuilds the record from the extras that start() writes and recordOf() reads back, and it begins
 * the analysis as soon as it is created. While started, this activity collects asyncResult and
 * asyncPdf: it fills the header with the result, and at the next draw it paints the laid-out
 * report onto a PdfDocument, which the view model then writes to a file. The progress dialog and
 * the share button follow the same two flows. The person's info and the units are read once, in a
 * coroutine of their own.
 */
package com.pritezo.melritec.pro.ui.data.ecg

import android.content.Context
import android.content.Intent
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.github.syleza.mvrx.Fail
import com.github.syleza.mvrx.Loading
import com.github.syleza.mvrx.Success
import com.github.syleza.mvrx.Uninitialized
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.ActivityEcgHealthReportBinding
import com.pritezo.melritec.pro.model.config.UserInfo
import com.pritezo.melritec.pro.model.data.EcgRecord
import com.pritezo.melritec.pro.shared.data.config.UnitConfigRepository
import com.pritezo.melritec.pro.shared.data.config.UserInfoRepository
import com.pritezo.melritec.pro.shared.di.AuthedUserId
import com.pritezo.melritec.pro.shared.domain.data.EcgAlgorithmException
import com.pritezo.melritec.pro.utils.promptToast
import com.pritezo.melritec.pro.utils.showFailed
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The health report of one ECG record: the person and the measurement, the algorithm's analysis
 * and the whole trace on report paper. While the analysis runs and the report is written as a PDF,
 * a progress dialog is shown; the PDF can then be shared. A long press on the trace writes the
 * record's samples to a text file. When the algorithm refuses (no accepted licence token), the
 * screen says the report could not be created.
 */
@AndroidEntryPoint
class EcgHealthReportActivity : Hilt_EcgHealthReportActivity() {

    /**
     * Id of the signed-in user. It is used to load that user's own info only when no friend info
     * came with the intent.
     */
    @JvmField
    @Inject
    @AuthedUserId
    var userId: Long = 0L

    @Inject
    lateinit var userInfoRepository: Lazy<UserInfoRepository>

    @Inject
    lateinit var unitConfigRepository: UnitConfigRepository

    /**
     * Bound in onCreate before any listener or collector touches the views.
     */
    lateinit var viewBind: ActivityEcgHealthReportBinding

    /**
     * Created on first access with the intent extras as its saved state, so record is ready before
     * anything is drawn.
     */
    private val viewModel: EcgHealthReportViewModel by viewModels()

    private val toast by promptToast()

    /**
     * Fragment tag that showReportDialog uses to find the dialog again, including one restored by
     * the fragment manager.
     */
    private val reportTag = "EcgHealthReportDialog"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBind = ActivityEcgHealthReportBinding.inflate(layoutInflater)
        setContentView(viewBind.root)
        viewBind.toolbar.setNavigationOnClickListener { finish() }

        // The header record and the trace are set at once from the extras. The algorithm result
        // arrives later through asyncResult.
        val record = viewModel.record
        viewBind.ecgReportHeaderView.setRecord(record)
        viewBind.ecgReportView.setData(record.detail, record.sampleBase, record.type)
        // Returning true consumes the long press, so no click follows it.
        viewBind.ecgReportView.setOnLongClickListener {
            if (record.detail.isNullOrEmpty()) {
                toast.showFailed(R.string.ecgrep_no_detail)
            } else {
                exportTxt()
            }
            true
        }
        viewBind.btnShare.setOnClickListener { sharePdf() }

        lifecycleScope.launch {
            // A friend's record comes with the friend's info; the user's own with none.
            @Suppress("DEPRECATION")
            val userInfo = intent.getSerializableExtra(EXTRA_USER_INFO) as? UserInfo
                ?: userInfoRepository.get().flowUserInfo(userId).first()
            // The unit preference is read as it is at this moment, so a later change does not
            // update the header.
            val unit = unitConfigRepository.flowCurrent.value
            viewBind.ecgReportHeaderView.setUserInfo(userInfo, unit.isLengthMetric, unit.isWeightMetric)
        }

        lifecycleScope.launch {
            // These collectors run only while the activity is started and restart when it returns.
            // Each one first receives the current value of its state flow.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // The pair is recomputed whenever either flow changes. For example, result
                    // Success with pdf Loading keeps the dialog up, and result Fail hides it.
                    viewModel.asyncResult.combine(viewModel.asyncPdf) { result, pdf -> result to pdf }.collect { (result, pdf) ->
                        // The progress dialog stays while the analysis runs and the PDF is written.
                        showReportDialog(result is Loading || (result is Success && !pdf.complete))
                    }
                }
                launch {
                    viewModel.asyncResult.collect { result ->
                        when (result) {
                            is Success -> {
                                // The loading view is hidden only on success. On failure it stays
                                // and shows the error instead.
                                viewBind.loadingView.isVisible = false
                                viewBind.ecgReportHeaderView.setAlgorithmResult(result())
                                viewBind.ecgReportView.invalidate()
                                // The PDF is drawn from the report once it is laid out with the result.
                                if (viewModel.asyncPdf.value is Uninitialized) {
                                    // doOnPreDraw runs once, before the next frame, when the
                                    // layout already has its size. createPdf checks the state
                                    // again, so a Success delivered again after a restart does not
                                    // start a second PDF.
                                    viewBind.layoutReport.doOnPreDraw { createPdf() }
                                }
                            }
                            is Fail -> {
                                viewBind.ecgReportHeaderView.setAlgorithmResult(null)
                                viewBind.loadingView.showError(R.string.report_error_handler_1502c0)
                                // The algorithm's own refusal gets the fixed report-error text.
                                // Any other failure is passed to showFailed as the error itself.
                                if (result.error is EcgAlgorithmException) {
                                    toast.showFailed(R.string.report_error_handler_1502c0)
                                } else {
                                    toast.showFailed(result.error)
                                }
                            }
                            else -> {}
                        }
                    }
                }
                launch {
                    viewModel.asyncPdf.collect { pdf ->
                        viewBind.btnShare.isEnabled = pdf is Success && pdf() != null
                        if (pdf is Fail) {
                            toast.showFailed(pdf.error)
                        }
                    }
                }
            }
        }
    }

    private fun showReportDialog(show: Boolean) {
        // The safe cast gives null when the tag is free or holds another kind of fragment.
        val dialog = supportFragmentManager.findFragmentByTag(reportTag) as? EcgHealthReportDialogFragment
        if (show) {
            // An existing dialog found by tag is reused so two copies are never added.
            if (dialog == null || !dialog.isAdded) {
                (dialog ?: EcgHealthReportDialogFragment()).show(supportFragmentManager, reportTag)
            }
        } else if (dialog != null && dialog.isAdded) {
            // Dismissing with state loss allowed means no exception is thrown if the activity
            // state was already saved.
            dialog.dismissAllowingStateLoss()
        }
    }

    /**
     * Draws the report (head and trace) on one PDF page of its own size; the view model writes it.
     */
    private fun createPdf() {
        // Only the first pre-draw after a fresh analysis gets past this check. requestResult
        // resets asyncPdf to Uninitialized, which allows a new PDF.
        if (viewModel.asyncPdf.value !is Uninitialized) return
        val content = viewBind.layoutReport
        val document = PdfDocument()
        // A PdfDocument page needs a positive size, so a layout still sized 0 gives a 1x1 page
        // instead. The page number is 1.
        val pageInfo = PdfDocument.PageInfo.Builder(content.width.coerceAtLeast(1), content.height.coerceAtLeast(1), 1).create()
        val page = document.startPage(pageInfo)
        // Draws the whole report view tree at the page origin, one view pixel to one page point.
        content.draw(page.canvas)
        document.finishPage(page)
        // Ownership of the document passes here: the view model writes it and closes it.
        viewModel.createPdf(document)
    }

    /**
     * Does nothing until the PDF has been produced; the file is shared through a content URI from
     * the file provider, never as a raw path.
     */
    private fun sharePdf() {
        val pdf = viewModel.asyncPdf.value() ?: return
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "*/*"
        // getUriForFile only accepts files under paths that the provider with this authority is
        // configured for. That must include the cache subdirectory the view model writes into.
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, "com.pritezo.fitcloudpro.fileprovider", pdf))
        // The read grant lets the chosen app open the URI. The new-task flag lets the chooser
        // start in a task of its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(intent, ""))
    }

    /**
     * Runs in the activity's scope, so leaving the screen cancels an export that is still running.
     */
    private fun exportTxt() {
        lifecycleScope.launch {
            val file = try {
                viewModel.exportTxt()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.w(e)
                null
            }
            // Null covers both an unusable directory and a caught exception.
            if (file == null) {
                toast.showFailed(R.string.export_1502ca)
            } else {
                toast.showSuccess(R.string.export_1502cb)
            }
        }
    }

    /**
     * Keys shared by start and recordOf. Both must agree on each key and its value type.
     */
    companion object {
        private const val EXTRA_ECG_ID = "ecg_id"
        private const val EXTRA_TIME = "time"
        private const val EXTRA_TYPE = "type"
        private const val EXTRA_SAMPLE_BASE = "sample_base"
        private const val EXTRA_SCALE_VALUE = "scale_value"
        private const val EXTRA_DEVICE_ADDRESS = "device_address"
        private const val EXTRA_DETAIL = "detail"
        private const val EXTRA_USER_INFO = "user_info"

        /**
         * Opens the report of [record]; [userInfo] is the friend whose record it is, or null for the
         * user's own.
         */
        fun start(context: Context, record: EcgRecord, userInfo: UserInfo?) {
            val intent = Intent(context, EcgHealthReportActivity::class.java)
            // The UUID travels as a string and the time as epoch milliseconds, because recordOf
            // reads them back as String and Long.
            intent.putExtra(EXTRA_ECG_ID, record.ecgId.toString())
            intent.putExtra(EXTRA_TIME, record.time.time)
            intent.putExtra(EXTRA_TYPE, record.type)
            intent.putExtra(EXTRA_SAMPLE_BASE, record.sampleBase)
            intent.putExtra(EXTRA_SCALE_VALUE, record.scaleValue)
            intent.putExtra(EXTRA_DEVICE_ADDRESS, record.deviceAddress)
            // The samples travel as an IntArray. A record without detail sends the extra as null.
            intent.putExtra(EXTRA_DETAIL, record.detail?.toIntArray())
            intent.putExtra(EXTRA_USER_INFO, userInfo)
            context.startActivity(intent)
        }

        /**
         * The record given to [start], from the extras in the view model's saved state (the report
         * does not use the record's cloud reports, so they are not passed).
         */
        fun recordOf(savedStateHandle: SavedStateHandle): EcgRecord {
            // Only the id is required: if it is missing this throws IllegalArgumentException.
            // Every other missing extra falls back to 0 or null; for example, a missing time gives
            // Date(0).
            val ecgId = requireNotNull(savedStateHandle.get<String>(EXTRA_ECG_ID)) { "Required extra \"$EXTRA_ECG_ID\" is missing" }
            return EcgRecord(
                ecgId = UUID.fromString(ecgId),
                time = Date(savedStateHandle.get<Long>(EXTRA_TIME) ?: 0L),
                type = savedStateHandle.get<Int>(EXTRA_TYPE) ?: 0,
                sampleBase = savedStateHandle.get<Int>(EXTRA_SAMPLE_BASE) ?: 0,
                scaleValue = savedStateHandle.get<Int>(EXTRA_SCALE_VALUE) ?: 0,
                deviceAddress = savedStateHandle.get<String>(EXTRA_DEVICE_ADDRESS),
                detail = savedStateHandle.get<IntArray>(EXTRA_DETAIL)?.toList(),
                reports = null,
            )
        }
    }
}
