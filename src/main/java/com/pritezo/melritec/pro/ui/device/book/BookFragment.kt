/*
 * Shows the book files found on the connected device in a two-column grid and lets the user switch
 * the list into delete mode. While the view is started it collects several flows from
 * BookViewModel: one-shot error events, the connection state 0 to 2 for the placeholder messages,
 * and the asyncParams result, which drives the loading, error or list display. A Success result is
 * cut down to the entries whose trimmed name ends in ".txt" and copied into the adapter. The
 * adapter lives from onCreate onward and outlives each view, so its data observer is registered in
 * onViewCreated and removed again in onDestroyView.
 */
package com.pritezo.melritec.pro.ui.device.book

import app.book.BookAdapter
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.book.BookPushState
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.FragmentBookBinding
import dagger.hilt.android.AndroidEntryPoint
import app.device2.DeviceManager
import app.book.BookItem
import com.github.syleza.mvrx.Fail
import com.github.syleza.mvrx.Loading
import com.github.syleza.mvrx.Success
import com.pritezo.melritec.pro.utils.indicator
import com.pritezo.melritec.pro.utils.launchRepeatOnStarted
import com.pritezo.melritec.pro.ui.device.song.push.JalleRenParams
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import app.swipe.SwipeTouchListener
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate
import javax.inject.Inject

@AndroidEntryPoint
class BookFragment : Hilt_BookFragment(R.layout.fragment_book) {

    private val viewBind: FragmentBookBinding by FragmentViewBindingDelegate(FragmentBookBinding::class.java, this)

    private val viewModel: BookViewModel by viewModels()

    private val pageName = "Book"
    private var currentName = ""
    private var firstLoad = true

    /**
     * Built in onCreate rather than with the view, so it keeps its items and deleteMode across
     * view recreation.
     */
    private lateinit var adapter: BookAdapter

