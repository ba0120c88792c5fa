/*
 * Taps on stateView drive the dialog. onPushClick reads customViewModel.state's dialFile and then
 * starts making the file, ignores the tap while the file loads, or starts a transfer on
 * dfuViewModel. updateStateView is the one place that turns the file state and
 * dfuViewModel.flowProgress into the button's text and enabled flag. It runs at creation, on every
 * file state, and on every transfer update. Creation failures become toasts through
 * showCreateFail, and a finished transfer goes to onPushSuccess, which sends the GUI style when
 * needed and closes the dialog after two seconds.
 */
package com.pritezo.melritec.pro.ui.device.dial.push.custom

import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.connectivity.FormatUtils
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pritezo.melritec.pro.FlavorChannelCompatInApp
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.DialogDialCustomDfuBinding
import com.pritezo.melritec.pro.model.dial.DialPushParams
import com.pritezo.melritec.pro.shared.data.device.flowStateConnected
import com.pritezo.melritec.pro.ui.device.dial.DfuViewModel
import com.pritezo.melritec.pro.ui.device.dial.push.DialSpacePacketAdapter
import com.pritezo.melritec.pro.utils.AppUtil
import com.pritezo.melritec.pro.utils.launchRepeatOnStarted
import com.pritezo.melritec.pro.utils.promptToast
import com.pritezo.melritec.pro.utils.showFailed
import com.pritezo.melritec.sdk.util.download.FileDownloadException
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.withTimeout
import timber.log.Timber

/**
 * Pushes a custom dial to the watch: shows the dial, lets the user choose the dial space (when the
 * watch has more than one), makes the dial's file ([DialCustomDfuViewModel]: the first tap) and
 * sends it through the push graph's [DfuViewModel] (the next tap).
 */
@AndroidEntryPoint
class DialCustomDfuDialogFragment : Hilt_DialCustomDfuDialogFragment() {

    companion object {
        /**
         * Argument keys. DialCustomDfuViewModel reads the same keys from its SavedStateHandle, so
         * both sides must change together.
         */
        const val EXTRA_CUSTOM_ITEM = "custom_item"
        const val EXTRA_PUSH_PARAMS = "push_params"

        /**
         * Both values are required: the view model reads them with requireNotNull, so a dialog
         * made without newInstance fails when customViewModel is first used.
         */
        fun newInstance(item: DialCustomGridItem, params: DialPushParams): DialCustomDfuDialogFragment {
            return DialCustomDfuDialogFragment().apply {
                arguments = bundleOf(
                    EXTRA_CUSTOM_ITEM to item,
                    EXTRA_PUSH_PARAMS to params,
                )
            }
        }
    }

    /** Kept by the push graph, so a transfer outlives this dialog. */
    private val dfuViewModel: DfuViewModel by hiltNavGraphViewModels(R.id.dial_push_nav_graph)

    /** Makes the dial file; it reads this dialog's arguments. */
    private val customViewModel: DialCustomDfuViewModel by viewModels()

    private val toast by promptToast()

    /**
     * Null when pushParams has no pushable dial space. The space row then stays hidden and the
     * push uses bin flag 0.
     */
    private var selectionAdapter: DialSpacePacketAdapter? = null
    /**
     * Lives from onCreateDialog to onDestroyView. While it is null, updateStateView returns at
     * once, so late state updates are dropped.
     */
    private var binding: DialogDialCustomDfuBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built in onCreate, which runs before onCreateDialog, so the dialog finds the adapter
        // ready.
        val spaces = customViewModel.pushParams.filterPushableSpacePackets()
        if (spaces.isNotEmpty()) {
            selectionAdapter = DialSpacePacketAdapter(spaces)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val viewBind = DialogDialCustomDfuBinding.inflate(LayoutInflater.from(requireContext()))
        binding = viewBind
        val item = customViewModel.customItem
        viewBind.tvName.setText(R.string.dial_push_watch_face)
        viewBind.dialView.shape = customViewModel.pushParams.shape
        // The preview is drawn from the same item, with the same background, style and position,
        // that the view model uses for the dial file.
        AppUtil.glideLoadDialBackground(requireContext(), viewBind.dialView, item.backgroundUri)
        AppUtil.glideLoadDialStyle(requireContext(), viewBind.dialView, item.style.styleUri, item.style.styleBaseOnWidth)
        viewBind.dialView.stylePosition = item.position

        val adapter = selectionAdapter
        if (adapter != null) {
            viewBind.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            viewBind.recyclerView.adapter = adapter
        }
        // With a single space there is nothing to choose: it is used without showing the choice.
        viewBind.layoutSelect.visibility = if ((adapter?.itemCount ?: 0) > 1) View.VISIBLE else View.GONE

        // Called once here, so the button shows the right text before the first collected state
        // arrives.
        updateStateView()
        viewBind.stateView.setOnClickListener {
            onPushClick()
        }

        lifecycle.launchRepeatOnStarted {
            launch {
                customViewModel.state.collect { updateStateView() }
            }
            launch {
                customViewModel.flowCreateFail.collect { showCreateFail(it) }
            }
        }
        // Transfer updates come back through updateStateView, which disables the button while
        // dfuViewModel.flowProgress is non-null.
        dfuViewModel.observe(lifecycle, { updateStateView() }, onSuccess = ::onPushSuccess, onFail = { toast.showFailed(it) })

        return MaterialAlertDialogBuilder(requireContext())
            .setView(viewBind.root)
            .setCancelable(true)
            .create()
    }

