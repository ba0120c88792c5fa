/*
 * A non-cancelable dialog collects a three-level rating. Tapping level 1 shows a text field and a
 * confirm button. Tapping level 2 or 3 hides them and, after 1.5 seconds, swaps the form for a
 * finished layout. Confirming level 1 stores its text, blocks further level taps and starts the
 * same delayed swap. The close button saves the level and text to a view model shared with the
 * parent fragment, then notifies the parent if it implements Listener.
 */
package com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.github.rennelio.tool.util.ResourceUtil
import com.github.rennelio.tool.widget.ktx.clickTrigger
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pritezo.melritec.pro.databinding.DialogAigcEvaluateBinding
import com.pritezo.melritec.pro.utils.getTrimText
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

@AndroidEntryPoint
class AigcEvaluateDialogFragment : AppCompatDialogFragment() {

    private var _viewBind: DialogAigcEvaluateBinding? = null
    /**
     * Throws if read before onCreateDialog creates the binding or after onDestroyView clears it.
     */
    private val viewBind get() = _viewBind!!

    /**
     * Scoped to the parent fragment, so the rating goes into the parent's instance; the dialog
     * must be shown as a child fragment.
     */
    private val viewMode by viewModels<AigcResultViewModel>(ownerProducer = { requireParentFragment() })

    /**
     * Holds the pending delayed swap, so a new selection can cancel an earlier level's timer
     * before it fires.
     */
    private var finishJob: Job? = null

    /**
     * Once true, taps on any level are ignored.
     */
    private var level1Committed: Boolean = false
    /**
     * Stays 0 until a level is tapped, so closing first saves level 0 with null content.
     */
    private var evaluateLevel: Int = 0
    private var evaluateContent: String? = null

    @ColorInt
    private var colorUnActive: Int = 0

    @ColorInt
    private var colorActive: Int = 0

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        _viewBind = DialogAigcEvaluateBinding.inflate(layoutInflater)
        isCancelable = false

        // Reads the layout's default color before any change, so deselected levels can revert to
        // it.
        colorUnActive = viewBind.tvLevel1.currentTextColor
        colorActive = ResourceUtil.attrColor(requireContext(), com.google.android.material.R.attr.colorPrimary)

        viewBind.tvLevel1.clickTrigger {
            if (!level1Committed) {
                finishJob?.cancel()
                evaluateLevel = 1
                evaluateContent = null
                viewBind.tvLevel1.setTextColor(colorActive)
                viewBind.tvLevel2.setTextColor(colorUnActive)
                viewBind.tvLevel3.setTextColor(colorUnActive)
                // Level 1 waits for the confirm button before the swap, unlike levels 2 and 3.
                viewBind.edit.visibility = View.VISIBLE
                viewBind.btnSure.visibility = View.VISIBLE
            }
        }
        viewBind.tvLevel2.clickTrigger {
            if (!level1Committed) {
                finishJob?.cancel()
                evaluateLevel = 2
                evaluateContent = null
                viewBind.tvLevel1.setTextColor(colorUnActive)
                viewBind.tvLevel2.setTextColor(colorActive)
                viewBind.tvLevel3.setTextColor(colorUnActive)
                viewBind.edit.visibility = View.GONE
                viewBind.btnSure.visibility = View.GONE
                showFinished()
            }
        }
        viewBind.tvLevel3.clickTrigger {
            if (!level1Committed) {
                finishJob?.cancel()
                evaluateLevel = 3
                evaluateContent = null
                viewBind.tvLevel1.setTextColor(colorUnActive)
                viewBind.tvLevel2.setTextColor(colorUnActive)
                viewBind.tvLevel3.setTextColor(colorActive)
                viewBind.edit.visibility = View.GONE
                viewBind.btnSure.visibility = View.GONE
                showFinished()
            }
        }
        viewBind.btnSure.clickTrigger {
            evaluateContent = viewBind.edit.getTrimText()
            level1Committed = true
            showFinished()
        }
        viewBind.imgClose.clickTrigger {
            // Saves whatever is selected at close time, even if the finished layout has not yet
            // shown.
            viewMode.saveEvaluate(evaluateLevel, evaluateContent)
            (parentFragment as? Listener)?.dialogEvaluateClose()
        }
        return MaterialAlertDialogBuilder(requireContext())
            .setView(viewBind.root)
            .create()
    }

    private fun showFinished() {
        finishJob?.cancel()
        // Runs in the fragment's lifecycle scope and is suspended while the fragment is below
        // STARTED.
        finishJob = lifecycleScope.launchWhenStarted {
            delay(1500L)
            viewBind.layoutContainer.visibility = View.GONE
            viewBind.layoutFinished.visibility = View.VISIBLE
        }
    }

    override fun onStart() {
        super.onStart()
        // A transparent window background lets only the layout's own background show.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _viewBind = null
    }

    interface Listener {

        fun dialogEvaluateClose()
    }

}
