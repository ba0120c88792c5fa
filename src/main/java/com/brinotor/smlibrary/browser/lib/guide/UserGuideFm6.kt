/*
 * Guide page where the phone's motion steers a ball inside a square. Sensor readings, throttled to
 * one per 500 ms, are turned into direction keys by SensorAlgorithm and applied to the
 * BallSquareView. When the ball reaches a line, the progress bar advances and a click sound plays.
 * The page also gives the shared guide base its own video, audio, text and delay, and allDo
 * records the current page type before stepping on.
 */
package com.brinotor.smlibrary.browser.lib.guide

import android.net.Uri
import android.os.Bundle
import android.text.Spanned

import androidx.media3.ui.PlayerView

import android.text.Html
import com.brinotor.smlibrary.R
import com.brinotor.smlibrary.browser.lib.utils.BaseConstants
import com.brinotor.smlibrary.browser.lib.utils.SensorBean
import com.brinotor.smlibrary.browser.lib.utils.formatSpecial
import com.brinotor.smlibrary.browser.lib.utils.isChina
import com.brinotor.smlibrary.browser.lib.utils.event.PageType
import com.brinotor.smlibrary.browser.lib.utils.sensor.KeyboardType
import com.brinotor.smlibrary.browser.lib.utils.sensor.SensorAlgorithm
import com.brinotor.smlibrary.browser.lib.widgets.BallSquareView
import com.brinotor.smlibrary.browser.lib.widgets.GuideProgressView
import com.brinotor.smlibrary.databinding.FmSmUserGuide6Binding

/**
 *用户引导页
 */
class UserGuideFm6 : BaseGuideFm<FmSmUserGuide6Binding>() {

    override fun allDo() {
        super.allDo()
        // Stores PAGE_8's index as the current guide page type before moving to the next step.
        BaseConstants.setCurrentGuidePageType(PageType.PAGE_8.getIndex())
        nextStep(true)
    }

    companion object {
        fun newInstance(index: Int): UserGuideFm6 {
            val fm = UserGuideFm6()
            val bundle = Bundle()
            bundle.putInt("index", index)
            fm.arguments = bundle
            return fm
        }
    }

    // The page type of this page is fixed; assignments are ignored.
    override var pageType: PageType?
        get() = PageType.PAGE_7
        set(value) {}

    override fun getDelayTime(): Long {
        return 2000
    }

    override fun getPlayerUrl(): Uri? {
        // Builds an android.resource URI from the package name and the raw video chosen by
        // isChina. requireActivity throws if the fragment is not attached.
        return Uri.parse("android.resource://${requireActivity().packageName}/${isChina(R.raw.sm_video_swip, R.raw.sm_video_swip_en)}")
    }

    override fun getGuideStr(): Spanned {
        return Html.fromHtml(com.brinotor.smlibrary.browser.lib.utils.getString(R.string.sm_guide_step_desc_6), Html.FROM_HTML_MODE_COMPACT)
    }

    override fun getDescAudioInt(): Int? =
        isChina(R.raw.sm_desc_cn_6, R.raw.sm_desc_en_6)

    override fun getPlayerView(): PlayerView {
        return mBind.playView
    }

    override fun getGuideProgressView(): GuideProgressView {
        return mBind.progressView
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBind.tvContent.text = getGuideStr()
        mBind.tvWasdDesc.text = formatSpecial(R.string.sm_guide_move, "'")
        // Only reaching a line counts. Each reach moves the progress bar one step and replays the
        // click effect, loading the raw sound before playing it.
        mBind.ballsquare.setOnLineTouchListener { direction, isReach ->
            if (isReach) {
                mBind.progressView.nextProgress()
                UseGuideVm.getAudioPlayerEffect()?.loadRaw(R.raw.click_effect)
                UseGuideVm.getAudioPlayerEffect()?.play()
            }
        }
    }

    /**
     * Holds the time of the last accepted sensor reading. It starts at creation, so readings in
     * the first 500 ms are also dropped.
     */
    private var time = System.currentTimeMillis()
    private var currentKeyBoard: KeyboardType = KeyboardType.UDNone

    override fun sensorData(gsensorBean: SensorBean) {
        super.sensorData(gsensorBean)
        // With the last accepted reading at 1000 ms, a reading at 1300 ms returns here. A reading
        // at 1500 ms (a difference of 500, which is not below 500) is processed.
        if (System.currentTimeMillis() - time < 500) {
            return
        }
        time = System.currentTimeMillis()
        // Only the four direction keys move the ball; any other key is ignored.
        SensorAlgorithm.keyboardAction(gsensorBean) { key ->
            when (key) {
                KeyboardType.Up -> {
                    mBind.ballsquare.move(BallSquareView.Direction.UP)
                }

                KeyboardType.Down -> {
                    mBind.ballsquare.move(BallSquareView.Direction.DOWN)
                }

                KeyboardType.Left -> {
                    mBind.ballsquare.move(BallSquareView.Direction.LEFT)
                }

                KeyboardType.Right -> {
                    mBind.ballsquare.move(BallSquareView.Direction.RIGHT)
                }

                else -> {}
            }
        }
    }

}
