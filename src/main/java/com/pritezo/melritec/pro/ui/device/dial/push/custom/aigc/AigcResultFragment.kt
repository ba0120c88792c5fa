/*
 * Runs the page that shows AIGC results: onCreate turns each change of the view model's task and
 * save outcomes into toasts, a rating dialog or navigation, while onViewCreated draws the images
 * and the progress prompt from every state while the view is started. Clicks feed the view model:
 * image clicks build the indexes set that saveImages receives, the again button calls regenerate,
 * and the edit icons preview the current image URL. Whichever way the save ends, through the
 * success tip or by closing the rating dialog, toDialCustom then unwinds the AIGC screens to the
 * custom dial screen.
 */
package com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.github.rennelio.tool.widget.ktx.clickTrigger
import com.github.syleza.mvrx.Fail
import com.github.syleza.mvrx.Loading
import com.github.syleza.mvrx.Success
import com.google.android.material.imageview.ShapeableImageView
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.FragmentAigcResultBinding
import com.pritezo.melritec.pro.ui.base.defaultAnimNavOptionsBuilder
import com.pritezo.melritec.pro.ui.base.navigateSafe
import com.pritezo.melritec.pro.utils.AppUtil
import com.pritezo.melritec.pro.utils.FormatterUtil
import com.pritezo.melritec.pro.utils.launchRepeatOnStarted
import com.pritezo.melritec.pro.utils.showFailed
import com.pritezo.melritec.pro.utils.viewLifecycle
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate
import com.umeng.analytics.MobclickAgent
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.concurrent.TimeoutException

/**
 * Shows up to four generated images: the user picks some and confirms (they are saved into the dial
 * cache, then the custom dial screen opens), previews one, or generates again with the same request.
 * Written from its R8 pieces (aigc/result: AigcResultClickHandler, AigcImageLoadHandler,
 * AigcFailureHandler, AigcTimeoutHandler, AigcResultCheckHandler, AigcErrorHandler, AigcLoadingHandler,
 * ResultDialogLauncher) and the Tencent twin TencentAigcResultFragment.
 */
@AndroidEntryPoint
class AigcResultFragment : Hilt_AigcResultFragment(R.layout.fragment_aigc_result), AigcEvaluateDialogFragment.Listener {

    /**
     * Valid only while the view exists; the collectors in onCreate use toast and
     * childFragmentManager, never the binding.
     */
    private val viewBind: FragmentAigcResultBinding by FragmentViewBindingDelegate(FragmentAigcResultBinding::class.java, this)

    /**
     * Scoped to this fragment, so it outlives the view; onEditClick reads its stateFlow.value
     * directly.
     */
    val viewModel: AigcResultViewModel by viewModels()

