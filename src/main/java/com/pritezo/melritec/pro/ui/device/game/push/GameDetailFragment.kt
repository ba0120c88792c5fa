/*
 * Shows one game of the game push screen and starts pushes of its skins. The push parameters come
 * from the GamePushViewModel shared across the push navigation graph. renderState picks the game
 * whose type matches the navigation argument and fills the header, the skin grid and the
 * description. When no such game exists, it leaves the screen instead. renderEvent reports
 * failures, and renderLocationState toggles the location hint. A skin tap opens the push dialog
 * only when the watch is connected, a game is shown and the parameters hold a value.
 */
package com.pritezo.melritec.pro.ui.device.game.push

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import android.widget.ImageView
import android.widget.TextView
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.connectivity.FormatUtils
import app.device.background.GameDetailFragmentArgs
import app.device.background.locationCollect
import app.device.background.loader
import app.device.background.observer
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.model.game.push.GamePacket
import com.pritezo.melritec.pro.model.game.push.GamePushParams
import com.pritezo.melritec.pro.model.game.push.GameSkin
import com.pritezo.melritec.pro.shared.data.device.isConnected
import com.pritezo.melritec.pro.ui.base.BaseFragment
import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncEvent
import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncState
import com.pritezo.melritec.pro.ui.widget.LoadingView
import com.pritezo.melritec.pro.utils.launchRepeatOnStarted
import com.pritezo.melritec.pro.utils.promptToast
import com.pritezo.melritec.pro.utils.showFailed
import kotlinx.coroutines.launch

/**
 * One game of the game push screen (the navigation argument type is the game's type): its icon,
 * name, download count, skins and description. A tap on a skin the watch does not hold yet opens
 * the push dialog for it, while the watch is connected.
 */
class GameDetailFragment : BaseFragment(R.layout.fragment_game_detail), GameSkinAdapter.Listener {

    /**
     * Scoped to the push graph, so this screen and the push dialog share the same parameters and
     * device manager.
     */
    val viewModel: GamePushViewModel by hiltNavGraphViewModels(R.id.game_push_nav_graph)

    private val args: GameDetailFragmentArgs by navArgs()

    private val toast by promptToast()

    /** The game shown, once the push parameters are loaded. */
    var packet: GamePacket? = null

    /**
     * Built in onCreate rather than with the view, so one adapter serves every view the fragment
     * creates. Its listener, by contrast, lives only as long as the view.
     */
    private lateinit var adapter: GameSkinAdapter

    private lateinit var loadingView: LoadingView
    private lateinit var imgGame: ImageView
    private lateinit var tvName: TextView
    private lateinit var tvDownloadCount: TextView
    private lateinit var tvDescription: TextView
    private lateinit var layoutLocationService: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = GameSkinAdapter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadingView = ViewCompat.requireViewById(view, R.id.loading_view)
        imgGame = ViewCompat.requireViewById(view, R.id.img_game)
        tvName = ViewCompat.requireViewById(view, R.id.tv_name)
        tvDownloadCount = ViewCompat.requireViewById(view, R.id.tv_download_count)
        tvDescription = ViewCompat.requireViewById(view, R.id.tv_description)
        layoutLocationService = ViewCompat.requireViewById(view, R.id.layout_location_service)
        val recyclerView = ViewCompat.requireViewById<RecyclerView>(view, R.id.recycler_view)
        // Three skins per row.
        recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.adapter = adapter
        adapter.listener = this
        // The loading view's listener reloads the push parameters.
        loadingView.setListener { viewModel.refresh() }

        viewLifecycleOwner.lifecycle.launchRepeatOnStarted {
            launch { loader() }
            launch { observer() }
            // From API 31 scanning needs no location service, so the hint is never shown.
            if (Build.VERSION.SDK_INT < 31) {
                launch { locationCollect() }
            } else {
                layoutLocationService.visibility = View.GONE
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter.listener = null
    }

    internal fun renderState(state: AsyncState<GamePushParams>) {
        when (val async = state.async) {
            is Uninitialized, is Loading -> loadingView.showLoading()
            is Fail -> loadingView.showError(R.string.tip_load_error)
            is Success -> {
                // The game whose type is the navigation argument; without it there is nothing to show.
                val packet = async().remoteGamePackets.firstOrNull { it.type == args.type }
                if (packet == null) {
                    // Leaves the screen when the loaded parameters hold no game of this type.
                    findNavController().navigateUp()
                    return
                }
                // Kept for onItemClick, which needs the game's name for the dialog.
                this.packet = packet
                FormatUtils.loadImage(imgGame, packet.imgUrl)
                tvName.text = packet.name
                tvDownloadCount.text = getString(R.string.game_detail_150205, formatCount(packet.downloadCount))
                adapter.items = packet.gameSkins
                // The whole skin list is replaced, so every cell is rebound.
                adapter.notifyDataSetChanged()
                tvDescription.text = packet.description
                // Hidden only on success; the other states reuse it to show loading or the load
                // error.
                loadingView.visibility = View.GONE
            }
        }
    }

    internal fun renderEvent(event: AsyncEvent<GamePushParams>) {
        // Only failures are shown here; the state shows the rest.
        if (event is AsyncEvent.OnFail) {
            toast.showFailed(event.error)
        }
    }

    internal fun renderLocationState(enabled: Boolean) {
        // The hint is visible while location is off and hidden while it is on.
        layoutLocationService.visibility = if (enabled) View.GONE else View.VISIBLE
    }

    /**
     * Counts are floored before scaling: 1234 shows as 1.2k, 56789 as 5.6w; below 1000 the exact
     * number is shown.
     */
    private fun formatCount(count: Int): String {
        return when {
            // More worked numbers: 9999 becomes 9999/100*100 = 9900, shown as 9.9k. Exactly 1000
            // shows as 1.0k, because a whole float keeps its .0, and 10000 shows as 1.0w.
            count < 1000 -> count.toString()
            count < 10000 -> "${(count / 100 * 100) / 1000.0f}k"
            else -> "${(count / 1000 * 1000) / 10000.0f}w"
        }
    }

    override fun onItemClick(skin: GameSkin) {
        // With the watch disconnected, the tap only shows a toast.
        if (!viewModel.deviceManager.isConnected()) {
            toast.showInfo(R.string.app_15018e)
            return
        }
        // Nothing opens before a success has set packet, or while the state holds no parameters
        // value.
        val packet = packet ?: return
        val params = viewModel.flowState.value.async() ?: return
        // Shown through the child fragment manager, so the dialog belongs to this fragment. It
        // receives pushableSpaceSkins as its space choices.
        GameDfuDialogFragment.newInstance(packet.name, skin, params.pushableSpaceSkins)
            .show(childFragmentManager, null)
    }
}
