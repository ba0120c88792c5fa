/*
 * Lets the user pick songs loaded by SongSelectViewModel, either from one flat list or by first
 * choosing a folder. The view model's state flow drives the screen. Loading hides the tabs and
 * shows a spinner, Fail shows an error whose retry reloads, and Success calls refreshList. mode
 * and selectedIndex decide whether the recycler shows songs or folders. The song adapter keeps the
 * selection through these switches, and updateView redraws the count, the free space, the
 * select-all mark and the confirm button. Both system back and the toolbar arrow go through leave.
 */
package com.pritezo.melritec.pro.ui.device.song.push

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.connectivity.FormatUtils
import com.github.syleza.mvrx.Fail
import com.github.syleza.mvrx.Loading
import com.github.syleza.mvrx.Success
import com.google.android.material.tabs.TabLayout
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.FragmentAudioSelectBinding
import com.pritezo.melritec.pro.utils.launchRepeatOnStarted
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate
import dagger.hilt.android.AndroidEntryPoint

/**
 * The songs on the phone in the formats the watch plays ([SongSelectViewModel]), all of them or
 * folder by folder; the chosen ones go back to [JalleRenFragment] as "audios" of the result
 * "key_select_audios".
 */
@AndroidEntryPoint
class AudioSelectFragment : Hilt_AudioSelectFragment(R.layout.fragment_audio_select) {

    private val viewBind: FragmentAudioSelectBinding by FragmentViewBindingDelegate(FragmentAudioSelectBinding::class.java, this)

    private val args: AudioSelectFragmentArgs by navArgs()

    private val viewModel: SongSelectViewModel by viewModels()

    /**
     * One instance for the whole screen. Its sources change with the tab or folder, while
     * updateView and the confirm button read its selection.
     */
    private val audioInfoAdapter = AudioInfoAdapter()

    private val directoryInfoAdapter = DirectoryInfoAdapter()

    /** The tab: 0 all songs, 1 by folder. */
    private var mode = 0

    /** In mode 1 the folder whose songs are shown; -1 shows the folder list. */
    private var selectedIndex = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to the fragment and always enabled, so system back never pops the
        // screen directly; leave decides what happens.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                leave()
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBind.toolbar.setNavigationOnClickListener { leave() }
        // mode survives when the view is recreated, so the matching tab is selected again. These
        // tabs are added before the listener is attached, so adding them does not call
        // refreshList.
        viewBind.tabLayout.addTab(viewBind.tabLayout.newTab().setText(R.string.song_select_tab_all), mode == 0)
        viewBind.tabLayout.addTab(viewBind.tabLayout.newTab().setText(R.string.song_select_tab_folder), mode == 1)
        viewBind.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The tab position is the mode. Resetting the folder makes the folder tab open on
                // the folder list.
                mode = tab.position
                selectedIndex = -1
                refreshList()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        viewBind.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        audioInfoAdapter.listener = object : AudioInfoAdapter.Listener {
            override fun onSelectCountChanged() {
                updateView()
            }
        }
        directoryInfoAdapter.listener = object : DirectoryInfoAdapter.Listener {
            override fun onItemSelected(position: Int) {
                // NO_POSITION while the list is being updated: ignore the tap.
                if (position < 0) return
                selectedIndex = position
                refreshList()
            }
        }
        viewBind.loadingView.setListener { viewModel.loadSongs() }
        viewBind.layoutSelectAll.setOnClickListener {
            audioInfoAdapter.toggleSelectAll()
            // A full rebind is needed because toggling select-all can change the check mark of
            // every row.
            audioInfoAdapter.notifyDataSetChanged()
            updateView()
        }
        viewBind.btnConfirm.setOnClickListener {
            // The selection may span folders; it goes back whole.
            setFragmentResult("key_select_audios", Bundle().apply { putParcelableArrayList("audios", ArrayList(audioInfoAdapter.selected)) })
            findNavController().navigateUp()
        }

        // Collected through the view's lifecycle rather than the fragment's, since every branch
        // writes to views.
        viewLifecycleOwner.lifecycle.launchRepeatOnStarted {
            viewModel.stateFlow.collect { async ->
                when (async) {
                    is Loading -> {
                        // No title or tabs over the spinner.
                        viewBind.toolbar.title = null
                        viewBind.tabLayout.isVisible = false
                        viewBind.loadingView.showLoading()
                    }
                    is Fail -> viewBind.loadingView.showError(R.string.tip_load_error)
                    is Success -> showContent()
                    else -> {}
                }
            }
        }
    }

    private fun showContent() {
        viewBind.loadingView.hide()
        viewBind.tabLayout.isVisible = true
        refreshList()
    }

    /** Shows the songs of the tab (or of the chosen folder), or in mode 1 the folder list. */
    private fun refreshList() {
        // There is no value until loading has succeeded, so nothing is drawn before then.
        val params = viewModel.stateFlow.value() ?: return
        // getOrNull gives null both for -1 and for an index past the end of the list, so either
        // case falls through to the folder list.
        val directory = params.directories.getOrNull(selectedIndex)
        if (mode == 0 || directory != null) {
            // The !! holds because, when mode is not 0, the condition above already required
            // directory to be non-null.
            audioInfoAdapter.sources = if (mode == 0) params.audios else directory!!.audios
            viewBind.recyclerView.adapter = audioInfoAdapter
            audioInfoAdapter.notifyDataSetChanged()
            viewBind.layoutSelectAll.isVisible = true
        } else {
            // Clears a stale index so that leave does not treat a folder as open.
            selectedIndex = -1
            directoryInfoAdapter.sources = params.directories
            viewBind.recyclerView.adapter = directoryInfoAdapter
            directoryInfoAdapter.notifyDataSetChanged()
            viewBind.layoutSelectAll.isVisible = false
        }
        updateView()
    }

    /** Count of the chosen songs, the watch's free space, select-all mark and confirm button. */
    private fun updateView() {
        val selected = audioInfoAdapter.selected
        viewBind.toolbar.title = getString(R.string.jalle_ren_songs_150286, selected.size)
        // freeSpace comes from the navigation arguments and does not shrink as songs are chosen.
        viewBind.toolbar.subtitle = getString(R.string.jalle_ren_songs_15028b, FormatUtils.formatFileSize(args.freeSpace, false))
        viewBind.imgSelectAll.setImageResource(
            if (audioInfoAdapter.isAllSelected) R.drawable.ic_baseline_check_circle_24
            else R.drawable.ic_baseline_radio_button_unchecked_24
        )
        // With nothing chosen the button is disabled, so it does not send an empty result.
        viewBind.btnConfirm.isEnabled = selected.isNotEmpty()
    }

    /** In a folder, back returns to the folder list first. */
    private fun leave() {
        // For example, with mode 1 and folder 2 open, the first back shows the folder list and the
        // second navigates up.
        if (mode == 1 && selectedIndex != -1) {
            selectedIndex = -1
            refreshList()
        } else {
            findNavController().navigateUp()
        }
    }
}
