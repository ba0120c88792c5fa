/*
 * Screen that edits the contact list kept on the watch through ContactsViewModel. The view model's
 * state flow drives the loading view, the add button and the adapter's list, while its event flow
 * carries single-row changes (insert, remove, move) that are applied to the adapter one at a time
 * instead of a full rebind. Adding a contact goes through the READ_CONTACTS request, the
 * phone-number picker, readContact and trimming, and then viewModel.addContact. Leaving, by
 * toolbar or back, goes through refresh, which navigates up at once only when setContactsAction
 * reports no change.
 */
package com.pritezo.melritec.pro.ui.device.contacts

import android.Manifest
import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.content.Intent
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.FragmentContactsBinding
import com.pritezo.melritec.pro.utils.launchRepeatOnStarted
import com.pritezo.melritec.pro.utils.showFailed
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate
import com.pritezo.melritec.sdk.v2.model.settings.FcContacts
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The contacts kept on the watch: loaded from it, added from the phone's contacts (picker), deleted
 * and reordered by dragging. The edited list is sent to the watch when the screen is left.
 */
@AndroidEntryPoint
class ContactsFragment : Hilt_ContactsFragment(R.layout.fragment_contacts) {

    private val viewBind: FragmentContactsBinding by FragmentViewBindingDelegate(FragmentContactsBinding::class.java, this)

    /**
     * Scoped to this fragment rather than its view, so the list and its edits outlive a view
     * rebuild.
     */
    val viewModel: ContactsViewModel by viewModels()

    /**
     * One adapter per fragment instance; onViewCreated attaches it and its touch helper to each
     * new RecyclerView.
     */
    private val adapter = ContactsAdapter()

    /**
     * Both launchers are registered in property initializers, during construction, because the
     * Activity Result API throws if registration comes after the fragment is created.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        // The picker opens only once the permission is granted; a refusal changes nothing.
        if (granted) {
            // The picker is limited to phone-number rows, so the returned URI names a single
            // number entry, which readContact's projection relies on.
            contactPicker.launch(Intent(Intent.ACTION_PICK).setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE))
        }
    }

    /**
     * Declared after permissionLauncher yet used in its callback; that works because the callback
     * only runs once construction has finished.
     */
    private val contactPicker = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onContactPicked(it)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to this fragment's lifecycle, so the callback is removed with it; while enabled it
        // takes every back press and routes it through refresh.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                refresh()
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Toolbar navigation takes the same path as back, so edits are never left behind by either
        // way out.
        viewBind.toolbar.setNavigationOnClickListener { refresh() }
        viewBind.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        viewBind.recyclerView.adapter = adapter
        // The touch helper supplies the drag and swipe gestures that end in the listener calls
        // below.
        adapter.itemTouchHelper.attachToRecyclerView(viewBind.recyclerView)
        // Edits run in the view model's scope, so they finish even when the view is rebuilt.
        adapter.listener = object : ContactsAdapter.Listener {
            override fun onItemSwipe(from: Int, to: Int) {
                viewModel.viewModelScope.launch { viewModel.swapContacts(from, to) }
            }

            override fun onItemDelete(position: Int) {
                viewModel.viewModelScope.launch { viewModel.deleteContact(position) }
            }
        }
        // Retrying from the error view simply reloads the whole list from the watch.
        viewBind.loadingView.setListener {
            viewModel.viewModelScope.launch { viewModel.loadContacts() }
        }
        viewBind.fabAdd.setOnClickListener {
            // Each tap asks again; when the permission is already held the request reports granted
            // without a prompt and the picker opens straight away.
            permissionLauncher.launch(Manifest.permission.READ_CONTACTS)
        }

