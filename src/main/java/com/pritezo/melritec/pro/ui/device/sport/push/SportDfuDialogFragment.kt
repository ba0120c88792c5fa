/*
 * Reads the name, packet, bin flag and sport spaces from its arguments in onCreate, before
 * onCreateDialog uses them. onCreateDialog builds the view, lets a tap on stateView start the
 * upgrade in the parent's DfuViewModel, and passes its progress to updateStateView. On success it
 * refreshes the parent's sport list and closes. The binding lives from onCreateDialog to
 * onDestroyView, and updateStateView skips calls outside that window.
 */
package com.pritezo.melritec.pro.ui.device.sport.push

import android.app.Dialog
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.connectivity.FormatUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.DialogSportDfuBinding
import com.pritezo.melritec.pro.model.sport.push.SportPacket
import com.pritezo.melritec.pro.shared.data.device.SportPushRepository
import com.pritezo.melritec.pro.ui.device.dial.DfuViewModel
import com.pritezo.melritec.pro.utils.AppUtil
import com.pritezo.melritec.pro.utils.promptToast
import com.pritezo.melritec.pro.utils.showFailed
import com.pritezo.melritec.sdk.v2.model.settings.sport.FcSportSpace
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import oc.ListAdapter
import oc.PacketListLoader

/**
 * Pushes one sport UI packet to the watch: shows its image, name and file size and sends its file
 * as a sport UI upgrade (DFU type 4) into a sport space of the watch, through the [DfuViewModel]
 * of the sport push screen that shows this dialog (its parent fragment). With more than one
 * pushable space the user chooses the space; else it goes to the space of its bin flag.
 */
@AndroidEntryPoint
class SportDfuDialogFragment : Hilt_SportDfuDialogFragment() {

    companion object {
        private const val EXTRA_NAME = "name"
        private const val EXTRA_PACKET = "packet"
        private const val EXTRA_BIN_FLAG = "bin_flag"
        private const val EXTRA_CURRENT_PACKET = "current_packet"

        /** Upgrade type of a sport UI file. */
        private const val DFU_TYPE_SPORT = 4

        /**
         * These arguments are the only input; onCreate reads every key back.
         */
        fun newInstance(name: String, packet: SportPacket, binFlag: Byte, spaces: ArrayList<FcSportSpace>): SportDfuDialogFragment {
            return SportDfuDialogFragment().apply {
                arguments = bundleOf(
                    EXTRA_NAME to name,
                    EXTRA_PACKET to packet,
                    EXTRA_BIN_FLAG to binFlag,
                    EXTRA_CURRENT_PACKET to spaces,
                )
            }
        }
    }

    /** Kept by the sport push screen, so a transfer outlives this dialog. */
    private val dfuViewModel: DfuViewModel by viewModels(ownerProducer = { requireParentFragment() })

    private val toast by promptToast()

    @Inject
    lateinit var sportPushRepository: SportPushRepository

    /** The watch's pushable sport spaces when the dialog was opened. */
    lateinit var currentPacketList: List<FcSportSpace>

    /** The choice of the space (oc/PacketListLoader), if there are spaces. */
    var packetAdapter: ListAdapter? = null

    private lateinit var name: String
    private lateinit var packet: SportPacket
    private var binFlag: Byte = 0
    private var binding: DialogSportDfuBinding? = null

    /**
     * Throws outside the binding's lifetime, so updateStateView reads binding directly and skips
     * instead.
     */
    val viewBind: DialogSportDfuBinding
        get() = requireNotNull(binding)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = requireArguments()
        name = requireNotNull(arguments.getString(EXTRA_NAME))
        // From API 33 the typed getters are used; older versions use the untyped ones. A missing
        // space list becomes empty.
        if (Build.VERSION.SDK_INT >= 33) {
            packet = requireNotNull(arguments.getParcelable(EXTRA_PACKET, SportPacket::class.java))
            currentPacketList = arguments.getParcelableArrayList(EXTRA_CURRENT_PACKET, FcSportSpace::class.java) ?: emptyList()
        } else {
            @Suppress("DEPRECATION")
            packet = requireNotNull(arguments.getParcelable(EXTRA_PACKET))
            @Suppress("DEPRECATION")
            currentPacketList = arguments.getParcelableArrayList<FcSportSpace>(EXTRA_CURRENT_PACKET) ?: emptyList()
        }
        // Without a bin flag the packet goes to space 0.
        binFlag = arguments.getByte(EXTRA_BIN_FLAG)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // No container exists in onCreateDialog, so the view is inflated on its own and kept in
        // binding for updateStateView.
        val viewBind = DialogSportDfuBinding.inflate(LayoutInflater.from(requireContext()))
        binding = viewBind
        viewBind.tvName.text = name
        AppUtil.glideShowImage(viewBind.imgView, packet.iconUrl)
        viewBind.layoutSelect.visibility = View.GONE
        lifecycleScope.launch { PacketListLoader(this@SportDfuDialogFragment) }
        // The dialog starts idle, with the file size and an enabled button, until the first
        // progress arrives.
        updateStateView(null)

        viewBind.stateView.setOnClickListener {
            // A tap while a transfer runs is ignored, so a second transfer never starts on top of
            // the first.
            if (!dfuViewModel.isRunning()) {
                // The chosen space's bin flag, else the dialog's own.
                dfuViewModel.startDfu(DFU_TYPE_SPORT, Uri.parse(packet.binUrl), packetAdapter?.spaceType ?: binFlag)
            }
        }

        // Progress goes to updateStateView. On success the parent's list is refreshed and the
        // dialog closes; on failure the error is shown as a toast and the dialog stays open.
        dfuViewModel.observe(lifecycle, ::updateStateView, onSuccess = {
            toast.showSuccess(R.string.game_dfu_150263)
            // The watch's sport spaces changed: load them again.
            (parentFragment as? SportPushFragment)?.viewModel?.refresh()
            dismiss()
        }, onFail = { toast.showFailed(it) })

        // Back or a tap outside closes the dialog; the transfer belongs to the parent's view
        // model.
        return MaterialAlertDialogBuilder(requireContext())
            .setView(viewBind.root)
            .setCancelable(true)
            .create()
    }

    /**
     * No transfer: the push button with the file size, enabled; while one runs: the transfer
     * text, the button disabled.
     */
    private fun updateStateView(progress: Int?) {
        // Progress arriving before onCreateDialog or after onDestroyView is skipped.
        val viewBind = binding ?: return
        if (progress == null) {
            viewBind.stateView.text = getString(R.string.dravi_rel_view_model2_150262, FormatUtils.formatFileSize(packet.binSize, false))
            viewBind.stateView.isEnabled = true
        } else {
            viewBind.stateView.setText(R.string.game_dfu_1501ec)
            viewBind.stateView.isEnabled = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view is no longer held after it is destroyed, and later progress calls find no
        // binding.
        binding = null
    }
}
