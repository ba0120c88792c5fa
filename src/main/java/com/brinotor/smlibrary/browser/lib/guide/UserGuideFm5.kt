/*
 * Runs a guide step in which a tank game is driven by sensor samples passed through
 * SensorAlgorithm.handleDrag. An Up result turns shooting on, switches the hand hint and text to
 * left and right, and moves the tank to a position derived from accY. Any other result turns
 * shooting off and restores the up hint. Every block hit calls nextProgress on the progress view,
 * and shooting is switched off when the step finishes or the fragment pauses.
 */
package com.brinotor.smlibrary.browser.lib.guide

import android.content.ContentResolver
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.Spanned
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
import com.brinotor.smlibrary.databinding.FmSmUserGuide5Binding

class UserGuideFm5 : BaseGuideFm<FmSmUserGuide5Binding>() {

    companion object {
        fun newInstance(index: Int) = UserGuideFm5().apply {
            arguments = Bundle().apply {
                putInt("index", index)
            }
        }
    }

    override fun getDelayTime(): Long =
        0

    override fun getPlayerUrl(): Uri =
        Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE +
            "://" + requireActivity().packageName + "/${
            isChina(R.raw.sm_video_drag, R.raw.sm_video_drag_en)
        }")

    override fun getPlayerView(): PlayerView =
        mBind.playView

    override fun getGuideStr(): Spanned =
        Html.fromHtml(R.string.sm_guide_step_desc_5.getString(), Html.FROM_HTML_MODE_COMPACT)

    override fun initView(savedInstanceState: Bundle?) {
        mBind.tvContent.text = getGuideStr()
        mBind.tvWasdDesc.text = R.string.sm_guide_tank_up.getString().getHtmlString()
        // Each block hit reported by the tank view calls nextProgress on this step's progress
        // view.
        mBind.tankShootView.setOnBlockHitListener {
            mBind.progressView.nextProgress()
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        mBind.handView.setMode(GuideHandImageView.GuideMode.UP)
    }

    /**
     * Always reports PAGE_6, and the setter discards any assignment.
     */
    override var pageType: PageType?
        get() = PageType.PAGE_6
        set(value) {}

    override fun sensorData(gsensorBean: SensorBean) {
        super.sensorData(gsensorBean)
        SensorAlgorithm.handleDrag(gsensorBean) {
            when (it) {
                KeyboardType.Up -> {
                    mBind.tankShootView.setShootingEnabled(true)
                    mBind.handView.setMode(GuideHandImageView.GuideMode.RIGHT, GuideHandImageView.GuideMode.LEFT)
                    mBind.tvWasdDesc.text = R.string.sm_guide_tank_left_right.getString().getHtmlString()
                    // Maps accY from the range -90 to 90 onto the view width, inverted. With a
                    // width of 900, accY 0 gives 450, accY 90 gives 0 and accY -90 gives 900.
                    val deltaX = mBind.tankShootView.width * (90 + (-gsensorBean.accY)) / 180.0f
                    mBind.tankShootView.moveTank(deltaX)
                }

                else -> {
                    mBind.tankShootView.setShootingEnabled(false)
                    mBind.handView.setMode(GuideHandImageView.GuideMode.UP, null)
                    mBind.tvWasdDesc.text = R.string.sm_guide_tank_up.getString().getHtmlString()
                }
            }
        }
    }

    override fun getDescAudioInt(): Int? =
        isChina(R.raw.sm_desc_cn_5, R.raw.sm_desc_en_5)

    override fun getGuideProgressView(): GuideProgressView =
        mBind.progressView

    /**
     * Shooting is switched off after moving on, so the tank stops firing once the step is
     * complete.
     */
    override fun allDo() {
        super.allDo()
        nextStep(true)
        mBind.tankShootView.setShootingEnabled(false)
    }

    /**
     * Disables shooting before the base pause handling, so the tank does not keep firing while
     * paused.
     */
    override fun onPause() {
        mBind.tankShootView.setShootingEnabled(false)
        super.onPause()
    }
}
