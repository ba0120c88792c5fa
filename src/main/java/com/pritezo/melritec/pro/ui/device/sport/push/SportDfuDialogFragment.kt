package com.pritezo.melritec.pro.ui.device.sport.push

import android.app.Dialog
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.connectivity.FormatUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.DialogSportDfuBinding
import com.pritezo.melritec.pro.model.sport.push.SportPacket
import com.pritezo.melritec.pro.ui.device.dial.DfuViewModel
import com.pritezo.melritec.pro.utils.AppUtil
import com.pritezo.melritec.pro.utils.promptToast
import com.pritezo.melritec.pro.utils.showFailed

/**
 * Pushes one sport UI packet to the watch: shows its image, name and file size and sends its file
 * as a sport UI upgrade (DFU type 4) into the sport space of its bin flag, through the
 * [DfuViewModel] of the sport push screen that shows this dialog (its parent fragment).
 */
class SportDfuDialogFragment : AppCompatDialogFragment() {

    companion object {
        private const val EXTRA_NAME = "name"
        private const val EXTRA_PACKET = "packet"
        private const val EXTRA_BIN_FLAG = "bin_flag"

        /** Upgrade type of a sport UI file. */
        private const val DFU_TYPE_SPORT = 4

        fun newInstance(name: String, packet: SportPacket, binFlag: Byte): SportDfuDialogFragment {
            return SportDfuDialogFragment().apply {
                arguments = bundleOf(
                    EXTRA_NAME to name,
                    EXTRA_PACKET to packet,
                    EXTRA_BIN_FLAG to binFlag,
                )
            }
        }
    }

    /** Kept by the sport push screen, so a transfer outlives this dialog. */
    private val dfuViewModel: DfuViewModel by viewModels(ownerProducer = { requireParentFragment() })

    private val toast by promptToast()

    private lateinit var name: String
    private lateinit var packet: SportPacket
    private var binFlag: Byte = 0
    private var binding: DialogSportDfuBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = requireArguments()
        name = requireNotNull(arguments.getString(EXTRA_NAME))
        if (Build.VERSION.SDK_INT >= 33) {
            packet = requireNotNull(arguments.getParcelable(EXTRA_PACKET, SportPacket::class.java))
        } else {
            @Suppress("DEPRECATION")
            packet = requireNotNull(arguments.getParcelable(EXTRA_PACKET))
        }
        // Without a bin flag the packet goes to space 0.
        binFlag = arguments.getByte(EXTRA_BIN_FLAG)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val viewBind = DialogSportDfuBinding.inflate(LayoutInflater.from(requireContext()))
        binding = viewBind
        viewBind.tvName.text = name
        AppUtil.glideShowImage(viewBind.imgView, packet.iconUrl)
        // The choice of a sport space (oc/PacketListLoader over the repository's filterPackets) is
        // not written: the packet goes to the space of its bin flag.
        viewBind.layoutSelect.visibility = View.GONE
        updateStateView(null)

        viewBind.stateView.setOnClickListener {
            if (!dfuViewModel.isRunning()) {
                dfuViewModel.startDfu(DFU_TYPE_SPORT, Uri.parse(packet.binUrl), binFlag)
            }
        }

        dfuViewModel.observe(lifecycle, ::updateStateView, onSuccess = {
            toast.showSuccess(R.string.game_dfu_150263)
            dismiss()
        }, onFail = { toast.showFailed(it) })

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
        binding = null
    }
}
