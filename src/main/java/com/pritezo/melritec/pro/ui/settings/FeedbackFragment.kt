/*
 * Gathers the feedback text, contact and up to four pictures and sends them through
 * FeedbackViewModel, which holds the pictures and the send state. The four image views map to
 * slots 0 to 3 of viewModel.images. A tap clears a filled slot or opens the photo picker for an
 * empty one, and the picked Uri goes to the slot recorded in pickingIndex. While the view is
 * started, one collector redraws the slots and another turns asyncCommit into a progress dialog, a
 * success toast and going back, or a failure toast.
 */
package com.pritezo.melritec.pro.ui.settings

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.github.syleza.mvrx.Async
import com.github.syleza.mvrx.Fail
import com.github.syleza.mvrx.Loading
import com.github.syleza.mvrx.Success
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.FragmentFeedbackBinding
import com.pritezo.melritec.pro.utils.getTrimText
import com.pritezo.melritec.pro.utils.showFailed
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Sends a feedback: the text, up to four pictures (a tap on a slot picks one, a tap on a filled
 * slot clears it) and a contact. Goes back once it is sent.
 */
@AndroidEntryPoint
class FeedbackFragment : Hilt_FeedbackFragment(R.layout.fragment_feedback) {

    private val viewBind: FragmentFeedbackBinding by FragmentViewBindingDelegate(FragmentFeedbackBinding::class.java, this)

    private val viewModel: FeedbackViewModel by viewModels()

    // The slot the picker was opened for; kept with the fragment so the result lands in it.
    private var pickingIndex = 0

    /**
     * Registered as a field during construction, because result callers must be registered before
     * the fragment is created. A cancelled pick gives null and leaves the slot unchanged.
     */
    private val pickImage = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri: Uri? ->
        if (uri != null) {
            viewModel.setImage(pickingIndex, uri)
        }
    }

    /**
     * Saved so that, if this instance is recreated while the picker is open, the result still goes
     * to the slot that was tapped.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_PICKING_INDEX, pickingIndex)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState != null) {
            pickingIndex = savedInstanceState.getInt(KEY_PICKING_INDEX)
        }
        val slots = listOf(viewBind.img00, viewBind.img01, viewBind.img02, viewBind.img03)
        slots.forEachIndexed { index, slot ->
            slot.setOnClickListener {
                if (viewModel.images.value[index] != null) {
                    viewModel.setImage(index, null)
                } else {
                    pickingIndex = index
                    pickImage.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                }
            }
        }
        viewBind.btnCommit.setOnClickListener {
            val content = viewBind.editContent.getTrimText()
            // Nothing is sent without text; the contact may be empty.
            if (content.isEmpty()) {
                toast.showInfo(R.string.str_feedback_empty)
                return@setOnClickListener
            }
            viewModel.commit(viewBind.editContact.getTrimText(), content, appVersion())
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Runs in its own child coroutine because collect never returns, which lets the
                // commit collector below run alongside it.
                launch {
                    viewModel.images.collect { images ->
                        images.forEachIndexed { index, uri -> showImage(slots[index], uri) }
                    }
                }
                // Declared inside the repeated block, so it resets on every start.
                var lastCommit: Async<Unit>? = null
                viewModel.asyncCommit.collect { async ->
                    if (async == lastCommit) return@collect
                    val first = lastCommit == null
                    lastCommit = async
                    when (async) {
                        is Loading -> progress.showProgress(R.string.tip_please_wait)
                        is Success -> {
                            progress.dismiss()
                            // A state already present when collection starts, such as a Success
                            // from before the view was rebuilt, only closes the progress dialog.
                            // The toast and going back follow a change seen while collecting.
                            if (!first) {
                                toast.showSuccess(R.string.tip_commit_success) {
                                    // The toast callback can run after the fragment has left, so
                                    // navigation happens only while the fragment is still added.
                                    if (isAdded) findNavController().navigateUp()
                                }
                            }
                        }
                        is Fail -> {
                            progress.dismiss()
                            if (!first) toast.showFailed(async.error)
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    private fun showImage(slot: ImageView, uri: Uri?) {
        if (uri == null) {
            // Clearing cancels any load still running for this view, so that load cannot replace
            // the add icon later.
            Glide.with(this).clear(slot)
            slot.setImageResource(android.R.drawable.ic_input_add)
        } else {
            Glide.with(this).load(uri).centerCrop().into(slot)
        }
    }

    private fun appVersion(): String {
        val context = requireContext()
        return try {
            // Returns this app's version name, or an empty string when it is missing or the lookup
            // throws.
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    companion object {
        private const val KEY_PICKING_INDEX = "picking_index"
    }
}