    /**
     * The picked image indexes (0..3); the confirm button is enabled only while it is not empty.
     */
    private val indexes = HashSet<Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each outcome is handled once when it changes (not again for the state the view model
        // starts with): the task of "generate again", then the save of the picked images.
        // Only while started: an outcome that comes in the background is handled on return (a
        // dialog shown after the state is saved would throw).
        lifecycleScope.launch {
            // map, distinctUntilChanged and drop sit after flowWithLifecycle, so they span the
            // whole collection: drop(1) skips only the very first value, and after each restart
            // the current value is handled only if it differs from the last one seen.
            viewModel.stateFlow.flowWithLifecycle(lifecycle).map { it.asyncTask }.distinctUntilChanged().drop(1).collect { async ->
                if (async is Fail) {
                    // R8 AigcTimeoutHandler: a timeout has its own message.
                    if (async.error is TimeoutException) {
                        toast.showFailed(R.string.aigc_edit_1500aa)
                    } else {
                        toast.showFailed(async.error)
                    }
                } else if (async is Success) {
                    // R8 AigcResultCheckHandler: only a finished task (status 10) with images is usable.
                    val result = async()
                    // For example, status 10 with an empty or null image list still shows the
                    // failure tip.
                    if (result.status_code != 10 || result.images.isNullOrEmpty()) {
                        toast.showFailed(R.string.aigc_edit_1500a9)
                    }
                }
            }
        }
        lifecycleScope.launch {
            viewModel.stateFlow.flowWithLifecycle(lifecycle).map { it.asyncSave }.distinctUntilChanged().drop(1).collect { async ->
                if (async is Fail) {
                    // R8 AigcErrorHandler
                    toast.showFailed(async.error)
                } else if (async is Success) {
                    // R8 AigcLoadingHandler: the server asks for a rating first; otherwise the
                    // success tip leads on to the custom dial screen once it is gone.
                    if (async() == true) {
                        // Compared with true, so a false or null result takes the success tip
                        // instead.
                        AigcEvaluateDialogFragment().show(childFragmentManager, null)
                    } else {
                        // Closing the rating dialog calls dialogEvaluateClose, which leads to the
                        // same screen.
                        toast.showSuccess(R.string.tip_save_success) { toDialCustom() }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycle.launchRepeatOnStarted {
            launch {
                // Images are set again on every state emission, not only when images change; a
                // slot past the list's end keeps whatever it showed before.
                viewModel.stateFlow.collect { state ->
                    // R8 AigcImageLoadHandler: images past index 3 are never shown.
                    state.images.getOrNull(0)?.let { AppUtil.glideShowImage(viewBind.imgContent1, it, false) }
                    state.images.getOrNull(1)?.let { AppUtil.glideShowImage(viewBind.imgContent2, it, false) }
                    state.images.getOrNull(2)?.let { AppUtil.glideShowImage(viewBind.imgContent3, it, false) }
                    state.images.getOrNull(3)?.let { AppUtil.glideShowImage(viewBind.imgContent4, it, false) }
                }
            }
            launch {
                viewModel.stateFlow.collect { state ->
                    // R8 AigcFailureHandler: the progress prompt shows while the task, then while
                    // the save, is running (the edit screen shows the same message through
                    // Async.indicator while its task runs); outcomes are reported by the handlers
                    // in onCreate.
                    if (state.asyncTask is Loading) {
                        progress.showProgress(R.string.aigc_edit_1500a3)
                    } else if (state.asyncSave is Loading) {
                        progress.showProgress(R.string.aigc_failure_1500a6)
                    } else {
                        progress.dismiss()
                    }
                }
            }
        }
        // R8 AigcResultClickHandler case 0: a content image toggles its selection, an edit icon
        // previews the image of its slot.
        listOf(viewBind.imgContent1, viewBind.imgContent2, viewBind.imgContent3, viewBind.imgContent4)
            .forEachIndexed { index, imageView ->
                imageView.clickTrigger { onImageClick(imageView, index) }
            }
        listOf(viewBind.imgEdit1, viewBind.imgEdit2, viewBind.imgEdit3, viewBind.imgEdit4)
            .forEachIndexed { index, imageView ->
                imageView.clickTrigger { onEditClick(index) }
            }
        viewBind.tvAgain.clickTrigger {
            reportEvent("EVENT_AIGC_REGENERATE")
            // Uses the same request again, and its outcome reaches the first collector in
            // onCreate.
            viewModel.regenerate()
        }
        viewBind.btnSure.clickTrigger {
            reportEvent("EVENT_AIGC_RESULT_CONFIRMED")
            // Passes the picked slot indexes, which refer to positions in state.images.
            viewModel.saveImages(indexes)
        }
        // The first image starts selected, so confirm is enabled when the page opens.
        onImageClick(viewBind.imgContent1, 0)
    }

    /**
     * Flips one image's selection and keeps [indexes] and the confirm button in step with it.
     */
    private fun onImageClick(imageView: ShapeableImageView, index: Int) {
        // For example, with indexes {0}, clicking slot 0 leaves an empty set and disables confirm.
        if (imageView.isSelected) {
            imageView.isSelected = false
            indexes.remove(index)
        } else {
            imageView.isSelected = true
            indexes.add(index)
        }
        viewBind.btnSure.isEnabled = indexes.isNotEmpty()
    }

    /**
     * Previews the image of the slot (R8 ResultDialogLauncher); a slot without an image shows nothing.
     */
    private fun onEditClick(index: Int) {
        // Reads the state at click time, so a slot whose image has since arrived still opens its
        // preview.
        viewModel.stateFlow.value.images.getOrNull(index)?.let { url ->
            AigcImageDialogFragment.newInstance(url).show(childFragmentManager, null)
        }
    }

    /**
     * The analytics label is the request's event value, or the system locale when it is empty.
     */
    private fun reportEvent(event: String) {
        var label = viewModel.request.eventValue
        // The logged label is the value before the locale fallback below.
        Timber.i("MobclickAgent event:$event label:$label")
        if (label.isEmpty()) {
            label = FormatterUtil.systemLocale.toString()
        }
        // Uses the application context, not the fragment's own context.
        MobclickAgent.onEvent(requireContext().applicationContext, event, label)
    }

    /**
     * Called when the rating dialog closes, after a save the server asked to be rated.
     */
    override fun dialogEvaluateClose() {
        toDialCustom()
    }

    /**
     * Opens the custom dial screen, popping the AIGC screens: back to (and replacing) the custom
     * dial screen the AIGC pages were opened from, else from the AIGC home page on.
     */
    private fun toDialCustom() {
        val navController = findNavController()
        // NavController.getBackStackEntry throws IllegalArgumentException when the destination is
        // not on the back stack, so this works as a presence test.
        val fromDialCustom = try {
            navController.getBackStackEntry(R.id.dialCustomFragment)
            true
        } catch (e: IllegalArgumentException) {
            false
        }
        // Inclusive popping removes the target as well: the earlier custom dial screen is replaced
        // by a new one, or the AIGC home page and everything above it are removed; saveState false
        // keeps no state of them for a later restore.
        val navOptions = defaultAnimNavOptionsBuilder()
            .setPopUpTo(if (fromDialCustom) R.id.dialCustomFragment else R.id.aigcHomePageFragment, inclusive = true, saveState = false)
            .build()
        navController.navigateSafe(AigcResultFragmentDirections.toDialCustom(), navOptions)
    }
}
