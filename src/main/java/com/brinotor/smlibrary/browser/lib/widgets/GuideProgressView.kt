/*
 * Shows a guide's step counter: the current step number, a matching drawable from a two- or
 * four-step image set, and a skip label. The maximum and starting step come from XML attributes.
 * nextProgress and setProgress move the step within 0..maximum, and each move redraws through
 * setProgressUi. setProgressUi fires the success callback when the step reaches the maximum, after
 * which both movers ignore further calls.
 */
package com.brinotor.smlibrary.browser.lib.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.brinotor.smlibrary.R
import com.brinotor.smlibrary.browser.lib.utils.getString
import com.brinotor.smlibrary.browser.lib.utils.onClick
import com.brinotor.smlibrary.databinding.ViewGuideProgressBinding

class GuideProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    val mBind = ViewGuideProgressBinding.inflate(LayoutInflater.from(context), this, true)

    private val fourImgs by lazy {
        listOf(
            R.drawable.ic_four_progress_0,
            R.drawable.ic_four_progress_1,
            R.drawable.ic_four_progress_2,
            R.drawable.ic_four_progress_3,
            R.drawable.ic_four_progress_4,
        )
    }
    private val twoImgs by lazy {
        listOf(
            R.drawable.ic_two_progress_0,
            R.drawable.ic_two_progress_1,
            R.drawable.ic_two_progress_2,
        )
    }

    /**
     * Indexed directly by currentProgress, so it needs maxProgress + 1 drawables: the two-step
     * list has 3 for maximum 2, and the four-step list has 5 for maximum 4.
     */
    private var maxImgs: MutableList<Int> = mutableListOf()
    private var onSkipClickAction: () -> Unit = {}
    private var onProgressSuccess: () -> Unit = {}

    private var maxProgress = 0
    private var currentProgress = 0

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.GuideProgressView)
        maxProgress = typedArray.getInt(R.styleable.GuideProgressView_sm_max_progress, 0)
        // Clamped to the maximum read just above, so when no maximum is set (0) the starting step
        // is forced to 0.
        currentProgress = typedArray.getInt(R.styleable.GuideProgressView_sm_progress, 0)
            .coerceIn(0, maxProgress)
        typedArray.recycle()
        if (maxProgress == 2) {
            maxImgs.addAll(twoImgs)
        } else {
            maxImgs.addAll(fourImgs)
        }
        mBind.tvSkip.onClick {
            onSkipClickAction()
        }
        mBind.tvSkip.text = getString(R.string.sm_skip)
        // Runs before any listener can be set, so a view that starts at its maximum calls only the
        // empty default success action.
        setProgressUi()
    }

    /**
     * Update the UI of the progress bar.
     */
    private fun setProgressUi() {
        mBind.tvProgress.text = currentProgress.toString()
        mBind.ivProgress.setImageResource(maxImgs[currentProgress])
        if (maxProgress == currentProgress) {
            onProgressSuccess.invoke()
        }
    }

    fun nextProgress() {
        if (currentProgress == maxProgress) return
        currentProgress = (currentProgress + 1).coerceIn(0, maxProgress)
        setProgressUi()
    }

    fun setProgress(progress: Int) {
        // Example with maximum 2 and step 1: setProgress(5) clamps to 2, shows the last two-step
        // image and fires success. A later setProgress(0) then returns here without changing
        // anything.
        if (currentProgress == progress || currentProgress == maxProgress) return
        currentProgress = progress.coerceIn(0, maxProgress)
        setProgressUi()
    }

    fun setOnSkipClickAction(action: () -> Unit) {
        onSkipClickAction = action
    }

    fun setOnProgressSuccess(action: () -> Unit) {
        onProgressSuccess = action
    }
}