        // Collected against viewLifecycleOwner, so the collection follows the view, not the
        // fragment.
        viewLifecycleOwner.lifecycle.launchRepeatOnStarted {
            viewModel.stateFlow.collect { state ->
                when (val async = state.requestContacts) {
                    is Loading -> {
                        viewBind.loadingView.showLoading()
                        // No edit can start before a list is shown.
                        viewBind.fabAdd.hide()
                    }
                    is Fail -> {
                        viewBind.loadingView.showError(R.string.msg_error_retry)
                        viewBind.fabAdd.hide()
                    }
                    is Success -> {
                        // async() yields the loaded list held by the Success state.
                        adapter.sources = async()
                        // The whole list is replaced, so only a full change keeps the rows in step.
                        adapter.notifyDataSetChanged()
                        // Run after the list is set, so an empty result shows the blank tip rather
                        // than an empty list.
                        showBlankTip()
                        viewBind.fabAdd.show()
                    }
                    else -> {}
                }
            }
        }
        viewLifecycleOwner.lifecycle.launchRepeatOnStarted {
            viewModel.eventFlow.collect { event ->
                when (event) {
                    is ContactsEvent.RequestFail -> toast.showFailed(event.throwable)
                    is ContactsEvent.NavigateUp -> findNavController().navigateUp()
                    is ContactsEvent.Removed -> {
                        // Single-row notices leave the other rows bound; showBlankTip then covers
                        // the list becoming empty after a removal or non-empty after an insert.
                        adapter.notifyItemRemoved(event.position)
                        showBlankTip()
                    }
                    is ContactsEvent.Inserted -> {
                        adapter.notifyItemInserted(event.position)
                        showBlankTip()
                    }
                    is ContactsEvent.Moved -> adapter.notifyItemMoved(event.fromPosition, event.toPosition)
                }
            }
        }
    }

    private fun showBlankTip() {
        // isNullOrEmpty also covers the time before any list is loaded, when sources can still be
        // null.
        if (adapter.sources.isNullOrEmpty()) {
            viewBind.loadingView.showMessage(R.string.blank_tip)
            viewBind.loadingView.isVisible = true
        } else {
            viewBind.loadingView.isVisible = false
        }
    }

    /**
     * Leaves the screen; edits not yet on the watch are sent first, in a dialog that leaves the
     * screen when they are.
     */
    fun refresh() {
        // The dialog goes into childFragmentManager, so it belongs to this fragment and leaves
        // with it.
        if (viewModel.setContactsAction.isChanged) {
            viewModel.setContactsAction.retry()
            SetContactsDialogFragment().show(childFragmentManager, null)
        } else {
            findNavController().navigateUp()
        }
    }

    private fun onContactPicked(result: ActivityResult) {
        // result.data is the returned Intent and its data the picked row's URI; either may be
        // null.
        val uri = result.data?.data
        Timber.tag(logTag).d("result.resultCode == ${result.resultCode}, uri == $uri")
        // Cancelling the picker or getting no URI changes nothing.
        if (result.resultCode != Activity.RESULT_OK || uri == null) return
        try {
            // A null from readContact becomes a pair of nulls, so an unreadable row takes the same
            // path as a row with a blank name or number.
            val (name, number) = readContact(uri) ?: Pair(null, null)
            if (name.isNullOrEmpty() || number.isNullOrEmpty()) {
                toast.showInfo(R.string.ds_contacts_choose_tips_new)
                Timber.tag(logTag).d("select contacts, can not read name or number, uri == $uri")
                return
            }
            // Only plain spaces are removed from the number; the name is cut to 32 characters and
            // the number to 20, after trimming.
            val contactName = name.trim().take(32)
            // Example: " +1 555 0100 " becomes "+15550100", while tabs and dashes are kept; a
            // 40-character name keeps its first 32 characters.
            val phone = number.replace(" ", "").trim().take(20)
            // Still needed: a name or number made only of spaces passes the emptiness check above
            // but is empty after trimming.
            if (contactName.isEmpty() || phone.isEmpty()) return
            val contact = FcContacts(contactName, phone)
            // addContact suspends, so it runs in a coroutine, and its Boolean result decides
            // whether the toast is shown.
            viewModel.viewModelScope.launch {
                if (!viewModel.addContact(contact)) {
                    toast.showSuccess(R.string.tip_common_success)
                }
            }
        } catch (e: Exception) {
            // Any exception while reading the row gets the same hint as a contact whose name or
            // number can't be read.
            toast.showInfo(R.string.ds_contacts_choose_tips_new)
            Timber.tag(logTag).d("select contacts error == $e")
        }
    }

    /**
     * The display name and number of the picked phone entry, or null when the entry can't be read.
     */
    private fun readContact(uri: Uri): Pair<String?, String?>? {
        // The column order here fixes the indexes 0 and 1 read from the cursor below.
        val projection = arrayOf(
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.NUMBER,
        )
        // use closes the cursor on every path, including the return from inside the block; a null
        // cursor skips the block.
        requireContext().contentResolver.query(uri, projection, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                return Pair(cursor.getString(0), cursor.getString(1))
            }
        }
        // Reached when the query gives no cursor or the cursor has no rows.
        return null
    }
}
