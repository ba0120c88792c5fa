/*
 * Runs a step-by-step guide whose pages sit in a ViewPager2 with swiping turned off, so pages
 * change only through nextStep. nextStep can first play a bounce animation on an overlay; when
 * that animation ends, it advances one page. Sensor callbacks from SMGameClient are rebuilt as
 * SensorBean and passed to the page currently shown. While the guide is open, two AudioPlayers are
 * stored in UseGuideVm and a background task switches game mode and the sensor back on every six
 * seconds. onDestroy switches both off and releases the players and the executor.
 */
package com.brinotor.smlibrary.browser.lib.guide

import android.os.Bundle
import android.util.Log
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.brinotor.smlibrary.R
import com.brinotor.smlibrary.base.BaseActivity
import com.brinotor.smlibrary.browser.lib.dia.ExitGuideDia
import com.brinotor.smlibrary.browser.lib.utils.AudioPlayer
import com.brinotor.smlibrary.browser.lib.utils.BaseConstants
import com.brinotor.smlibrary.browser.lib.utils.ExoPlayerManager
import com.brinotor.smlibrary.browser.lib.utils.SensorBean
import com.brinotor.smlibrary.browser.lib.utils.SmActionUtils
import com.brinotor.smlibrary.browser.lib.utils.event.EventManager
import com.brinotor.smlibrary.browser.lib.utils.event.EventType
import com.brinotor.smlibrary.browser.lib.utils.getString
import com.brinotor.smlibrary.browser.lib.utils.intent.bundle
import com.brinotor.smlibrary.browser.lib.utils.logE
import com.brinotor.smlibrary.browser.lib.utils.onClick
import com.brinotor.smlibrary.browser.lib.utils.show
import com.brinotor.smlibrary.databinding.AcSmUseGuideBinding
import com.brinotor.smlibrary.entity.SMGameSensor
import com.brinotor.smlibrary.listener.IGameSensorListener
import com.brinotor.smlibrary.utils.SMGameClient
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

/**
 * The guide page Activity that displays the steps in the "Use Guide".
 *
 * @property isFirstIn read from the launching intent. Default is `false`.
 */

class UseGuideAc : BaseActivity<AcSmUseGuideBinding>(), IGameSensorListener {
    private var isFirstIn: Boolean by bundle(defValue = false)

    private var connectStatus: Int = -1
    /**
     * A single thread runs the periodic task in initView, away from the main thread. onDestroy
     * shuts it down.
     */
    private val executors: ScheduledExecutorService by lazy {
        Executors.newSingleThreadScheduledExecutor()
    }
    /**
     * The list order fixes page positions 0 to 6. stepStrId must have the same length, because
     * onPageSelected indexes it by position.
     */
    private val listFm: List<BaseGuideFm<*>> by lazy {
        listOf(
            UserGuideFm0.newInstance(0),
            UserGuideFm2.newInstance(2),
            UserGuideFm3.newInstance(3),
            UserGuideFm4.newInstance(4),
            UserGuideFm5.newInstance(5),
            UserGuideFm6.newInstance(6),
            UserGuideFm8.newInstance(7)
        ).mapIndexed { i, fm ->
            // After recreation the adapter restores its fragments under the tag "f" + position;
            // those instances are reused so data reaches the pages that are shown.
            (supportFragmentManager.findFragmentByTag("f$i") as? BaseGuideFm<*>) ?: fm
        }
    }

