/*
 * Shows the watch's song storage and lets the user push songs from the phone to it, while
 * JalleRenViewModel holds all the state. Four collectors started in onViewCreated draw the screen.
 * connectionState covers the content until the params load, stateFlow fills the list and counts
 * through showParams, songTransfer shows the running push, and eventFlow turns connect errors and
 * push totals into toasts. Adding songs first needs no push to be running, then the audio read
 * permission, then loaded params with rwsStatus 0. The picked list comes back under
 * "key_select_audios" and starts a push, sometimes after a compression dialog.
 */
package com.pritezo.melritec.pro.ui.device.song.push

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.connectivity.FormatUtils
import com.github.syleza.mvrx.Fail
import com.github.syleza.mvrx.Loading
import com.github.syleza.mvrx.Success
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.FragmentSongPushBinding
import com.pritezo.melritec.pro.ui.base.adapter.OnItemDeleteListener
import com.pritezo.melritec.pro.utils.launchRepeatOnStarted
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate
import com.realsil.sdk.audioconnect.localplayback.entity.SongInfo
import dagger.hilt.android.AndroidEntryPoint

/**
 * The songs on the watch: free space and count, delete a song, pick songs on the phone
 * ([AudioSelectFragment], result "key_select_audios") and push them with their progress.
 */
@AndroidEntryPoint
class JalleRenFragment : Hilt_JalleRenFragment(R.layout.fragment_song_push) {

    private val viewBind: FragmentSongPushBinding by FragmentViewBindingDelegate(FragmentSongPushBinding::class.java, this)

    val viewModel: JalleRenViewModel by viewModels()

    /**
     * Created with the fragment rather than its view, so it survives a view rebuild. Its sources
     * are set only on a Success in showParams and hold the filtered MP3 list, not the view model's
     * full list.
     */
    private val adapter = SongInfoAdapter()