    /**
     * Every notifyDataSetChanged runs this synchronously, so the loading view first switches to
     * its empty state and callers such as showBooks and toggleEditMode then hide it when there are
     * items.
     */
    private val adapterDataObserver =
        object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                viewBind.loadingView.showEmpty()
            }
        }

    private var connectDialog: JalleRenParams? = null

    @Inject
    lateinit var deviceManager: DeviceManager

    /**
     * Registered as a field because registerForActivityResult has to be called before the fragment
     * reaches CREATED; its result callback does nothing.
     */
    private val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    /**
     * Shared by the add and edit views, but only the two edit ids have a branch, so taps on the
     * add views do nothing here.
     */
    private val viewClickHelper = View.OnClickListener { v ->
        when (v.id) {
            R.id.conLlEdit, R.id.btnEdit -> {
                toggleEditMode()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The loading dialog is PromptFragment's progress holder, created on first use.

        adapter = BookAdapter().apply { items = arrayListOf() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter.unregisterAdapterDataObserver(adapterDataObserver)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBind.toolbar.menu.findItem(R.id.action_edit).isVisible =
            false
        // In delete mode Back only leaves delete mode. Otherwise the callback disables itself
        // before dispatching again, so the dispatch goes on to the next handler and does not come
        // back here in a loop; it stays disabled for the rest of this view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (adapter.deleteMode) {
                        toggleEditMode()
                    } else {
                        isEnabled = false
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    }
                }
            })
        viewBind.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        viewBind.recyclerView.addOnItemTouchListener(SwipeTouchListener(requireContext()))
        adapter.onItemClick = { _, _, _ -> }

        // Must be paired with the unregister in onDestroyView: the adapter survives the view, and
        // registering the same observer object a second time throws IllegalStateException.
        adapter.registerAdapterDataObserver(adapterDataObserver)
        viewBind.recyclerView.adapter = adapter
        viewBind.loadingView.setListener { }

        fun bindClick(listener: View.OnClickListener, v: View) = v.setOnClickListener(listener)
        bindClick(viewClickHelper, viewBind.conLlAdd)
        bindClick(viewClickHelper, viewBind.btnAdd)
        bindClick(viewClickHelper, viewBind.conLlEdit)
        bindClick(viewClickHelper, viewBind.btnEdit)
        viewBind.toolbar.setOnMenuItemClickListener { false }

        viewLifecycleOwner.lifecycle.launchRepeatOnStarted {
            viewModel.event.collect {
                viewBind.loadingView.showError()
            }
        }

        // 0 no device, 1 disconnected, 2 connecting; at 3 (connected) the view model loads the list.
        viewLifecycleOwner.lifecycle.launchRepeatOnStarted {
            // State 3 and any other value have no branch and leave bookRlLayout as it is;
            // showBooks makes it visible once the list arrives.
            viewModel.connectState.collect { state ->
                when (state) {
                    0 -> viewBind.loadingView.showMessage(R.string.album_1500bf)
                    1 -> viewBind.loadingView.showMessage(R.string.tip_load_error)
                    2 -> viewBind.loadingView.showLoading()
                }
                if (state in 0..2) viewBind.bookRlLayout.isVisible = false
            }
        }

        // This collector reacts only to Loading, and the one below handles Fail and Success.
        // distinctUntilChanged keeps an unchanged result from being drawn again.
        viewLifecycleOwner.lifecycle.launchRepeatOnStarted {
            viewModel.stateFlow.map { it.asyncParams }.distinctUntilChanged().collect { books ->
            if (books is Loading) {
                viewBind.loadingView.showLoading()
            }
            }
        }

        viewLifecycleOwner.lifecycle.launchRepeatOnStarted {
            viewModel.stateFlow.map { it.asyncDeleteFile }.distinctUntilChanged().collect { result ->
                result.indicator(progress)
            }
        }

        viewLifecycleOwner.lifecycle.launchRepeatOnStarted {
            viewModel.stateFlow.map { it.asyncParams }.distinctUntilChanged().collect { books ->
                if (books is Fail) {
            viewBind.loadingView.showError()
                    viewBind.bookRlLayout.isVisible = false
                }
                // Example: entries " a.txt " and "b.mp3" yield one BookItem named "a.txt".
                if (books is Success) showBooks(books.toBooks())
            }
        }
    }

    /** The books are the files on the watch whose name ends ".txt" (R8 app/book/BookListCoroutine). */
    private fun Success<JalleRenParams?>.toBooks(): List<BookItem> =
        invoke()?.songs.orEmpty().map { it.songName.trim() to it }.filter { it.first.endsWith(".txt") }
            .map { BookItem(it.first, it.second) }

    /** Success: the list replaces the adapter's items and shows; none shows the empty state. */
    private fun showBooks(items: List<BookItem>) {
        // The items are assigned before notifyDataSetChanged, and visibility is decided only after
        // it, because the observer's showEmpty call would otherwise undo the hiding of the loading
        // view.
        run {
            viewBind.bookRlLayout.isVisible = true
            adapter.items = ArrayList(items)
            adapter.notifyDataSetChanged()
            if (items.isEmpty()) {
                viewBind.loadingView.isVisible = true
                viewBind.loadingView.showEmpty()
            } else {
                viewBind.loadingView.isVisible = false
            }
        }
    }

    /**
     * Used by the edit buttons and by Back. It flips deleteMode and rebinds every row. Whichever
     * way it flips, the add and edit containers are shown and the action_edit menu item stays
     * hidden.
     */
    fun toggleEditMode() {
        adapter.deleteMode = !adapter.deleteMode
        adapter.notifyDataSetChanged()
        if (adapter.items.isNotEmpty()) viewBind.loadingView.isVisible = false
        viewBind.conLlAdd.isVisible = true
        viewBind.conLlEdit.isVisible = true
        viewBind.toolbar.menu.findItem(R.id.action_edit)
            .isVisible =
            false
    }

}