    private fun onPushClick() {
        // Uninitialized: a tap starts prepareDial. Loading: taps do nothing. Fail: a tap retries,
        // since prepareDial only refuses Loading and Success. Success: a tap starts the transfer
        // unless one is already running.
        when (val dialFile = customViewModel.state.value.dialFile) {
            is Uninitialized, is Fail -> customViewModel.prepareDial()
            is Loading -> {
            }
            is Success -> {
                if (!dfuViewModel.isRunning()) {
                    // Without a space choice the dial goes to the watch's only dial (bin flag 0).
                    val binFlag = selectionAdapter?.selectedItem?.binFlag ?: 0
                    // dialFile() gives the File held by the Success.
                    dfuViewModel.startDfu(3, Uri.fromFile(dialFile()), binFlag)
                }
            }
        }
    }

    private fun onPushSuccess() {
        val item = customViewModel.customItem
        // Counts a finished push of a background made by aigc, using the same file-name marker
        // that DialCustomFragment checks before opening this dialog.
        if (item.backgroundUri.path?.contains("_aigc.") == true) {
            FlavorChannelCompatInApp.event("EVENT_APPLY_AIGC_WATCHFACE_SUCCESS", null)
        }
        val pushParams = customViewModel.pushParams
        if (pushParams.isSupportGUI) {
            // A GUI dial is told its style once the watch is back after the transfer.
            val position = selectionAdapter?.selectedItem?.spaceIndex ?: 0
            val styleIndex = item.style.styleIndex
            val deviceManager = dfuViewModel.deviceManager
            // Everything the coroutine needs is read first, and it runs in dfuViewModel's scope,
            // which the push graph keeps. Dismissing this dialog two seconds later therefore does
            // not cancel the wait.
            dfuViewModel.viewModelScope.launch {
                try {
                    // The watch has 90 s to report connected again. A timeout is an Exception, so
                    // it is caught below and only logged, and the dial stays without its style.
                    withTimeout(90_000L) {
                        deviceManager.flowStateConnected().first { it }
                    }
                    // The style index goes as a single byte, so only 0 to 255 arrive unchanged.
                    // For example, 257 is sent as 1.
                    deviceManager.settingsFeature.setDialComponent(position, byteArrayOf(styleIndex.toByte())).await()
                } catch (e: Exception) {
                    Timber.w(e)
                }
            }
        }
        toast.showSuccess(R.string.game_dfu_150263)
        // The dialog stays a moment so the success can be read (the screen may have been left by
        // then, its state saved: a plain dismiss would throw).
        lifecycleScope.launch {
            delay(2000L)
            dismissAllowingStateLoss()
        }
    }

    private fun showCreateFail(error: Throwable) {
        // The first matching case wins: no space, then the SSL text in toString, then any other
        // download error. Errors outside the download, such as a failed bitmap load or file build,
        // get the dial creation message.
        when {
            error is FileDownloadException && error.errorType == FileDownloadException.ERROR_NO_SPACE -> toast.showFailed(R.string.app_1501ee)
            error is FileDownloadException && error.toString().contains("SSLHandshakeException") -> toast.showFailed(R.string.app_150312)
            error is FileDownloadException -> toast.showFailed(R.string.tip_download_failed)
            else -> toast.showFailed(R.string.dial_custom_dfu_1501f8)
        }
    }

    /**
     * Before the dial file is made: the button offers to make it (with the bin size); while it is
     * made: the download progress, then the wait for the file; then the push button, disabled while
     * a transfer runs.
     */
    private fun updateStateView() {
        val viewBind = binding ?: return
        val state = customViewModel.state.value
        // Computed on every update because both button texts carry the style's bin size.
        val binSize = FormatUtils.formatFileSize(customViewModel.customItem.style.binSize, false)
        val progress = dfuViewModel.flowProgress.value
        when (state.dialFile) {
            is Loading -> {
                viewBind.stateView.isEnabled = false
                // downloadBin sets progress to 100 when the download ends. From then on the text
                // says the file is awaited rather than downloading.
                if (state.progress < 100) {
                    viewBind.stateView.setText(R.string.dial_push_downloading)
                } else {
                    viewBind.stateView.setText(R.string.dial_push_common_create_awaiting)
                }
            }
            is Success -> {
                // A null progress means no transfer is running, so the push button is offered.
                if (progress == null) {
                    viewBind.stateView.text = getString(R.string.dial_push_common_push_btn_format, binSize)
                    viewBind.stateView.isEnabled = true
                } else {
                    viewBind.stateView.setText(R.string.dial_push_common_push_transmitting)
                    viewBind.stateView.isEnabled = false
                }
            }
            else -> {
                // Uninitialized and Fail: a tap will start making the file again.
                viewBind.stateView.text = getString(R.string.dial_push_common_push_btn_format_init, binSize)
                viewBind.stateView.isEnabled = true
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the dialog holds no views after they are gone. updateStateView then returns
        // early.
        binding = null
    }
}