    /** The picker lists the phone's songs, so it opens only once audio may be read. */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) navigateToSelect()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so it is active only while the
        // fragment is started. Because it is always enabled, system back never pops the screen
        // directly but always goes through leave.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                leave()
            }
        })
        // The listener is registered in onCreate, so the result the picker sets is delivered when
        // this fragment is started again after returning. The key must match the one the picker
        // uses.
        setFragmentResultListener("key_select_audios") { _, bundle ->
            @Suppress("DEPRECATION")
            val audios = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelableArrayList("audios", AudioInfo::class.java)
            } else {
                bundle.getParcelableArrayList<AudioInfo>("audios")
            }
            // An empty selection or a missing "audios" entry does nothing.
            if (audios.isNullOrEmpty()) return@setFragmentResultListener
            // Songs over the threshold may be compressed first: the user decides.
            if (AudioInfo.needCompress(audios)) {
                // The dialog gets the whole picked list, not only the songs over the threshold.
                CompressConfirmDialogFragment.newInstance(audios).show(childFragmentManager, null)
            } else {
                // No song needs compressing, so the songs are pushed as they are. enterTransfer
                // ignores the call while a push runs or before the params are loaded.
                viewModel.enterTransfer(audios, false)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBind.toolbar.setNavigationOnClickListener { leave() }
        viewBind.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        viewBind.recyclerView.adapter = adapter
        adapter.listener = object : OnItemDeleteListener<SongInfo> {
            override fun onItemClick(position: Int, item: SongInfo) {
            }

            override fun onItemDelete(position: Int, item: SongInfo) {
                // The dialog deletes by the position in the view model's list, which holds the
                // songs this screen hides too.
                val index = viewModel.stateFlow.value.asyncParams()?.songs?.indexOf(item) ?: -1
                // For example, with the watch list [a.wav, b.mp3] the adapter shows only b.mp3, at
                // position 0, but indexOf gives 1, which deleteSong reads back with getOrNull. An
                // index of -1 (the item is not in the list, or the params are not loaded) shows no
                // dialog.
                if (index >= 0) {
                    DeleteSongConfirmDialogFragment.newInstance(index).show(childFragmentManager, null)
                }
            }
        }
        // Retry runs connect again, which loads the params on success and does nothing while no
        // audio address is known.
        viewBind.loadingView.setListener { viewModel.connect() }
        viewBind.fabAdd.setOnClickListener { onAddClick() }
        viewBind.btnCancelTransfer.setOnClickListener {
            CancelTransferConfirmDialogFragment().show(childFragmentManager, null)
        }

        viewLifecycleOwner.lifecycle.launchRepeatOnStarted {
            // After a successful load, connection changes no longer hide the content. Before that,
            // every state hides the three layouts and the add button and shows the loading view.
            viewModel.connectionState.collect { state ->
                if (viewModel.stateFlow.value.asyncParams is Success) return@collect
                viewBind.layoutInfo.isVisible = false
                viewBind.layoutTransfer.isVisible = false
                viewBind.layoutEmpty.isVisible = false
                // 0 means no audio link (a message), 1 means starting the link failed (an error
                // with retry), and 2 means the link started, so loading shows until the params
                // arrive.
                when (state) {
                    0 -> viewBind.loadingView.showMessage(R.string.jalle_ren_150287)
                    1 -> viewBind.loadingView.showError(R.string.tip_load_error)
                    else -> viewBind.loadingView.showLoading()
                }
                viewBind.fabAdd.hide()
            }
        }
        viewLifecycleOwner.lifecycle.launchRepeatOnStarted {
            // Every state goes through showParams, Uninitialized too, which then updates only the
            // info block.
            viewModel.stateFlow.collect { state -> showParams(state.asyncParams) }
        }
        viewLifecycleOwner.lifecycle.launchRepeatOnStarted {
            viewModel.songTransfer.collect { transfer ->
                val audios = transfer.audios
                // audios is null whenever no push runs, so the transfer block shows only during a
                // push.
                if (audios.isNullOrEmpty()) {
                    viewBind.layoutTransfer.isVisible = false
                } else {
                    viewBind.layoutTransfer.isVisible = true
                    viewBind.tvTransferName.text = audios[transfer.index].name
                    // For example, index 0 of three songs shows "1/3".
                    viewBind.tvTransferIndex.text = "${transfer.index + 1}/${audios.size}"
                    viewBind.transferProgress.progress = transfer.progress
                }
            }
        }
        viewLifecycleOwner.lifecycle.launchRepeatOnStarted {
            // The events come from an unlimited channel through receiveAsFlow, so each one is
            // handled once, and events sent while the screen is stopped wait until it collects
            // again.
            viewModel.eventFlow.collect { event ->
                when (event) {
                    is JalleRenEvent.ConnectBeeError ->
                        toast.showFailed(event.beeError.message ?: getString(R.string.multi_150282))
                    is JalleRenEvent.TransferResult ->
                        toast.showInfo(getString(R.string.jalle_ren_15028d, event.success, event.fail))
                }
            }
        }
    }

    private fun showParams(async: com.github.syleza.mvrx.Async<JalleRenParams>) {
        // The result can be null, for example while loading. Then no song counts and the free
        // space is formatted from 0.
        val params = async()
        // Only MP3 files on the watch are songs pushed from here.
        val songs = params?.songs.orEmpty().filter { it.songName.trim().endsWith(".mp3", ignoreCase = true) }
        val freeSpace = FormatUtils.formatFileSize(params?.freeSpace ?: 0L, false)
        // The info block shows only when the watch holds at least one MP3. An empty watch shows
        // its free space in tvEmptyRemaining instead (in the Success branch).
        if (songs.isEmpty()) {
            viewBind.layoutInfo.isVisible = false
        } else {
            viewBind.layoutInfo.isVisible = true
            viewBind.tvStorageRemaining.text = getString(R.string.jalle_ren_songs_15028b, freeSpace)
            viewBind.tvHasCount.text = getString(R.string.jalle_ren_songs_150286, songs.size)
        }
        // Uninitialized falls to else, which leaves the loading view and the add button as they
        // were.
        when (async) {
            is Loading -> {
                viewBind.loadingView.showLoading()
                viewBind.layoutEmpty.isVisible = false
                viewBind.fabAdd.hide()
            }
            is Fail -> {
                viewBind.loadingView.showError(R.string.tip_load_error)
                viewBind.layoutEmpty.isVisible = false
                viewBind.fabAdd.hide()
            }
            is Success -> {
                adapter.sources = songs
                // The whole list is replaced at once, so every row is rebound.
                adapter.notifyDataSetChanged()
                // The loading view is hidden only here, so Loading, Fail and the connection
                // collector keep it in charge until a Success.
                viewBind.loadingView.isVisible = false
                viewBind.layoutEmpty.isVisible = songs.isEmpty()
                if (songs.isEmpty()) {
                    viewBind.tvEmptyRemaining.text = getString(R.string.jalle_ren_songs_15028b, freeSpace)
                }
                viewBind.fabAdd.show()
            }
            else -> {}
        }
    }

    private fun onAddClick() {
        // One push at a time.
        if (viewModel.songTransfer.value.audios != null) {
            toast.showInfo(R.string.dispatch_150290)
            return
        }
        // Audio read permission is READ_MEDIA_AUDIO from API 33 and READ_EXTERNAL_STORAGE below
        // that. The launcher callback opens the picker only when the permission is granted, and a
        // denial shows nothing.
        permissionLauncher.launch(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Manifest.permission.READ_MEDIA_AUDIO
            } else {
                Manifest.permission.READ_EXTERNAL_STORAGE
            }
        )
    }

    private fun navigateToSelect() {
        // Without loaded params, for example when the permission is granted before a Success, the
        // picker does not open.
        val params = viewModel.stateFlow.value.asyncParams() ?: return
        // The watch takes songs only in its single (not RWS pair) mode.
        if (params.info.rwsStatus != 0) {
            toast.showInfo("only support rws status is single mode")
            return
        }
        // The picker gets the watch's format bits and free space; SongSelectViewModel reads the
        // formats back from these arguments.
        findNavController().navigate(JalleRenFragmentDirections.toSelect(params.info.supportFormats, params.freeSpace))
    }

    /** Leaving while songs are pushed asks to cancel the push first. */
    private fun leave() {
        // A running push is known by a non-null audios in songTransfer, the same test onAddClick
        // uses.
        if (viewModel.songTransfer.value.audios != null) {
            CancelTransferConfirmDialogFragment().show(childFragmentManager, null)
        } else {
            findNavController().navigateUp()
        }
    }
}
