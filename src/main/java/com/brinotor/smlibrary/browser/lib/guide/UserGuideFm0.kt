/*
 * Builds the first guide page, which shows HTML text and an image with no video, and names a
 * narration resource. Both the image and the narration are chosen through isChina between a
 * Chinese and an English resource. A tap anywhere on the root container runs allDo, which runs the
 * base behaviour and then calls nextStep(false).
 */
package com.brinotor.smlibrary.browser.lib.guide

import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import androidx.media3.ui.PlayerView
import com.brinotor.smlibrary.R
import com.brinotor.smlibrary.browser.lib.utils.getString
import com.brinotor.smlibrary.browser.lib.utils.isChina
import com.brinotor.smlibrary.browser.lib.utils.onClick
import com.brinotor.smlibrary.browser.lib.utils.event.PageType
import com.brinotor.smlibrary.databinding.FmSmUserGuide0Binding

class UserGuideFm0 : BaseGuideFm<FmSmUserGuide0Binding>() {

    companion object {
        /**
         * The index goes into the arguments bundle under "index", so it is restored when the
         * system recreates the fragment.
         */
        fun newInstance(index: Int): UserGuideFm0 {
            val fragment = UserGuideFm0()
            val args = Bundle()
            args.putInt("index",index)
            fragment.arguments = args

            return fragment
        }
    }

    /**
     * The getter always returns PAGE_1 and the setter ignores assigned values, so the page type
     * never changes.
     */
    override var pageType: PageType?
        get() = PageType.PAGE_1
        set(value) {}

    /**
     * This page has no video, so the player view and URI are both null.
     */
    override fun getPlayerView(): PlayerView? = null


    override fun getPlayerUrl(): Uri?= null


    override fun getGuideStr(): Spanned = Html.fromHtml(R.string.sm_guide_first_hi.getString(), Html.FROM_HTML_MODE_LEGACY)

    override fun getDescAudioInt(): Int? = R.raw.sm_desc_cn_0.isChina(R.raw.sm_desc_en_0)

    /**
     * No delay is configured for this page.
     */
    override fun getDelayTime(): Long =0


    override fun initView(savedInstanceState: Bundle?) {

        mBind.tvContent.text = getGuideStr()

        mBind.ivGuideFirst.setImageResource(R.drawable.ic_sm_guide_first.isChina(R.drawable.ic_sm_guide_first_en))
    }


    override fun onBindViewClick() {
        super.onBindViewClick()
        mBind.clGuide.onClick {
            allDo()
        }
    }


    override fun allDo() {
        super.allDo()
        // The second page's equivalent passes true here instead.
        nextStep(false)
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }


}
