/*
 * Builds the third guide page, which plays a bundled click video, shows HTML step text and starts
 * a hand animation on lazy load. Each sensor sample goes through
 * SensorAlgorithm.sensorClickAction. For each detected click that passes a 500 ms throttle, the
 * progress view advances and a click sound plays. The throttle keeps its last accepted time in the
 * time field. allDo runs the base behaviour and then calls nextStep(true).
 */
package com.brinotor.smlibrary.browser.lib.guide

import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import androidx.media3.ui.PlayerView
import com.brinotor.smlibrary.R
import com.brinotor.smlibrary.browser.lib.utils.SensorBean
import com.brinotor.smlibrary.browser.lib.utils.getString
import com.brinotor.smlibrary.browser.lib.utils.isChina
import com.brinotor.smlibrary.browser.lib.utils.event.PageType
import com.brinotor.smlibrary.browser.lib.utils.sensor.SensorAlgorithm
import com.brinotor.smlibrary.browser.lib.widgets.GuideProgressView
import com.brinotor.smlibrary.databinding.FmSmUserGuide2Binding

class UserGuideFm2 : BaseGuideFm<FmSmUserGuide2Binding>() {
    

    companion object {
        fun newInstance(index: Int): UserGuideFm2 {
            val fragment = UserGuideFm2()
            val args = Bundle()
            args.putInt("index",index)
            fragment.arguments = args

            return fragment
        }
    }
    
    override var pageType: PageType?
        get() = PageType.PAGE_3
        set(value) {}

    override fun getPlayerView(): PlayerView =  mBind.playView

    override fun getPlayerUrl(): Uri?= Uri.parse("android.resource://" + requireActivity().packageName + "/" + R.raw.sm_video_click.isChina(R.raw.sm_video_click_en))

    override fun getGuideProgressView(): GuideProgressView = mBind.progressView

    /**
     * COMPACT mode separates block elements with single line breaks.
     */
    override fun getGuideStr(): Spanned = Html.fromHtml(R.string.sm_guide_step_desc_2.getString(), Html.FROM_HTML_MODE_COMPACT)

    override fun getDescAudioInt(): Int? = R.raw.sm_desc_cn_2.isChina(R.raw.sm_desc_en_2)
    

    override fun getDelayTime(): Long =0

    /**
     * Holds the time of the last accepted click. It starts at construction, so a click within 500
     * ms of the fragment being created is also dropped.
     */
    private var time=System.currentTimeMillis()
    override fun initView(savedInstanceState: Bundle?) {

        mBind.tvContent.text = getGuideStr()

    }

    override  fun lazyLoadData() {
        super.lazyLoadData()
        // The hand animation starts only after the base lazy load has run.
        mBind.handView.startAnimation()
    }

    override fun sensorData(gsensorBean: SensorBean) {
        SensorAlgorithm.sensorClickAction(gsensorBean) {
            // Throttle clicks to at most one every 500 ms
            if (System.currentTimeMillis()-time>500){
                // The time is updated only when a click is accepted. For example, with clicks at
                // 600 ms and 900 ms after the last accepted one, the first is accepted and the
                // second is dropped, because 300 ms is under 500 ms.
                time=System.currentTimeMillis()
                mBind.progressView.nextProgress()
                // If the shared effect player is null, no sound plays but the progress still
                // advances.
                UseGuideVm.audioPlayerEffect?.loadRaw(R.raw.click_effect)
                UseGuideVm.audioPlayerEffect?.play()
            }
        }

    }

    override fun allDo() {
        super.allDo()
        nextStep(true)
    }


}