    /**
     * Titles parallel to listFm: the entry at position i is the title for page i.
     */
    private val stepStrId: List<Int> by lazy {
        listOf(
            R.string.sm_guide_title_first,
            R.string.sm_giude_step_1,
            R.string.sm_giude_step_2,
            R.string.sm_giude_step_3,
            R.string.sm_giude_step_4,
            R.string.sm_giude_step_5,
            R.string.sm_guide_do_all
        )
    }
    /**
     * Mirrors the pager position. nextStep and onPageSelected both write it, and the exit action
     * reads it.
     */
    private var index = 0
    /**
     * Becomes true once nextStep reaches the last page.
     */
    private var isDoneAll = false
    /**
     * Set only by nextStep(true). This keeps onAnimationEnd from advancing for animations that it
     * did not start.
     */
    private var playAni = false
    val scaleAnim by lazy {
        val animation: Animation = AnimationUtils.loadAnimation(this, R.anim.ok_scale_bounce)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                // The flag is cleared before nextStep() runs, so the plain call advances exactly
                // one page.
                if (playAni) {
                    playAni = false

                    mBind.flGuide.show(false)
                    mBind.clGuideContent.show(true)
                    nextStep()
                }
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }
        })
        animation
    }

    /**
     * Both players are bound to this Activity's lifecycle and stored in UseGuideVm, where the
     * pages can reach them. onDestroy releases them and clears them again.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mBind.tvGuideExit.text = R.string.sm_guide_exit.getString()

        val audioPlayer = AudioPlayer(this)
        audioPlayer.bindToLifecycle(this)
        UseGuideVm.setAudioPlayerEffect(audioPlayer)

        val audioPlayerEffect = AudioPlayer(this)
        audioPlayerEffect.bindToLifecycle(this)
        UseGuideVm.setAudioPlayer(audioPlayerEffect)


        // Periodically re-enable game mode and the sensor stream
        executors.scheduleWithFixedDelay({
            SmActionUtils.openOrCloseGame(true)
            SmActionUtils.openOrCloseSensor(true)
        }, 6000, 6000, TimeUnit.MILLISECONDS)
        setupViewpager()
        // Registers this Activity as the sensor listener. It runs after setupViewpager, so the
        // adapter and pages exist when data arrives.
        initBle()
    }

    fun needCheckGuidePageType(): Boolean {
        return false
    }

    private fun initBle() {
        SMGameClient.getInstance().setGameSensorListener(this)
        SmActionUtils.openOrCloseSensor(true)
    }

    fun initBleConnect(enabled: Boolean) {
    }

    fun getCurrentItem(): Int {
        return index
    }

    fun isFromFirstIn(): Boolean {
        return isFirstIn
    }

    /**
     * Stops any playing video or audio before changing what is shown.
     */
    fun nextStep(hasAni: Boolean = false) {
        if (ExoPlayerManager.isPlaying()) {
            ExoPlayerManager.pause()
        }
        UseGuideVm.getAudioPlayer()?.stop()

        // With animation it only shows the overlay, hides the content and returns without moving.
        // The move happens later, in onAnimationEnd.
        if (hasAni) {
            mBind.ivGuideOk.clearAnimation()

            mBind.flGuide.show(true)
            mBind.clGuideContent.show(false)

            playAni = true
            mBind.ivGuideOk.startAnimation(scaleAnim)
            return
        }
        mBind.ivGuideOk.clearAnimation()

        mBind.flGuide.show(false)
        mBind.clGuideContent.show(true)
        // Clamped to the last page. For example, with 7 pages, index 5 becomes 6 and the page is
        // marked done; at index 6 it stays 6.
        index = (index + 1).coerceIn(0, listFm.size - 1)
        if (index == listFm.size - 1) {
            mBind.guideIndicator.show(false)
            mBind.flGuide.show(false)
            mBind.tvGuideExit.show(false)
            isDoneAll = true
        } else {
            mBind.guideIndicator.show()
        }
        // Jumps without smooth scrolling. This fires onPageSelected, which updates the title and
        // the indicator.
        mBind.viewPager2.setCurrentItem(index, false)
    }

    override fun onBackPressed() {
        // On the last page, Back closes the guide at once. On any other page it asks first,
        // through the exit dialog.
        if (mBind.viewPager2.currentItem == listFm.size - 1) {
            super.onBackPressed()
            return
        }
        exitGuideDia.show()
    }

    /**
     * Created on first use. The exit action records GUIDE_CONFIRM for the current page's pageType
     * when index is in range, then finishes the Activity.
     */
    private val exitGuideDia by lazy {
        ExitGuideDia(this).apply {
            setExitAction {
                if (index in listFm.indices) {
                    EventManager.getInstance()
                        .addOrUpdateEvent(
                            listFm[index].pageType,
                            EventType.GUIDE_CONFIRM
                        )
                }
                finish()
            }
        }
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        mBind.tvGuideExit.onClick {
            exitGuideDia.show()
        }
    }

    /**
     * Game mode and the sensor are turned off, and the executor is stopped so that the periodic
     * task schedules no further re-enables. runCatching swallows any exception that shutdownNow
     * throws.
     */
    override fun onDestroy() {
        logE("onDestroy onDestroy", "onDestroy")
        SmActionUtils.openOrCloseGame(false)
        SmActionUtils.openOrCloseSensor(false)
        runCatching {
            executors.shutdownNow()
        }
        BaseConstants.setCurrentGuidePageType(null)
        UseGuideVm.getAudioPlayer()?.release()
        UseGuideVm.getAudioPlayerEffect()?.release()
        UseGuideVm.setAudioPlayer(null)
        UseGuideVm.setAudioPlayerEffect(null)
        mBind.ivGuideOk.clearAnimation()
        ExoPlayerManager.releasePlayer()
        super.onDestroy()
    }

    /**
     * Returns the prebuilt fragments from listFm rather than creating new ones.
     */
    private val viewPager2Ada by lazy {
        object : FragmentStateAdapter(this) {
            override fun createFragment(pos: Int): Fragment {
                return listFm[pos]
            }

            override fun getItemCount(): Int {
                return listFm.size
            }
        }
    }

    fun setupViewpager() {
        // One indicator dot for each page except the first and the last: 7 pages give 5 dots.
        mBind.guideIndicator.setIndicatorCount(listFm.size - 2)
        mBind.tvGuideTitle.setText(stepStrId[0].getString())
        mBind.clGuideContent.show(true)
        mBind.viewPager2.apply {
            // Keeps every page alive at once, so any of them can receive sensor data without being
            // recreated.
            offscreenPageLimit = listFm.size
            adapter = viewPager2Ada
            isUserInputEnabled = false
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    index = position
                    mBind.tvGuideTitle.setText(stepStrId[position].getString())
                    // Dots are offset by one: page 1 selects dot 0, and page 5 selects dot 4.
                    mBind.guideIndicator.setSelectedPosition(position - 1)
                }
            })
            setCurrentItem(0, false)
        }

        index = 0
    }

    /**
     * Receives SMGameSensor readings from SMGameClient for the page currently shown.
     */
    override fun gameSensor(
        type: Int,
        sensor: SMGameSensor,
    ) {
        Log.i("useGuideAc", sensor.toString())
        // On devices where SmActionUtils.isSamsung is true, the gravity axes are swapped in place:
        // (x, y) becomes (-y, x), so gravity (1, 2) is read as (-2, 1).
        if (SmActionUtils.isSamsung) {
            val x = sensor.getX_Gravity()
            sensor.setX_Gravity(-sensor.getY_Gravity())
            sensor.setY_Gravity(x)
        }
        // Delivery is posted to the UI thread. The target page is looked up when the posted block
        // runs, not when the reading arrived.
        runOnUiThread {
            listFm[mBind.viewPager2.currentItem].sensorData(
                SensorBean(
                    sensor.getX_Gravity(),
                    sensor.getY_Gravity(),
                    sensor.getZ_Gravity(),
                    sensor.getX(),
                    sensor.getY(),
                    sensor.getSpeed()
                )
            )
        }
    }
}
