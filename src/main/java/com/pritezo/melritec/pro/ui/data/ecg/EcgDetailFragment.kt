/*
 * Loads one ECG record, using the id from the navigation arguments, through EcgViewModel and
 * mirrors its asyncDetail state: loading and error hide the content, and success draws it. The
 * load starts only while the state is still Uninitialized, so a recreated view reuses a record
 * already loaded or loading; the loading view's retry calls the same load. The report icon and the
 * text export both read the current Success value directly, so neither does anything until the
 * record has arrived. The export writes the file on the IO dispatcher and reports the outcome with
 * a toast.
 */
package com.pritezo.melritec.pro.ui.data.ecg

import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.github.syleza.mvrx.Fail
import com.github.syleza.mvrx.Loading
import com.github.syleza.mvrx.Success
import com.github.syleza.mvrx.Uninitialized
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.FragmentEcgDetailBinding
import com.pritezo.melritec.pro.model.data.EcgRecord
import com.pritezo.melritec.pro.shared.data.config.UserInfoRepository
import com.pritezo.melritec.pro.ui.widget.EcgView
import com.pritezo.melritec.pro.utils.FormatterUtil
import com.pritezo.melritec.pro.utils.showFailed
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * One ECG record of the user: its time, the paper speed and gain, and the trace of its samples,
 * which can be shown scrolling or whole, and whose samples can be written to a text file; the report
 * icon opens the record's health report.
 */
@AndroidEntryPoint
class EcgDetailFragment : Hilt_EcgDetailFragment(R.layout.fragment_ecg_detail) {

    @Inject
    lateinit var userInfoRepository: Lazy<UserInfoRepository>

    private val viewBind: FragmentEcgDetailBinding by FragmentViewBindingDelegate(FragmentEcgDetailBinding::class.java, this)

    private val viewModel: EcgViewModel by viewModels()

    private val args: EcgDetailFragmentArgs by navArgs()

    private val timeFormat = FormatterUtil.formatterYYYYMMMddHHmm

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val detail = viewBind.layoutDetail
        // Retrying from the error view loads the same id again.
        detail.loadingView.setListener { load() }
        detail.btnMode.setOnClickListener {
            // Switches between the scrolling trace and the whole record.
            detail.ecgView.mode = if (detail.ecgView.mode == EcgView.MODE_FULL) EcgView.MODE_STATIC else EcgView.MODE_FULL
        }
        detail.btnExportTxt.setOnClickListener { exportTxt() }
        detail.imgReport.setOnClickListener {
            // Only a loaded record has a report; the user's own, so with no friend's info.
            val record = (viewModel.asyncDetail.value as? Success)?.invoke() ?: return@setOnClickListener
            EcgHealthReportActivity.start(requireContext(), record, null)
        }
        // A view model that already holds a state, for example after the view is recreated, is not
        // asked to load again.
        if (viewModel.asyncDetail.value is Uninitialized) {
            load()
        }
        // Collection runs only while STARTED, so views are not touched in the background. The
        // StateFlow hands over its latest value on each restart, so the screen catches up.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.asyncDetail.collect { async ->
                    when (async) {
                        is Loading -> {
                            detail.loadingView.showLoading()
                            // INVISIBLE rather than GONE keeps the content's space in the layout.
                            detail.layoutContent.visibility = View.INVISIBLE
                        }
                        is Fail -> {
                            detail.loadingView.showError(R.string.tip_load_error)
                            detail.layoutContent.visibility = View.INVISIBLE
                            toast.showFailed(async.error)
                        }
                        is Success -> {
                            detail.loadingView.isVisible = false
                            detail.layoutContent.visibility = View.VISIBLE
                            // async() returns the loaded record, which may be null.
                            showRecord(async())
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    private fun load() {
        // The id arrives as a string and is parsed here; an id that is not UUID text makes
        // fromString throw.
        viewModel.loadRecord(UUID.fromString(args.ecgId))
    }

    private fun showRecord(record: EcgRecord?) {
        val detail = viewBind.layoutDetail
        // The view is cleared first, so a null record leaves no earlier trace behind.
        detail.ecgView.clearData()
        if (record == null) {
            detail.tvTime.text = null
            detail.tvSpeed.text = null
            detail.tvAmplitude.text = null
            return
        }
        // Rate and type first, so the samples are drawn with them.
        detail.ecgView.mode = EcgView.MODE_STATIC
        detail.ecgView.setSampleRate(record.sampleBase)
        detail.ecgView.setDataType(record.type)
        // A record without samples passes null to setData.
        detail.ecgView.setData(record.detail?.toIntArray())
        detail.tvTime.text = timeFormat.format(record.time)
        // Paper speed and gain mean something only for samples in microvolts (type 1).
        if (record.type == 1) {
            detail.tvSpeed.isVisible = true
            detail.tvAmplitude.isVisible = true
            // speed and amplitude are read from the view after the rate and type are set on it.
            detail.tvSpeed.text = getString(R.string.ecg_detail_1502e9, detail.ecgView.speed)
            detail.tvAmplitude.text = getString(R.string.ecg_detail_1502be, detail.ecgView.amplitude)
        } else {
            detail.tvSpeed.isVisible = false
            detail.tvAmplitude.isVisible = false
        }
    }

    /**
     * Writes the samples of the loaded record, one a line, to a file named after the record's time
     * in the app's own Downloads folder; nothing happens before the record is loaded.
     */
    private fun exportTxt() {
        val record = (viewModel.asyncDetail.value as? Success)?.invoke() ?: return
        // The application context is used in the IO block, so the block never holds the fragment's
        // own context.
        val context = requireContext().applicationContext
        // The coroutine is tied to the view's lifecycle. Destroying the view cancels it, and the
        // result toast is then never shown.
        viewLifecycleOwner.lifecycleScope.launch {
            val file = try {
                withContext(Dispatchers.IO) {
                    // Uses the first app-specific Downloads directory. If there is none, or it
                    // can't be created, the result is null and the failure toast appears.
                    val dir = ContextCompat.getExternalFilesDirs(context, Environment.DIRECTORY_DOWNLOADS).firstOrNull()
                        ?.takeIf { it.exists() || it.mkdirs() }
                    if (dir == null) {
                        null
                    } else {
                        // Locale.US keeps the digits ASCII; for example, a time of 14:05:09 gives
                        // a name ending in _14_05_09.txt. writeText replaces any file of the same
                        // name.
                        val name = SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.US).format(record.time) + ".txt"
                        // Samples are joined with CRLF line ends, so a record without samples
                        // writes an empty file.
                        File(dir, name).also { it.writeText(record.detail?.joinToString("\r\n") ?: "") }
                    }
                }
            } catch (e: Exception) {
                Timber.w(e)
                null
            }
            // This runs back on the main thread, the lifecycle scope's dispatcher, so the toast
            // can be shown directly.
            if (file == null) {
                toast.showFailed(R.string.export_1502ca)
            } else {
                toast.showSuccess(R.string.export_1502cb)
            }
        }
    }
}
