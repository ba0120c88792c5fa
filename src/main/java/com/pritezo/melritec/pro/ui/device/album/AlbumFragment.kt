/*
 * Runs the album screen: a three-column staggered grid of AlbumAdapter items, the system image
 * picker, and deletion of the items marked selected. The adapter and the picker launcher live as
 * long as the fragment, while the grid, click handlers, adapter observer and state collectors are
 * set up again for each view in onViewCreated. State from AlbumViewModel reaches the screen
 * through handler objects that collect asyncParams and asyncDeleteFile. Both the toolbar's
 * navigation button and system back go through confirmExit, which asks before leaving while the
 * view model's job is active.
 */
package com.pritezo.melritec.pro.ui.device.album

import app.album.AlbumAdapter
import app.album.AlbumCallback
import app.album.AlbumDeleteHandler
import app.album.AlbumErrorHandler
import app.album.AlbumFlowCollector
import album.AlbumHost
import app.album.AlbumInitializer
import app.album.AlbumItem
import app.album.AlbumNameDialogFragment
import app.album.AlbumSongCollector
import app.album.AlbumSourceGroup
import app.album.AlbumStateHandler
import app.album.EmojiImageLoader
import app.album.AlbumPushState as SettingsStateCopy
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate
import app.spans.ClickBinder
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.FragmentAlbumBinding
import dagger.hilt.android.AndroidEntryPoint
import com.airbnb.mvrx.RedeliverOnStart
import app.device2.DeviceManager
import app.dispatch.AigcResultSource
import com.airbnb.mvrx.MavericksView
import androidx.recyclerview.widget.RecyclerView
import kotlin.reflect.KProperty1
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.swipe.SwipeTouchListener
import com.pritezo.melritec.pro.utils.launchRepeatOnStarted
import com.pritezo.melritec.pro.utils.viewLifecycle

@AndroidEntryPoint
class AlbumFragment : Hilt_AlbumFragment(R.layout.fragment_album), AlbumHost, MavericksView {
    private val screenName = "Album"

    private val viewBind: FragmentAlbumBinding by FragmentViewBindingDelegate(FragmentAlbumBinding::class.java, this)

    private val viewModel: AlbumViewModel by viewModels()

    private var searchText = ""

    private val maxPictures = 10
    private var selectLimit = 10
    private val selectedItems = ArrayList<AlbumSourceGroup>()
    private var allowSelect = true
    private lateinit var adapter: AlbumAdapter
    private var albumEmojiDialog: EmojiImageLoader? = null

    private var loadingDialog: Dialog? = null
    private var selectedCount = 0
    private var pickedCount = 0

    /**
     * Set only by a grid item tap, just before the picker opens; the add-picture button opens the
     * picker without changing it.
     */
    private var pickerCallback: AlbumSourceGroup? = null
    var deviceManager: DeviceManager? = null

