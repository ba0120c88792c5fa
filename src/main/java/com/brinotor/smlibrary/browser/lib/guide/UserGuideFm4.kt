/*
 * Runs a guide step where the user tilts the device right and then left to fill a progress bar.
 * Each sensor sample reaches keyboardWasd, which compares the detected direction with currentMode.
 * A matching tilt starts valueAddAni, which fills currentIndex toward 100. An opposite tilt or no
 * tilt cancels that fill, and its cancel listener starts valueReduceAni to drain currentIndex back
 * to 0. Each completed fill advances modeIndex through wasdMode, swaps the hand hint, text and bar
 * rotation, plays a finish sound and steps the progress view. startAddAni cancels any drain before
 * filling, so the two animators do not write currentIndex together.
 */
package com.brinotor.smlibrary.browser.lib.guide

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.ContentResolver
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import androidx.lifecycle.Lifecycle
import androidx.media3.ui.PlayerView
import com.brinotor.smlibrary.R
import com.brinotor.smlibrary.browser.lib.utils.SensorBean
import com.brinotor.smlibrary.browser.lib.utils.event.PageType
import com.brinotor.smlibrary.browser.lib.utils.getHtmlString
import com.brinotor.smlibrary.browser.lib.utils.getString
import com.brinotor.smlibrary.browser.lib.utils.isChina
import com.brinotor.smlibrary.browser.lib.utils.sensor.KeyboardType
import com.brinotor.smlibrary.browser.lib.utils.sensor.SensorAlgorithm
import com.brinotor.smlibrary.browser.lib.widgets.GuideHandImageView
import com.brinotor.smlibrary.browser.lib.widgets.GuideProgressView
import com.brinotor.smlibrary.databinding.FmSmUserGuide4Binding

class UserGuideFm4 : BaseGuideFm<FmSmUserGuide4Binding>() {
    private var valueAddAni: ValueAnimator? = null
    private var valueReduceAni: ValueAnimator? = null
    /**
     * Fill level of the bar, 0 to 100, shared by both animators. It is kept between fills, so a
     * new fill starts where a drain left off, and it is reset to 0 when a fill reaches 100.
     */
    private var currentIndex = 0
    private val wasdMode by lazy { listOf(GuideHandImageView.GuideMode.RIGHT, GuideHandImageView.GuideMode.LEFT) }
    /**
     * Index into wasdMode. Once both directions are filled it reaches 2, and startAddAni returns
     * without starting anything.
     */
    private var modeIndex = 0
    /**
     * The direction the user must tilt toward now. It starts as RIGHT and changes only when a fill
     * completes.
     */
    private var currentMode = wasdMode[modeIndex]
    private var time = System.currentTimeMillis()

    companion object {
        fun newInstance(index: Int) = UserGuideFm4().apply {
            arguments = Bundle().apply {
                putInt("index", index)
            }
        }
    }

    //是否在添加
    val isAddRunning: Boolean
        get() = valueAddAni?.isRunning == true

    //是否在减少
    val isEndRunning: Boolean
        get() = valueReduceAni?.isRunning == true

    /**
     * Milliseconds for a full 0 to 100 fill or drain. Both animators scale it by the distance they
     * cover, at 30 ms per point.
     */
    val durationTime = 3 * 1000

