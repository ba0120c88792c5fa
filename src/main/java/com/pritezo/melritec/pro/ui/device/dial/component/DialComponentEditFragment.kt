/*
 * Edits one dial space's components. Each time the parameters change, bindParams rebuilds a
 * preview and one horizontal style row per component from the shared DialComponentViewModel. A
 * picked style replaces that component in the preview's own list, which is a mutable copy of the
 * packet's components, so the parameters held by the view model stay as they were loaded. The
 * commit button sends a snapshot of that list with the space's position, and a successful update
 * result takes the page back.
 */
package com.pritezo.melritec.pro.ui.device.dial.component

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksView
import com.bumptech.glide.Glide
import app.connectivity.BitmapTarget
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.FragmentDialComponentEditBinding
import com.pritezo.melritec.pro.databinding.LayoutDialComponentStyleBinding
import com.pritezo.melritec.pro.model.dial.DialPushParams
import com.pritezo.melritec.pro.ui.base.PromptFragment
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate

/**
 * Edits the components of one dial space (the "position" argument): a preview of the dial with
 * its components, a row of styles per component; the button sends the picked styles to the watch
 * and goes back once the watch has taken them.
 */
class DialComponentEditFragment : PromptFragment(R.layout.fragment_dial_component_edit), MavericksView {

    companion object {
        const val EXTRA_POSITION = "position"
    }

    val binding: FragmentDialComponentEditBinding by FragmentViewBindingDelegate(FragmentDialComponentEditBinding::class.java, this)

    private val viewModel: DialComponentViewModel by dialComponentNavGraphViewModel()

    /**
     * Read from the arguments on first use; a missing key reads as 0.
     */
    private val position: Int by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getInt(EXTRA_POSITION)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnCommit.setOnClickListener {
            // Nothing is sent before the editor has been bound. toList makes a copy, so later
            // picks can't change what was sent.
            val components = binding.componentView.components ?: return@setOnClickListener
            viewModel.setDialComponents(position, components.toList())
        }
        viewModel.onEach(DialComponentViewModel.State::getParams) {
            bindParams(it)
        }
        // uniqueOnly delivers a given success once, so a recreated view does not navigate up again
        // for the same result.
        viewModel.onAsync(DialComponentViewModel.State::updateResult, deliveryMode = uniqueOnly(), onSuccess = {
            findNavController().navigateUp()
        })
    }

    /**
     * Rebuilds the editor from the parameters; goes back when they or the space are unusable.
     */
    private fun bindParams(async: Async<DialPushParams>) {
        val params = async()
        val packets = params?.dialSpacePackets
        // Example: position 3 with three packets (indexes 0 to 2) fails the range check and leaves
        // the page.
        if (params == null || packets == null || position < 0 || position >= packets.size) {
            findNavController().navigateUp()
            return
        }
        val packet = packets[position]
        // A space without components leaves the editor untouched.
        val components = packet.components ?: return
        // A copy, so the edits made in onStylePicked change this list and not the packet's list.
        val selected = ArrayList(components)
        val componentView = binding.componentView
        componentView.shape = params.shape
        componentView.components = selected
        // One bitmap slot per component, so the indexes line up with the components.
        componentView.bitmaps = arrayOfNulls(selected.size)
        val previewImgUrl = packet.previewImgUrl
        if (!previewImgUrl.isNullOrEmpty()) {
            Glide.with(componentView).asBitmap().load(previewImgUrl).into(BitmapTarget(2, componentView))
        }
        for (i in selected.indices) {
            componentView.loadComponentImage(i)
        }
        componentView.requestLayout()

        // Rows left over from a dial with more components go; the others are reused by index.
        val layoutContent = binding.layoutContent
        // Example: four rows and two components remove the row at index 2 twice, which leaves rows
        // 0 and 1.
        while (layoutContent.childCount > selected.size) {
            layoutContent.removeViewAt(selected.size)
        }
        for (j in selected.indices) {
            val childView = layoutContent.getChildAt(j)
            // The title depends only on j, so a reused row at the same index already shows the
            // right one. Only a new row sets its title and layout manager.
            val rowBinding = if (childView != null) {
                LayoutDialComponentStyleBinding.bind(childView)
            } else {
                LayoutDialComponentStyleBinding.inflate(layoutInflater).also {
                    it.tvTitle.text = getString(R.string.dial_component_binder_1501f6, (j + 1).toString())
                    it.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                    layoutContent.addView(it.root)
                }
            }
            val styleAdapter = rowBinding.recyclerView.adapter as? DialComponentStyleAdapter
                ?: DialComponentStyleAdapter().also { rowBinding.recyclerView.adapter = it }
            styleAdapter.styleUrls = selected[j].urls
            styleAdapter.styleCurrent = selected[j].styleCurrent
            // -1 clears any pick shown before this bind.
            styleAdapter.selectedPosition = -1
            // The lambda captures j, the index of this row's component.
            styleAdapter.listener = { stylePosition -> onStylePicked(j, stylePosition) }
            styleAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The component at [index] takes the style at [stylePosition] in the preview.
     */
    private fun onStylePicked(index: Int, stylePosition: Int) {
        val componentView = binding.componentView
        val components = componentView.components ?: return
        val component = components.getOrNull(index) ?: return
        // The component is replaced with a copy rather than changed in place, and refreshAt then
        // redraws that slot. An unbound view or an index out of range is ignored.
        components[index] = component.copy(styleCurrent = stylePosition)
        componentView.refreshAt(index)
    }

    /**
     * Left empty because the onEach and onAsync subscriptions handle every state change.
     */
    override fun invalidate() {
    }
}
