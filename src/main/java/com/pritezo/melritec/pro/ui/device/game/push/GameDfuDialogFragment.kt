/*
 * Pushes one game skin to the watch from a dialog. newInstance packs the game's name, the skin and
 * the space choices into the arguments, and onCreate reads them back. onCreateDialog then builds
 * the view, the space list and the push button. The button starts a transfer through the
 * DfuViewModel shared by the push graph, and that model's state drives the button's text and
 * enabled state. On success, GamePushViewModel is refreshed and the dialog closes.
 */
package com.pritezo.melritec.pro.ui.device.game.push

import android.app.Dialog
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.os.bundleOf
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.connectivity.FormatUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.DialogGameDfuBinding
import com.pritezo.melritec.pro.model.game.push.GameSkin
import com.pritezo.melritec.pro.model.game.push.GameSpaceSkin
import com.pritezo.melritec.pro.ui.device.dial.DfuViewModel
import com.pritezo.melritec.pro.utils.AppUtil
import com.pritezo.melritec.pro.utils.promptToast
import com.pritezo.melritec.pro.utils.showFailed
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Pushes one skin of a game to the watch: shows the skin and the game's name, lets the user choose
 * the game space (when the watch has more than one) and sends the skin's file as a game upgrade
 * (DFU type 5) through the push graph's [DfuViewModel].
 */
class GameDfuDialogFragment : AppCompatDialogFragment() {

    companion object {
        private const val EXTRA_NAME = "name"
        private const val EXTRA_SKIN = "skin"
        private const val EXTRA_SPACES = "spaces"

        /** Upgrade type of a game file. */
        private const val DFU_TYPE_GAME = 5

        /**
         * spaces is an ArrayList because a Bundle stores Parcelable lists only as ArrayList.
         */
        fun newInstance(name: String, skin: GameSkin, spaces: ArrayList<GameSpaceSkin>): GameDfuDialogFragment {
            return GameDfuDialogFragment().apply {
                arguments = bundleOf(
                    EXTRA_NAME to name,
                    EXTRA_SKIN to skin,
                    EXTRA_SPACES to spaces,
                )
            }
        }
    }

    /** Kept by the push graph, so a transfer outlives this dialog. */
    private val dfuViewModel: DfuViewModel by hiltNavGraphViewModels(R.id.game_push_nav_graph)

    private val gamePushViewModel: GamePushViewModel by hiltNavGraphViewModels(R.id.game_push_nav_graph)

    private val toast by promptToast()

    private lateinit var name: String
    private lateinit var skin: GameSkin
    private lateinit var spaces: List<GameSpaceSkin>
    private var spaceAdapter: GameSpaceSkinAdapter? = null
    private var binding: DialogGameDfuBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = requireArguments()
        // A missing name shows as an empty title. A missing skin fails at once with
        // IllegalArgumentException from requireNotNull, and missing spaces become an empty list.
        name = arguments.getString(EXTRA_NAME) ?: ""
        // API 33 has the typed getters; older levels use the untyped ones, which the newer API
        // deprecates.
        if (Build.VERSION.SDK_INT >= 33) {
            skin = requireNotNull(arguments.getParcelable(EXTRA_SKIN, GameSkin::class.java))
            spaces = arguments.getParcelableArrayList(EXTRA_SPACES, GameSpaceSkin::class.java) ?: emptyList()
        } else {
            @Suppress("DEPRECATION")
            skin = requireNotNull(arguments.getParcelable(EXTRA_SKIN))
            @Suppress("DEPRECATION")
            spaces = arguments.getParcelableArrayList<GameSpaceSkin>(EXTRA_SPACES) ?: emptyList()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflated without a parent because the dialog builder attaches the root itself.
        val viewBind = DialogGameDfuBinding.inflate(LayoutInflater.from(requireContext()))
        binding = viewBind
        viewBind.tvName.text = name
        AppUtil.glideShowImage(viewBind.imgView, skin.imgUrl)

        // With no spaces, spaceAdapter stays null, which the push button reads as bin flag 0.
        if (spaces.isNotEmpty()) {
            val adapter = GameSpaceSkinAdapter(spaces)
            spaceAdapter = adapter
            viewBind.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            viewBind.recyclerView.adapter = adapter
        }
        // With a single space there is nothing to choose: it is used without showing the choice.
        viewBind.layoutSelect.visibility = if (spaces.size > 1) View.VISIBLE else View.GONE

        viewBind.stateView.setOnClickListener {
            // Taps during a running transfer are ignored, so only one transfer starts at a time.
            if (!dfuViewModel.isRunning()) {
                // The chosen space's bin flag; without spaces the flag is 0.
                val adapter = spaceAdapter
                // For example, with spaces [a, b] and the second selected, b's binFlag is sent.
                val binFlag: Byte = if (adapter != null) adapter.items[adapter.selectedPosition].binFlag else 0
                // The game upgrade type, the skin's binUrl as a Uri and the chosen flag.
                dfuViewModel.startDfu(DFU_TYPE_GAME, Uri.parse(skin.binUrl), binFlag)
            }
        }

        // Observed with the dialog's lifecycle; every state change goes to updateStateView.
        dfuViewModel.observe(lifecycle, ::updateStateView, onSuccess = {
            toast.showSuccess(R.string.game_dfu_1501f0)
            // The watch's games changed: reload them after a moment, then close.
            lifecycleScope.launch {
                // lifecycleScope cancels the wait if the dialog is destroyed first, and then
                // neither the refresh nor the dismiss happens.
                delay(2000L)
                gamePushViewModel.refresh()
                dismiss()
            }
        }, onFail = { toast.showFailed(it) })

        // setCancelable(true) lets back close the dialog even while a transfer runs.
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
        // Does nothing once onDestroyView has cleared the binding.
        val viewBind = binding ?: return
        if (progress == null) {
            // The button label carries the skin's binSize formatted as a file size.
            viewBind.stateView.text = getString(R.string.dial_push_common_push_btn_format, FormatUtils.formatFileSize(skin.binSize, false))
            viewBind.stateView.isEnabled = true
        } else {
            viewBind.stateView.setText(R.string.game_dfu_1501ec)
            viewBind.stateView.isEnabled = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment holds no destroyed views.
        binding = null
    }
}
