/*
 * Shows a live heart-rate readout, an elapsed-time clock and a beating-heart animation whose pace
 * and look follow a three-level zone. Init inflates the layout and posts two repeating loops: a
 * one-second clock, and a 250 ms poll that passes SmGameHelper's rate to updateHeartRate.
 * updateHeartRate stores the rate in currentHeartRate. getCurrentZone turns that rate into a zone
 * using age-based thresholds, and every text, colour and drawable getter reads that zone. When the
 * zone changes, startHeartAnimation restarts the two scale animators and the runAb pulse loop at
 * that zone's period.
 */
package com.brinotor.smlibrary.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout

import com.brinotor.smlibrary.R
import com.brinotor.smlibrary.browser.lib.utils.getString
import com.brinotor.smlibrary.databinding.ViewWindowHeartRateBinding
import com.brinotor.smlibrary.utils.SMGameClient
import com.brinotor.smlibrary.utils.SmGameHelper

class WindowHeartView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val mBind: ViewWindowHeartRateBinding

    private var startTime = System.currentTimeMillis()

    private var elapsedSeconds = 0

    /**
     * Polling period in milliseconds for startHeartTimer, so the readout refreshes four times a
     * second.
     */
    private val CHECK_HEART_RATE_INTERVAL = 250L

    private var heartScaleAnimator: ValueAnimator? = null

    private var heartScaleAnimator2: ValueAnimator? = null

    /**
     * Last rate stored by updateHeartRate and read by getCurrentZone; until the first poll it is
     * 0, so the zone is EASY.
     */
    private var currentHeartRate: Int = 0

    /**
     * Used only until init replaces it with the client's age; it drives both thresholds through
     * getMaxHeartRate.
     */
    private var userAge: Int = 30


    enum class HeartRateZone {
        EASY, WARM_UP, BURN
    }

    /**
     * Cancels the old animators and the pending pulse first so that two beat loops never overlap.
     * It then uses one period per zone (1000, 750 or 500 ms) for both the pulse loop and the
     * animators.
     */
    private fun startHeartAnimation() {
        heartScaleAnimator?.cancel()
        heartScaleAnimator2?.cancel()
        removeCallbacks(runAb)
        val duration = when (getCurrentZone()) {
            HeartRateZone.EASY -> 1000L
            HeartRateZone.WARM_UP -> 750L
            HeartRateZone.BURN -> 500L
        }
        postDelayed(runAb, duration)

        // The keyframes sit at equal steps of the interpolated fraction, and
        // AccelerateInterpolator squares time. Growth therefore takes about 58% of the period,
        // shrinking about 24%, and the rest at 1.0 about 18%.
        heartScaleAnimator = ValueAnimator.ofFloat(1.0f, 1.3f, 1.0f, 1.0f).apply {
            setDuration(duration)
            repeatCount = ValueAnimator.INFINITE
            interpolator = AccelerateInterpolator()
            addUpdateListener { animator ->
                val value = animator.animatedValue as Float
                mBind.ivHeartRate1.scaleX = value
                mBind.ivHeartRate1.scaleY = value
            }
            start()

        }
        // Uses the same duration, keyframes and interpolator as the first animator, so both images
        // pulse together.
        heartScaleAnimator2 = ValueAnimator.ofFloat(1.0f, 1.3f, 1.0f, 1.0f).apply {
            setDuration(duration)
            interpolator = AccelerateInterpolator()
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener { animator ->
                val value = animator.animatedValue as Float
                mBind.ivHeartRate.scaleX = value
                mBind.ivHeartRate.scaleY = value
                // Fades from 0.5 at the peak scale down to 0 at rest scale
                mBind.ivHeartRate.alpha = (1 - (1.3f - value) / 0.3f) * 0.5f
            }
            start()
        }
    }

    /**
     * With age 30 the maximum is 190, so the thresholds are 95 and 133. A rate of 94 is EASY, 95
     * to 132 is WARM_UP, and 133 or more is BURN.
     */
    private fun getCurrentZone(): HeartRateZone {
        val normalThreshold = getNormalThreshold()
        val highThreshold = getHighThreshold()
        return when {
            currentHeartRate < normalThreshold -> HeartRateZone.EASY
            currentHeartRate < highThreshold -> HeartRateZone.WARM_UP
            else -> HeartRateZone.BURN
        }
    }

    private fun getMaxHeartRate() = 220 - userAge
    private fun getNormalThreshold(): Float {
        return getMaxHeartRate() * 0.5f
    }

    private fun getHighThreshold(): Float {
        return getMaxHeartRate() * 0.7f
    }

    fun getStatusText(): String {
        return when (getCurrentZone()) {
            HeartRateZone.EASY -> getString(R.string.sm_heart_rate_easy)
            HeartRateZone.WARM_UP -> getString(R.string.sm_heart_rate_warm_up)
            HeartRateZone.BURN -> getString(R.string.sm_heart_rate_brun)
        }
    }

    fun getStatusColor(): Int {
        return when (getCurrentZone()) {
            HeartRateZone.EASY -> Color.parseColor("#FF00FF65")
            HeartRateZone.WARM_UP -> Color.parseColor("#FFF6FF00")
            HeartRateZone.BURN -> Color.parseColor("#FFFF2630")
        }
    }

    /**
     * Image for ivHeartRate1, the scale-only layer; getHeartResInt2 supplies ivHeartRate, the
     * layer that scales and fades.
     */
    fun getHeartResInt1(): Int {
        return when (getCurrentZone()) {
            HeartRateZone.EASY -> R.drawable.ic_sm_green_1
            HeartRateZone.WARM_UP -> R.drawable.ic_sm_yellow_1
            HeartRateZone.BURN -> R.drawable.ic_sm_red_1
        }
    }

    fun getHeartResInt2(): Int {
        return when (getCurrentZone()) {
            HeartRateZone.EASY -> R.drawable.ic_sm_green_2
            HeartRateZone.WARM_UP -> R.drawable.ic_sm_yellow_2
            HeartRateZone.BURN -> R.drawable.ic_sm_red_2
        }
    }

    fun getBgResInt(): Int {
        return when (getCurrentZone()) {
            HeartRateZone.EASY -> R.drawable.ic_sm_heart_rate_green_bg
            HeartRateZone.WARM_UP -> R.drawable.ic_sm_heart_yellow_bg
            HeartRateZone.BURN -> R.drawable.ic_sm_heart_rate_red_bg
        }
    }

    /**
     * The animation is posted, so it starts after construction, once runAb below exists and the
     * client's age has been read.
     */
    init {
        mBind = ViewWindowHeartRateBinding.inflate(LayoutInflater.from(context), this, true)
        startTimer()
        startHeartTimer()
        post { startHeartAnimation() }
        userAge = SMGameClient.getInstance().userAge
        mBind.hrmView.setUserAge(userAge)
    }

    /**
     * Self-rescheduling pulse loop. Each run triggers one hrmView pulse and reads the zone again
     * for its next delay, so its pace follows currentHeartRate even between animation restarts.
     */
    val runAb = object : Runnable {
        override fun run() {
            val duration = when (getCurrentZone()) {
                HeartRateZone.EASY -> 1000L
                HeartRateZone.WARM_UP -> 750L
                HeartRateZone.BURN -> 500L
            }
            mBind.hrmView.triggerPulse()
            handler.postDelayed(this, duration)
        }
    }

    private fun startHeartTimer() {
        post(object : Runnable {
            override fun run() {
                updateHeartRate(SmGameHelper.getCurrentHeartRate())
                postDelayed(this, CHECK_HEART_RATE_INTERVAL)
            }
        })
    }

    private fun startTimer() {
        post(object : Runnable {
            override fun run() {
                val currentTime = System.currentTimeMillis()
                // Elapsed time is recomputed from startTime instead of counted, so late ticks do
                // not drift. For example, 125 s shows 02:05, and minutes keep growing past 59, so
                // 3700 s shows 61:40.
                elapsedSeconds = ((currentTime - startTime) / 1000).toInt()
                val minutes = elapsedSeconds / 60
                val seconds = elapsedSeconds % 60
                val timeStr = String.format("%02d:%02d", minutes, seconds)
                mBind.tvTime.text = timeStr
                postDelayed(this, 1000)
            }
        })
    }

    fun updateHeartRate(rate: Int) {

        // Zero or negative shows -- and falls in EASY, because it is below the lower threshold.
        val newTimeStr = if (rate <= 0) "--" else rate.toString()
        mBind.tvBmpNum.text = newTimeStr

        mBind.hrmView.updateHeartRate(rate)

        val normalThreshold = getNormalThreshold()
        val highThreshold = getHighThreshold()

        val newZone = when {
            rate < normalThreshold -> HeartRateZone.EASY
            rate < highThreshold -> HeartRateZone.WARM_UP
            else -> HeartRateZone.BURN
        }
        // currentHeartRate must be set before startHeartAnimation, which reads it to pick the new
        // period. If the zone is unchanged, the running animation keeps its pace.
        if (newZone != getCurrentZone()) {
            rate.also { currentHeartRate = it }
            startHeartAnimation()
        }
        // Stored again for the unchanged-zone case; every zone getter below then reads the new
        // value.
        rate.also { currentHeartRate = it }
        mBind.tvHeartRateDesc.text = (getStatusText())
        mBind.tvHeartRateRound.delegate.setBackgroundColor(getStatusColor())
        mBind.ivHeartRate.setImageResource((getHeartResInt2()))
        mBind.ivHeartRate1.setImageResource((getHeartResInt1()))
        mBind.clRoot.setBackgroundResource((getBgResInt()))
    }

    public override fun onDetachedFromWindow() {
        // Exceptions from cancelling are swallowed so that super.onDetachedFromWindow always runs.
        runCatching {
            heartScaleAnimator?.cancel()
            heartScaleAnimator2?.cancel()
            removeCallbacks(runAb)
        }
        super.onDetachedFromWindow()
    }

    fun resetTimer() {
        startTime = System.currentTimeMillis()
        elapsedSeconds = 0
    }

    /**
     * The animators restart only when a later updateHeartRate sees a zone change, while runAb
     * picks up the new thresholds on its next run.
     */
    fun setUserAge(age: Int) {
        userAge = age
        mBind.hrmView.setUserAge(age)
    }

}