    override fun getPlayerUrl(): Uri =
        Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE +
            "://" + requireActivity().packageName + "/${
            isChina(R.raw.sm_video_long_click, R.raw.sm_video_long_click_en)
        }")

    override fun getPlayerView(): PlayerView =
        mBind.playView

    override fun getGuideStr(): Spanned =
        Html.fromHtml(R.string.sm_guide_step_desc_4.getString(), Html.FROM_HTML_MODE_COMPACT)

    /**
     * Always reports PAGE_5, and the setter discards any assignment.
     */
    override var pageType: PageType?
        get() = PageType.PAGE_5
        set(value) {}

    override fun initView(savedInstanceState: Bundle?) {
        mBind.tvContent.text = getGuideStr()
        mBind.tvWasdDesc.text = R.string.sm_guide_wasd_right.getString().getHtmlString()
    }

    override fun getDelayTime(): Long =
        0

    override fun lazyLoadData() {
        super.lazyLoadData()
        mBind.handView.startAnimation()
    }

    /**
     * Cancelling valueAddAni first can start a drain through its cancel listener while the
     * fragment is resumed, so valueReduceAni is cancelled afterwards to stop that drain as well.
     */
    override fun nextStep(isNext: Boolean) {
        super.nextStep(isNext)
        valueAddAni?.cancel()
        valueReduceAni?.cancel()
    }


    override fun getDescAudioInt(): Int? =
        isChina(R.raw.sm_desc_cn_4, R.raw.sm_desc_en_4)

    /**
     * Stops both animators before the view goes away, so their update listeners stop writing to
     * the bound views.
     */
    override fun onDestroyView() {
        valueAddAni?.cancel()
        valueReduceAni?.cancel()
        super.onDestroyView()
    }

    override fun getGuideProgressView(): GuideProgressView =
        mBind.progressView

    /**
     * Passes the sample to the base class, then runs keyboardWasd whenever keyboardAction calls
     * back for it.
     */
    override fun sensorData(gsensorBean: SensorBean) {
        super.sensorData(gsensorBean)
        SensorAlgorithm.keyboardAction(gsensorBean) {
            keyboardWasd(gsensorBean)
        }
    }

    /**
     * Applies keyboardAction to the same bean again and dispatches on the reported type. Left and
     * Right pass the detected mode and its opposite to currentModeAction.
     */
    private fun keyboardWasd(bean: SensorBean) {
        SensorAlgorithm.keyboardAction(bean) { keyboardType ->
            when (keyboardType) {
                KeyboardType.Left -> {
                    currentModeAction(GuideHandImageView.GuideMode.LEFT, GuideHandImageView.GuideMode.RIGHT)
                }

                KeyboardType.Right -> {
                    currentModeAction(GuideHandImageView.GuideMode.RIGHT, GuideHandImageView.GuideMode.LEFT)
                }

                // With neither a left nor a right tilt, a running fill is cancelled, and the
                // cancel listener then drains the bar.
                KeyboardType.LRNone -> {
                    //在增加了，立即停止
                    if (
                        (currentMode == GuideHandImageView.GuideMode.RIGHT
                                || currentMode == GuideHandImageView.GuideMode.LEFT) &&
                        isAddRunning
                    ) {
                        valueAddAni?.cancel()
                    }
                }

                else -> Unit
            }
        }
    }

    /**
     * mode is the direction just detected and compairMode is its opposite. Example: with
     * currentMode RIGHT, a Left tilt calls (LEFT, RIGHT), so the first check fails and the second
     * cancels a running fill, which then drains. A Right tilt calls (RIGHT, LEFT) and starts a
     * fill if none is running.
     */
    fun currentModeAction(
        mode: GuideHandImageView.GuideMode,
        compairMode: GuideHandImageView.GuideMode) {
        if (currentMode == mode && !isAddRunning) {
            startAddAni()
        }

        if (currentMode == compairMode && isAddRunning)
            valueAddAni?.cancel()
    }

    /**
     * Completes the step through the base class and moves on, and nextStep also cancels both
     * animators.
     */
    override fun allDo() {
        super.allDo()
        nextStep(true)
    }

    /**
     * Fills from the current level, so a partly drained bar resumes instead of restarting from 0.
     */
    fun startAddAni() {
        // Stopping the drain first keeps the two animators from writing currentIndex at the same
        // time.
        if (isEndRunning) {
            valueReduceAni?.cancel()
        }

        val from = currentIndex
        val to = 100
        // Past the last mode nothing is filled, although the drain has already been cancelled
        // above.
        if (modeIndex >= wasdMode.size) return
        //音效
        UseGuideVm.audioPlayerEffect?.loadRaw(R.raw.wasd_progress)
        //重播
        UseGuideVm.audioPlayerEffect?.play(start = from)
        valueAddAni = ValueAnimator.ofInt(from, to)
            .apply {
                // The duration covers only the remaining distance: starting from 40 gives 30 * 60
                // = 1800 ms.
                duration = (durationTime / 100L) * (to - from)
                //增加动画回调
                addUpdateListener {
                    val v = it.animatedValue as Int
                    // Reaching 100 completes this direction. The level resets, and the next mode,
                    // if there is one, is applied to the hand, the text and the bar.
                    if (v == 100) {
                        currentIndex = 0
                        modeIndex += 1
                        // After the last mode, modeIndex is out of range, so only the finish sound
                        // and the progress step below run.
                        if (modeIndex in wasdMode.indices)
                            wasdMode[modeIndex]
                                .apply {
                                    currentMode = this
                                    mBind.handView.setMode(this)
                                    mBind.imageProgressBar.progress = 0
                                    // Each direction turns the bar with a 1 ms animation so it
                                    // snaps into place: 0 degrees for RIGHT, 180 for LEFT, and -90
                                    // and 90 for UP and DOWN.
                                    when (currentMode) {
                                        GuideHandImageView.GuideMode.UP -> {
                                            mBind.tvWasdDesc.text = R.string.sm_guide_wasd_up.getString().getHtmlString()
                                            mBind.imageProgressBar.animate().rotation(-90f).apply { duration = 1 }.start()
                                        }

                                        GuideHandImageView.GuideMode.DOWN -> {
                                            mBind.tvWasdDesc.text = R.string.sm_guide_wasd_down.getString().getHtmlString()
                                            mBind.imageProgressBar.animate().rotation(90f).apply { duration = 1 }.start()
                                        }

                                        GuideHandImageView.GuideMode.LEFT -> {
                                            mBind.tvWasdDesc.text = R.string.sm_guide_wasd_left.getString().getHtmlString()
                                            mBind.imageProgressBar.animate().rotation(180f).apply { duration = 1 }.start()
                                        }

                                        GuideHandImageView.GuideMode.RIGHT -> {
                                            mBind.tvWasdDesc.text = R.string.sm_guide_wasd_right.getString().getHtmlString()
                                            mBind.imageProgressBar.animate().rotation(0f).apply { duration = 1 }.start()
                                        }

                                        else -> Unit
                                    }
                                }
                        //结束音效
                        UseGuideVm.audioPlayerEffect?.loadRaw(R.raw.finish_effect)
                        UseGuideVm.audioPlayerEffect?.play()

                        //进度条添加
                        mBind.progressView.nextProgress()
                    } else {
                        currentIndex = v
                        mBind.imageProgressBar.progress = v
                    }
                }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) = Unit
                    override fun onAnimationEnd(animation: Animator) = Unit
                    override fun onAnimationRepeat(animation: Animator) = Unit
                    // Any cancel (a wrong tilt, no tilt or leaving the step) clears valueAddAni.
                    // Only while the fragment is resumed does it also start draining whatever was
                    // filled.
                    override fun onAnimationCancel(animation: Animator) {
                        valueAddAni = null
                        if (lifecycle.currentState == Lifecycle.State.RESUMED)
                            startEndAni()
                    }
                })
            }
        valueAddAni?.start()
    }

    fun startEndAni() {

        if (isEndRunning) {
            valueReduceAni?.cancel()
        }

        // Animates from 0 up to the saved level and writes the level minus the value, so the bar
        // counts down. From 45 this takes 1350 ms and ends at 0.
        val from = 0
        val to = currentIndex

        // Stops the fill sound while the bar drains.
        UseGuideVm.audioPlayerEffect?.stop()

        valueReduceAni = ValueAnimator.ofInt(from, to)
            .apply {
                duration = (durationTime / 100L) * (to - from)
                //缩减动画回调
                addUpdateListener {
                    val v = it.animatedValue as Int
                    currentIndex = to - v
                    mBind.imageProgressBar.progress = currentIndex
                }
            }
        valueReduceAni?.start()
    }
}
