/*
 * Runs a direction-holding exercise in the user guide. Sensor readings become directions, and
 * holding the direction of the current mode fills a progress bar from 0 to 100 through an add
 * animation. Modes follow the fixed order in wasdMode, tracked by modeIndex and currentMode.
 * Releasing that axis, or pushing the opposite way, cancels the add animation. Its cancel listener
 * then starts a reduce animation that drains currentIndex back to 0. Both animators write
 * currentIndex and the bar: starting a fill cancels a running drain, and a drain only starts from
 * the fill's cancel listener.
 */
package com.brinotor.smlibrary.browser.lib.guide

import android.animation.Animator
import android.animation.ValueAnimator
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
import com.brinotor.smlibrary.databinding.FmSmUserGuide3Binding

class UserGuideFm3 : BaseGuideFm<FmSmUserGuide3Binding>() {

    override fun initView(bundle: Bundle?) {
        //设置指引文案
        mBind.tvContent.text = getGuideStr()
        //设置wasd引导说明
        mBind.tvWasdDesc.text = getHtmlString(com.brinotor.smlibrary.browser.lib.utils.getString(R.string.sm_guide_wasd_right))
    }

    /**
     * A mode is finished when its fill reaches 100; modeIndex reaching this list's size means all
     * four are done.
     */
    private val wasdMode by lazy { listOf(GuideHandImageView.GuideMode.RIGHT, GuideHandImageView.GuideMode.LEFT, GuideHandImageView.GuideMode.UP, GuideHandImageView.GuideMode.DOWN) }

    /**
     * Ranges from 0 to 4; at 4 startAddAni returns without starting anything.
     */
    private var modeIndex = 0
    private var currentMode = wasdMode[modeIndex]
    /**
     * Progress of the current mode, written by both update handlers and read as the start of the
     * next fill and the length of the next drain.
     */
    private var currentIndex = 0
    private var time = System.currentTimeMillis()

    override fun allDo() {
        super.allDo()
        // nextStep, overridden below, also cancels both animators.
        nextStep(true)
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        mBind.handView.startAnimation()
    }

    /**
     * 传感器数据
     */
    override fun sensorData(gsensorBean: SensorBean) {
        super.sensorData(gsensorBean)
        // keyboardWasd receives the same bean and runs keyboardAction again to get the direction
        // it dispatches on.
        SensorAlgorithm.keyboardAction(gsensorBean) { keyboardWasd(gsensorBean) }
    }

    /**
     * Time in ms for a full 0-to-100 fill, so each progress unit takes 3000 / 100 = 30 ms.
     */
    val durationTime: Int = 3000

