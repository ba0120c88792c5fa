/*
 * Closing guide page with no video. When it loads, it marks the guide finished locally, reports
 * completion, requests a VIP reward through LazyLoadDataCallback, and plays a finish sound with a
 * Lottie animation. The start button may open the motion center, and then allDo finishes the
 * hosting activity.
 */
package com.brinotor.smlibrary.browser.lib.guide

import android.animation.Animator
import android.net.Uri
import android.os.Bundle
import android.text.Spanned

import androidx.media3.ui.PlayerView

import android.text.Html
import com.brinotor.smlibrary.R
import com.brinotor.smlibrary.browser.lib.utils.LocalSave
import com.brinotor.smlibrary.browser.lib.utils.PostDataUtils
import com.brinotor.smlibrary.browser.lib.utils.SmIntentUtils
import com.brinotor.smlibrary.browser.lib.utils.formatSpecial
import com.brinotor.smlibrary.browser.lib.utils.invisible
import com.brinotor.smlibrary.browser.lib.utils.isChina
import com.brinotor.smlibrary.browser.lib.utils.onClick
import com.brinotor.smlibrary.browser.lib.utils.event.PageType
import com.brinotor.smlibrary.databinding.FmSmUserGuide8Binding

class UserGuideFm8 : BaseGuideFm<FmSmUserGuide8Binding>() {
    companion object {
        fun newInstance(index: Int): UserGuideFm8 {
            val fm = UserGuideFm8()
            val bundle = Bundle()
            bundle.putInt("index", index)
            fm.arguments = bundle
            return fm
        }
    }

    // The page type of this page is fixed; assignments are ignored.
    override var pageType: PageType?
        get() = PageType.PAGE_8
        set(value) {}

    /**
     * This page supplies no delay, video URL or player view.
     */
    override fun getDelayTime(): Long {
        return 0
    }

    override fun getPlayerUrl(): Uri? {
        return null
    }

    override fun getGuideStr(): Spanned {
        return Html.fromHtml(formatSpecial(R.string.sm_guide_do_all_congratulations,"'"), Html.FROM_HTML_MODE_COMPACT)
    }

    override fun getDescAudioInt(): Int? =
        isChina(R.raw.sm_desc_cn_7, R.raw.sm_desc_en_7)

    override fun allDo() {
        super.allDo()
        // Finishing the activity ends the guide; onBindViewClick reaches this point after any
        // motion-center jump.
        requireActivity().finish()
    }

    override fun getPlayerView(): PlayerView? {
        return null
    }

    /**
     * The local flags are written before the reward request, so they do not depend on its
     * response. The callback keeps this fragment so it can show its toast.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        LocalSave.setFirstIn(false)
        LocalSave.setFinishGuide(true)
        PostDataUtils.reportFirstGuideFinish()
        PostDataUtils.rewardVip(LazyLoadDataCallback(this))
        UseGuideVm.getAudioPlayerEffect()?.loadRaw(R.raw.finish_effect)
        UseGuideVm.getAudioPlayerEffect()?.play()
        mBind.lottieView.playAnimation()
        // When the animation ends, invisible(true) is applied to the Lottie view.
        mBind.lottieView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                mBind.lottieView.invisible(true)
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBind.tvContent.text = getGuideStr()
        mBind.tvStart.text = com.brinotor.smlibrary.browser.lib.utils.getString(R.string.sm_guide_do_all_start)
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        mBind.tvStart.onClick {
            // The safe cast yields null for any other host, and null == true is false. So only a
            // UseGuideAc started from first entry opens the motion center.
            if ((requireActivity() as? UseGuideAc)?.isFromFirstIn() == true){
                SmIntentUtils.jumpMotionCenter(requireActivity(), null, false)
            }
            allDo()
        }
    }

    override fun onDestroyView() {
        // Stops the Lottie animation while the binding is still used here, before the base
        // teardown runs.
        mBind.lottieView.cancelAnimation()
        super.onDestroyView()
    }

}
