/*
 * A dialog that pushes one dial packet's file to the watch. newInstance puts the packet and the
 * push parameters in the arguments, and onCreate reads them back. onCreateDialog builds the view
 * from them: the name, the image, the pushable spaces in a horizontal list, and a button that
 * starts the transfer with the chosen space's bin flag. The transfer state comes back through
 * observe callbacks, which redraw the button, toast the result and close the dialog after a
 * success.
 */
package com.pritezo.melritec.pro.ui.device.dial.push

import android.app.Dialog
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.connectivity.FormatUtils
import com.bumptech.glide.Glide
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.DialogDialPacketDfuBinding
import com.pritezo.melritec.pro.model.dial.DialPacket
import com.pritezo.melritec.pro.model.dial.DialPushParams
import com.pritezo.melritec.pro.ui.device.dial.DfuViewModel
import com.pritezo.melritec.pro.utils.promptToast
import com.pritezo.melritec.pro.utils.showFailed
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Pushes one dial packet to the watch: shows the dial, lets the user choose the dial space (when
 * the watch has more than one) and sends the dial's file through the push graph's [DfuViewModel].
 */
@AndroidEntryPoint
class DialPacketDfuDialogFragment : Hilt_DialPacketDfuDialogFragment() {

    companion object {
        private const val EXTRA_DIAL_PACKET = "dial_packet"
        private const val EXTRA_PUSH_PARAMS = "push_params"

        /**
         * This is the only path that fills the arguments onCreate requires; a dialog created any
         * other way fails in onCreate.
         */
        fun newInstance(packet: DialPacket, params: DialPushParams): DialPacketDfuDialogFragment {
            return DialPacketDfuDialogFragment().apply {
                arguments = bundleOf(
                    EXTRA_DIAL_PACKET to packet,
                    EXTRA_PUSH_PARAMS to params,
                )
            }
        }
    }

    /** Kept by the push graph, so a transfer outlives this dialog. */
    private val dfuViewModel: DfuViewModel by hiltNavGraphViewModels(R.id.dial_push_nav_graph)

    private val toast by promptToast()

    private lateinit var dialPacket: DialPacket
    private lateinit var pushParams: DialPushParams
    private var selectionAdapter: DialSpacePacketAdapter? = null
    /**
     * Set in onCreateDialog and cleared in onDestroyView; callbacks arriving outside that window
     * find null and return early.
     */
    private var binding: DialogDialPacketDfuBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = requireArguments()
        // API 33 adds the typed getParcelable. requireNotNull throws IllegalArgumentException when
        // an argument is missing.
        if (Build.VERSION.SDK_INT >= 33) {
            dialPacket = requireNotNull(arguments.getParcelable(EXTRA_DIAL_PACKET, DialPacket::class.java))
            pushParams = requireNotNull(arguments.getParcelable(EXTRA_PUSH_PARAMS, DialPushParams::class.java))
        } else {
            @Suppress("DEPRECATION")
            dialPacket = requireNotNull(arguments.getParcelable(EXTRA_DIAL_PACKET))
            @Suppress("DEPRECATION")
            pushParams = requireNotNull(arguments.getParcelable(EXTRA_PUSH_PARAMS))
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val viewBind = DialogDialPacketDfuBinding.inflate(LayoutInflater.from(requireContext()))
        binding = viewBind
        viewBind.tvName.text = dialPacket.name
        Glide.with(viewBind.imgView).load(dialPacket.imgUrl).into(viewBind.imgView)

        val spaces = pushParams.filterPushableSpacePackets()
        if (spaces.isNotEmpty()) {
            // A single space still gets an adapter with position 0 chosen, so its own bin flag is
            // sent even though the list is hidden.
            val adapter = DialSpacePacketAdapter(spaces)
            selectionAdapter = adapter
            viewBind.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            viewBind.recyclerView.adapter = adapter
        }
        // With a single space there is nothing to choose: it is used without showing the choice.
        viewBind.layoutSelect.visibility = if (spaces.size > 1) View.VISIBLE else View.GONE

        viewBind.stateView.setOnClickListener {
            // A tap during a transfer does nothing, so this dialog starts only one transfer at a
            // time.
            if (!dfuViewModel.isRunning()) {
                // Without a space choice the dial goes to the watch's only dial (bin flag 0).
                val binFlag = selectionAdapter?.selectedItem?.binFlag ?: 0
                dfuViewModel.startDfu(3, Uri.parse(dialPacket.binUrl), binFlag)
            }
        }

        // Registered on the fragment lifecycle. updateStateView gets null when no transfer runs
        // and a progress value while one does.
        dfuViewModel.observe(lifecycle, ::updateStateView, onSuccess = {
            toast.showSuccess(R.string.game_dfu_1501f0)
            // The dialog stays a moment so the success can be read.
            lifecycleScope.launch {
                // lifecycleScope cancels the delay if the fragment is destroyed first, so dismiss
                // never runs on a destroyed fragment.
                delay(2000L)
                dismiss()
            }
        }, onFail = { toast.showFailed(it) })

        // Cancelable: back or a tap outside closes the dialog at any time, also while a transfer
        // runs.
        return MaterialAlertDialogBuilder(requireContext())
            .setView(viewBind.root)
            .setCancelable(true)
            .create()
    }

    /**
     * No transfer: the push button with the file size, enabled; while one
     * runs: the transfer text, the button disabled.
     */
    private fun updateStateView(progress: Int?) {
        val viewBind = binding ?: return
        if (progress == null) {
            viewBind.stateView.text = getString(R.string.dial_push_common_push_btn_format, FormatUtils.formatFileSize(dialPacket.binSize, false))
            viewBind.stateView.isEnabled = true
        } else {
            viewBind.stateView.setText(R.string.dial_push_common_push_transmitting)
            viewBind.stateView.isEnabled = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
