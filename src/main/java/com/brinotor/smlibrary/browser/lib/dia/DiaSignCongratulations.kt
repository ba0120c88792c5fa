/*
 * Shows a full-screen check-in reward dialog. setData stores the award, and loadView picks a
 * fortune image from the award text and toasts the minutes earned. show starts a pop-in scale and
 * an endlessly repeating background rotation, and the dismiss listener cancels both. The get
 * button passes the dialog to a caller-supplied action, or dismisses it when no action is set.
 */
package com.brinotor.smlibrary.browser.lib.dia

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.view.Gravity
import android.view.animation.LinearInterpolator
import android.widget.Toast

import com.brinotor.smlibrary.R
import com.brinotor.smlibrary.browser.lib.bean.SmVipTimeBean
import com.brinotor.smlibrary.browser.lib.utils.getDp
import com.brinotor.smlibrary.browser.lib.utils.getScreenHeight
import com.brinotor.smlibrary.browser.lib.utils.getScreenWidth
import com.brinotor.smlibrary.browser.lib.utils.formatSpecial
import com.brinotor.smlibrary.browser.lib.utils.getString
import com.brinotor.smlibrary.browser.lib.utils.isChina
import com.brinotor.smlibrary.browser.lib.utils.onClick
import com.brinotor.smlibrary.browser.lib.utils.setWidthHeight
import com.brinotor.smlibrary.databinding.DiaSignCongratulationsBinding

/**
 * 签到 恭喜获取免费时长
 */
class DiaSignCongratulations(context: Context) :
    BaseDia<DiaSignCongratulationsBinding>(context) {
    private var scaleAnimator: ValueAnimator? = null
    private var rotationAnimator: ObjectAnimator? = null
    private var getAction: ((DiaSignCongratulations) -> Unit)? = null
    private var signInfo: SmVipTimeBean? = null
    /**
     * Maps award text labels to their fortune images. It is lazy, so it is built on its first
     * lookup in loadView.
     */
    private val list by lazy {
        mapOf<String, Int>(
            "末吉" to R.drawable.sm_sign_mo_ji, "小吉" to R.drawable.sm_sign_xiao_ji,
            "中吉" to R.drawable.sm_sign_zhong_ji, "吉" to R.drawable.sm_sign_ji,
            "大吉" to R.drawable.sm_sign_da_ji
        )
    }

    override fun height(): Int {
        return getScreenHeight(context)
    }

    override fun initView() {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        mBind.tvGet.text = getString(R.string.sm_sign_get)
        mBind.ivCon1.setImageResource(
            R.drawable.sm_ic_congratulations_getting.isChina(
                R.drawable.sm_ic_congratulations_getting_en
            )
        )
        mBind.tvGet.onClick {
            // When an action is set, the dialog is not dismissed here. The action receives this
            // dialog so it can close it.
            if (getAction != null) {
                getAction?.let { action -> action(this) }
            } else {
                dismiss()
            }
        }
        // Cancelling here stops the infinite rotation from running on after the dialog closes.
        setOnDismissListener { _ ->
            scaleAnimator?.cancel()
            rotationAnimator?.cancel()
        }
    }

    override fun loadView() {
        super.loadView()
        signInfo?.let {
            // An award text with no match in the map falls back to the plain fortune image.
            mBind.ivCon2.setImageResource(list[it.awardText] ?: R.drawable.sm_sign_ji)
            Toast.makeText(
                context,
                R.string.sm_get_free_time.formatSpecial(it.awardMinute.toString()),
                Toast.LENGTH_LONG
            ).show()
        }

        // The rotating background is square, with a side of screen height plus 100dp. For example,
        // a 2000px screen at 3x density gives 2000 + 300 = 2300px.
        val size = (getScreenHeight(context) + 100.getDp()).toInt()
        mBind.ivBg.setWidthHeight(size, size)
    }

    override fun width(): Int {
        return getScreenWidth(context)
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }


    fun setData(signInfo: SmVipTimeBean?) {
        this.signInfo = signInfo
    }

    /**
     * Each show builds a new pair of animators after super.show(), replacing the references to any
     * earlier pair.
     */
    override fun show() {
        super.show()
        scaleAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 350 // 动画持续时间 350 毫秒
            interpolator = LinearInterpolator() // 线性插值器，用于控制动画速度

            addUpdateListener { animation ->
                val value = animation.animatedValue as Float
                // Grows the content from nothing to full size over 350 ms.
                mBind.llCon.scaleX = value
                mBind.llCon.scaleY = value
            }
        }
        scaleAnimator?.start()
        rotationAnimator = ObjectAnimator.ofFloat(mBind.ivBg, "rotation", 0f, 360f).apply {
            duration = 4000 // 设置动画持续时间为 4000 毫秒（4 秒完成旋转）
            repeatCount = ValueAnimator.INFINITE // 设置无限循环
            interpolator = LinearInterpolator() // 设置线性插值器，使旋转速度均匀
        }
        rotationAnimator?.start()
    }

    /**
     * Passing null restores the get button's default of dismissing the dialog.
     */
    fun setGetAction(action: ((DiaSignCongratulations) -> Unit)?) {
        getAction = action
    }
}