    private fun keyboardWasd(gsensorBean: SensorBean) {
        SensorAlgorithm.keyboardAction(gsensorBean) {
            // Direction types try to start or stop the fill; UDNone and LRNone are releases of the
            // up-down and left-right axes, and a release only cancels the fill when it is on the
            // current mode's axis.
            when (it) {

                KeyboardType.Up -> {
                    currentModeAction(GuideHandImageView.GuideMode.UP, GuideHandImageView.GuideMode.DOWN)
                }

                KeyboardType.Down -> {
                    currentModeAction(GuideHandImageView.GuideMode.DOWN, GuideHandImageView.GuideMode.UP)
                }

                KeyboardType.Left -> {
                    currentModeAction(GuideHandImageView.GuideMode.LEFT, GuideHandImageView.GuideMode.RIGHT)
                }

                KeyboardType.Right -> {
                    currentModeAction(GuideHandImageView.GuideMode.RIGHT, GuideHandImageView.GuideMode.LEFT)
                }

                KeyboardType.UDNone -> {
                    if ((currentMode == GuideHandImageView.GuideMode.UP || currentMode == GuideHandImageView.GuideMode.DOWN) && isAddRunning()) {
                        valueAddAni?.cancel()
                    }
                }
                KeyboardType.LRNone -> {
                    if ((currentMode == GuideHandImageView.GuideMode.RIGHT || currentMode == GuideHandImageView.GuideMode.LEFT) && isAddRunning()) {
                        valueAddAni?.cancel()
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * mode is the pressed direction and compairMode its opposite. For example, in LEFT mode a
     * Right press calls currentModeAction(RIGHT, LEFT): the first test fails, and the second
     * cancels a running fill, which then drains.
     */
    fun currentModeAction(mode: GuideHandImageView.GuideMode, compairMode: GuideHandImageView.GuideMode) {
        if (currentMode == mode && !isAddRunning()) {
            startAddAni()
        }
        if (currentMode == compairMode && isAddRunning()) {
            valueAddAni?.cancel()
        }
    }

    private var valueAddAni: ValueAnimator? = null

    private var valueReduceAni: ValueAnimator? = null

    fun isAddRunning(): Boolean {
        return null != valueAddAni && valueAddAni!!.isRunning
    }

    fun isEndRunning(): Boolean {
        return null != valueReduceAni && valueReduceAni!!.isRunning
    }

    /**
     * Does nothing once all modes are done; otherwise it resumes the fill from the partial
     * progress and plays the progress sound.
     */
    fun startAddAni() {
        if (isEndRunning()) {
            valueReduceAni?.cancel()
        }
        if (modeIndex >= wasdMode.size) {
            return
        }
        val endIndex = 100
        // Snapshot of the progress: with currentIndex 40 the animator runs ofInt(40, 100) for 30 *
        // 60 = 1800 ms, so the speed stays the same whatever the starting point.
        val currentIndex = currentIndex
        UseGuideVm.audioPlayerEffect?.loadRaw(R.raw.wasd_progress)
        // Passes the current progress value as startLocation.
        UseGuideVm.audioPlayerEffect?.play(startLocation = currentIndex)
        valueAddAni = ValueAnimator.ofInt(currentIndex, endIndex)
        valueAddAni!!.apply {
            duration = (durationTime / 100) * (endIndex - currentIndex).toLong()
            addUpdateListener { animator: ValueAnimator -> onAddAnimationUpdate(this@UserGuideFm3, animator) }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationCancel(animator: Animator) {
                    // Cleared so isAddRunning turns false and a later press can start a new fill.
                    valueAddAni = null
                    // A cancel that happens while the fragment is not resumed does not start the
                    // drain.
                    if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                        startEndAni()
                    }
                }

                override fun onAnimationEnd(animator: Animator) {

                }

                override fun onAnimationStart(animator: Animator) {
                }

                override fun onAnimationRepeat(animator: Animator) {
                }

            })
        }
        valueAddAni!!.start()
    }

    /**
     * Drains progress from currentIndex down to 0 and stops the progress sound.
     */
    fun startEndAni() {
        if (isEndRunning()) {
            valueReduceAni?.cancel()
        }
        UseGuideVm.audioPlayerEffect?.stop()
        val startIndex = 0
        val endIndex = currentIndex
        valueReduceAni = ValueAnimator.ofInt(startIndex, endIndex)
        valueReduceAni!!.apply {
            // With endIndex 40 the animator runs ofInt(0, 40) for 30 * 40 = 1200 ms, and the bar
            // shows 40, 39, and so on down to 0.
            duration = (durationTime / 100) * endIndex.toLong()
            addUpdateListener { animator: ValueAnimator -> onEndAnimationUpdate(endIndex, this@UserGuideFm3, animator) }
        }
        valueReduceAni!!.start()
    }

    override fun nextStep(isNext: Boolean) {
        super.nextStep(isNext)
        // The fill is cancelled first because its cancel listener may start a new drain, and the
        // next line cancels that drain; onDestroyView relies on the same order.
        valueAddAni?.cancel()
        valueReduceAni?.cancel()
    }

    override fun onDestroyView() {
        valueAddAni?.cancel()
        valueReduceAni?.cancel()
        super.onDestroyView()
    }

    override fun getPlayerView(): PlayerView =
        mBind.playView

    override var pageType: PageType?
        get() = PageType.PAGE_4
        set(value) {}


    override fun getPlayerUrl(): Uri =
        Uri.parse("android.resource://" + requireActivity().packageName + "/" + isChina(R.raw.sm_video_direction, R.raw.sm_video_direction_en))

    override fun getDescAudioInt(): Int =
        isChina(R.raw.sm_desc_cn_3, R.raw.sm_desc_en_3)

    override fun getGuideProgressView(): GuideProgressView =
        mBind.progressView

    override fun getDelayTime(): Long =
        0

    override fun getGuideStr(): Spanned =
        Html.fromHtml(com.brinotor.smlibrary.browser.lib.utils.getString(R.string.sm_guide_step_desc_3), Html.FROM_HTML_MODE_COMPACT)

    companion object {
        // A value of 100 completes the current mode; any other value is stored as progress and
        // shown on the bar.
        private fun onAddAnimationUpdate(userGuideFm3: UserGuideFm3, animator: ValueAnimator) {
            val value = animator.animatedValue as Int
            if (value == 100) {
                // Reset before advancing so the next mode starts from an empty bar.
                userGuideFm3.currentIndex = 0
                userGuideFm3.modeIndex++
                if (userGuideFm3.modeIndex in userGuideFm3.wasdMode.indices) {
                    userGuideFm3.currentMode = userGuideFm3.wasdMode[userGuideFm3.modeIndex]
                    userGuideFm3.mBind.handView.setMode(userGuideFm3.currentMode)
                    userGuideFm3.mBind.imageProgressBar.setProgress(0)
                    when (userGuideFm3.currentMode) {

                        GuideHandImageView.GuideMode.UP -> {
                            userGuideFm3.mBind.tvWasdDesc.text = getHtmlString(getString(R.string.sm_guide_wasd_up))
                            // The bar is turned to point along the new direction: RIGHT 0, DOWN
                            // 90, LEFT 180 and UP -90 degrees, with a 1 ms duration so the turn
                            // shows almost at once.
                            userGuideFm3.mBind.imageProgressBar.animate().rotation(-90f).setDuration(1L).start()
                        }

                        GuideHandImageView.GuideMode.DOWN -> {
                            userGuideFm3.mBind.tvWasdDesc.text = getHtmlString(getString(R.string.sm_guide_wasd_down))
                            userGuideFm3.mBind.imageProgressBar.animate().rotation(90f).setDuration(1L).start()
                        }

                        GuideHandImageView.GuideMode.LEFT -> {
                            userGuideFm3.mBind.tvWasdDesc.text = getHtmlString(getString(R.string.sm_guide_wasd_left))
                            userGuideFm3.mBind.imageProgressBar.animate().rotation(180f).setDuration(1L).start()
                        }

                        GuideHandImageView.GuideMode.RIGHT -> {
                            userGuideFm3.mBind.tvWasdDesc.text = getHtmlString(getString(R.string.sm_guide_wasd_right))
                            userGuideFm3.mBind.imageProgressBar.animate().rotation(0f).setDuration(1L).start()
                        }

                        else -> {}
                    }
                }
                UseGuideVm.audioPlayerEffect?.loadRaw(R.raw.finish_effect)
                UseGuideVm.audioPlayerEffect?.play()
                userGuideFm3.mBind.progressView.nextProgress()
            } else {
                userGuideFm3.currentIndex = value
                userGuideFm3.mBind.imageProgressBar.progress = value
            }
        }

        private fun onEndAnimationUpdate(endIndex: Int, userGuideFm3: UserGuideFm3, animator: ValueAnimator) {
            val value = (animator.animatedValue as Int)
             // value climbs from 0 to endIndex, so endIndex - value counts progress down to 0.
             userGuideFm3.currentIndex =  endIndex - value
            userGuideFm3.mBind.imageProgressBar.progress =  endIndex - value
        }

        // Stores index in the arguments bundle under the key "index".
        fun newInstance(index: Int): UserGuideFm3 {
            val userGuideFm = UserGuideFm3()
            val args = Bundle()
            args.putInt("index", index)
            userGuideFm.arguments = args
            return userGuideFm
        }

    }
}