    // Launchers
    private val pickImageLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), AlbumCallback(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val emojiLoader = EmojiImageLoader()
        albumEmojiDialog = emojiLoader
        // The pending dialog is made once per fragment, not once per view; the cast throws at
        // runtime if pendingEmoji returns something that is not a Dialog.
        loadingDialog = emojiLoader.pendingEmoji(requireContext(), childFragmentManager) as Dialog
        albumEmojiDialog?.listener = this

        // Created here rather than in onViewCreated, so the sources list outlives a destroyed
        // view; only the data observer is tied to each view.
        adapter = AlbumAdapter()
        adapter.sources = ArrayList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in onViewCreated, so a recreated view never leaves an extra
        // observer behind that writes to an old binding.
        adapter.unregisterAdapterDataObserver(adapterObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBind.toolbar.setNavigationOnClickListener { confirmExit() }
        // Bound to viewLifecycleOwner, so the callback is removed with the view and a new one is
        // added for the next view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    confirmExit()
                }
            })
        viewBind.recyclerView.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        viewBind.recyclerView.addOnItemTouchListener(SwipeTouchListener(requireContext()))
        // The tap is refused once the number of selected items reaches selectLimit. For example,
        // with the limit at 10 and 10 items selected, only the toast shows and the picker stays
        // closed.
        adapter.itemClickListener = { item ->
            var flag = false
            if (selectedItems.size >= selectLimit) {
                flag = true
            }
            if (flag) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.album_max_number, selectLimit),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                pickerCallback = item
                pickImageLauncher.launch(Intent(Intent.ACTION_PICK).apply {
                    type = "image/*"
                })
            }
        }
        // Registered before the adapter is attached, and removed again in onDestroyView.
        adapter.registerAdapterDataObserver(adapterObserver)
        viewBind.recyclerView.adapter = adapter
        viewBind.loadingView.setListener(AlbumCallback(this))
        viewLifecycle.launchRepeatOnStarted(AlbumInitializer(this, null))

        // This collector runs in the view's lifecycleScope, so it is cancelled in onDestroyView
        // and launched again for a new view.
        viewLifecycleOwner.lifecycleScope.launch(block = AlbumSongCollector(this))

        // RedeliverOnStart hands the latest value to the handler again each time the view
        // restarts, so a returning screen is rebuilt from the current state.
        collectWhenStarted(viewModel, SettingsStateCopy::asyncParams, AlbumStateHandler(this))
        collectWhenStarted(viewModel, SettingsStateCopy::asyncDeleteFile, AlbumFlowCollector(this))
        // As Mavericks' onAsync orders its arguments, AlbumErrorHandler receives a failed delete
        // and AlbumDeleteHandler a successful one, with the delivery mode coming from the view
        // model.
        onAsync(
            viewModel,
            SettingsStateCopy::asyncDeleteFile,
            viewModel.uniqueOnly(),
            AlbumErrorHandler(this),
            AlbumDeleteHandler(this)
        )

        // clickListener is a property, so it is already set when the fragment is built, well
        // before this call needs it.
        ClickBinder.bind(clickListener, viewBind.albumAddPicture)
        ClickBinder.bind(clickListener, viewBind.albumCancel)
    }

    private val clickListener: (View) -> Unit = { v -> val id = v.id
        when (id) {
            R.id.album_add_picture -> {
                pickImageLauncher.launch(Intent(Intent.ACTION_PICK).apply {
                    type = "image/*"
                })
            }
            R.id.album_cancel -> {
                deleteSelected()
            }
        }
    }

    // On a removal that empties the list, the empty placeholder and the add button show again.
    private val adapterObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            if (adapter.sources.isEmpty()) {
                viewBind.emptyView.isVisible = true
                viewBind.albumAddPicture.isVisible = true
            }
        }
    }

    private fun confirmExit() {
        // While a job is active, the user gets a dialog and stays on the screen.
        if (viewModel.isRunning) {
            val title = getString(R.string.album_stop)
            AlbumNameDialogFragment().apply {
                // The dialog receives the stop text under the "album" key.
                arguments = bundleOf("album" to title)
            }.show(childFragmentManager, null)
            return
        }
        findNavController().navigateUp()
    }

    fun <S, A> collectWhenStarted(
        viewModel: AigcResultSource<S>,
        prop: KProperty1<S, A>,
        action: suspend (A) -> Unit
    ): Job {
        // Wraps Mavericks' onEach so that every property collected in this fragment uses the same
        // redelivery mode.
        return onEach(viewModel, prop, RedeliverOnStart, action)
    }

    private fun deleteSelected() {
        // The running job is cancelled before the list changes.
        viewModel.job?.cancel()

        viewBind.albumReLayout.isVisible = false
        viewBind.albumAddPicture.isVisible = true

        val adapter = adapter
        if (adapter.sources.isNotEmpty()) {
            var data: AlbumItem
            adapter.sources.let {
                // The list is walked from the end, so removing index i never shifts the indices
                // still to be visited. For example, with [a selected, b, c selected], c goes at
                // i=2, b is kept, and a goes at i=0, leaving [b].
                for (i in it.indices.reversed()) {
                    data = it[i]
                    if (data.selected) {
                        it.removeAt(i)
                        // Each removal reaches adapterObserver, which brings back the empty view
                        // and the add button once the last item is gone. The range change then
                        // rebinds the positions that are left.
                        adapter.notifyItemRemoved(i)
                        adapter.notifyItemRangeChanged(0, it.size)
                    }
                }
                // A full refresh after the loop; the return only ends the method.
                adapter.notifyDataSetChanged()
                return
            }
        }
    }

    /**
     * Unlike adapterObserver, this sets both directions: hidden when items exist and visible when
     * there are none.
     */
    private fun updateEmptyState(fragment: AlbumFragment) {
        val adapter = fragment.adapter
        if (adapter.sources.isEmpty()) {
            fragment.viewBind.emptyView.setVisibility(View.VISIBLE)
            fragment.viewBind.albumAddPicture.setVisibility(View.VISIBLE);
        } else {
            fragment.viewBind.emptyView.setVisibility(View.GONE)
            fragment.viewBind.albumAddPicture.setVisibility(View.GONE)
        }
    }

}
