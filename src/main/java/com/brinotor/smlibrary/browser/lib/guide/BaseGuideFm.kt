/*
 * Base fragment for one guide step that ties a shared video player, a narration clip, analytics
 * events and sensor input to the page lifecycle. On its first data load it records the page type,
 * a page view and the entry time, then binds the shared player to the page's video if it has one,
 * swaps the narration clip, and accepts sensor readings only after the page's delay. The skip
 * action and subclasses go through nextStep, which logs seconds watched and asks the hosting
 * UseGuideAc to advance. When progress succeeds, allDo logs dwell time and completion, and
 * clickFull and isPause decide when onPause and onResume pause or resume video.
 */
package com.brinotor.smlibrary.browser.lib.guide

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.text.Spanned
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.Lifecycle
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import androidx.viewbinding.ViewBinding
import com.brinotor.smlibrary.R
import com.brinotor.smlibrary.base.BaseFragment
import com.brinotor.smlibrary.browser.lib.utils.ActivityTransitionHelper
import com.brinotor.smlibrary.browser.lib.utils.BaseConstants
import com.brinotor.smlibrary.browser.lib.utils.ExoPlayerManager
import com.brinotor.smlibrary.browser.lib.utils.ISensorListener
import com.brinotor.smlibrary.browser.lib.utils.SensorBean
import com.brinotor.smlibrary.browser.lib.utils.getString
import com.brinotor.smlibrary.browser.lib.utils.event.EventManager
import com.brinotor.smlibrary.browser.lib.utils.event.EventType
import com.brinotor.smlibrary.browser.lib.utils.event.PageType
import com.brinotor.smlibrary.browser.lib.utils.invisible
import com.brinotor.smlibrary.browser.lib.utils.launcher.ActivityLauncher
import com.brinotor.smlibrary.browser.lib.utils.logE
import com.brinotor.smlibrary.browser.lib.utils.onClick
import com.brinotor.smlibrary.browser.lib.utils.show
import com.brinotor.smlibrary.browser.lib.widgets.GuideProgressView
import java.util.UUID

abstract class BaseGuideFm<VB : ViewBinding> : BaseFragment<VB>(), GuideInterface, ISensorListener {

    companion object {
        const val TAG = "BaseGuideFm"
    }

    /**
     * Stays -2 if the fragment has no arguments; with arguments but no "index" key, getInt returns
     * 0 instead.
     */
    var index = -2

    /**
     * A random per-instance value taken from a fresh UUID's hash, so two instances rarely share
     * it.
     */
    val haseCode = UUID.randomUUID().hashCode()

    open var pageType: PageType? = null

    /**
     * Set true only by the delayed post in lazyLoadData, so sensor readings are dropped for the
     * first getDelayTime() milliseconds.
     */
    private var isCanParseSensor = false

    /**
     * True from the full-screen tap until the next onResume, so onPause does not pause the shared
     * player while full-screen playback takes over.
     */
    var clickFull = false

    open fun getGuideProgressView(): GuideProgressView? = null

    abstract fun getGuideStr(): Spanned

    /**
     * Milliseconds, counted from lazyLoadData, before onSensorData starts forwarding readings.
     */
    abstract fun getDelayTime(): Long

    abstract fun getPlayerView(): PlayerView?
    abstract fun getPlayerUrl(): Uri?
    abstract fun getDescAudioInt(): Int?
    private var startTime: Long = 0L

    override fun initView(savedInstanceState: Bundle?) {
        index = arguments?.getInt("index") ?: -2
    }

    /**
     * startTime is set here before any progress callback can reach allDo, which subtracts it to
     * get the time spent on the page.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        BaseConstants.setCurrentGuidePageType(pageType?.index)
        startTime = System.currentTimeMillis() // 记录进入时间
        EventManager.instance.addOrUpdateEvent(pageType, EventType.PAGE_VIEW)
        initExoPlayer()
        // Posted on the root view, so the sensor gate opens getDelayTime() after the page first
        // loads data.
        mBind.root.postDelayed({
            isCanParseSensor = true
        }, getDelayTime())
        getGuideProgressView()?.apply {
            setOnSkipClickAction {
                EventManager.instance.addOrUpdateEvent(pageType, EventType.SKIP_CLICK)
                nextStep()
            }
            setOnProgressSuccess {
                allDo()
            }
        }

        // Stops the previous page's narration first; if getDescAudioInt returns null, the page
        // stays silent.
        UseGuideVm.audioPlayer?.stop()
        getDescAudioInt()?.let {
            UseGuideVm.audioPlayer?.loadRaw(it)
            UseGuideVm.audioPlayer?.play(volume = 1f)
        }

    }


    /**
     * Duration is sent in whole seconds by integer division, e.g. 12,500 ms becomes 12.
     */
    open fun allDo() {
        // 页面停留时间
        val end = System.currentTimeMillis()
        val duration = end - startTime
        EventManager.instance.addOrUpdateEvent(
            pageType,
            EventType.AVG_PAGE_DURATION,
            duration / 1000
        )
        EventManager.instance.addOrUpdateEvent(pageType, EventType.PAGE_COMPLETE)
    }

    /**
     * The shared player is paused before the early return, so a previous page's video stops even
     * when this page has no view or URI.
     */
    private fun initExoPlayer() {
        val playerUrl = getPlayerUrl()
        if (ExoPlayerManager.isPlaying()) {
            ExoPlayerManager.pause()
        }
        if (getPlayerView() == null || playerUrl == null) {
            return
        }
        ExoPlayerManager.prepareNewVideo(requireActivity(), playerUrl)
        val play = ExoPlayerManager.bindToPlayerView(
            requireActivity(), getPlayerView()!!,
            object : Player.Listener {
                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    // Narration is stopped once video starts so the two audio sources never
                    // overlap.
                    if (isPlaying) {
                        UseGuideVm.audioPlayer?.stop()
                        EventManager.instance.addOrUpdateEvent(pageType, EventType.VIDEO_PLAY)
                    }
                }

                override fun onPlaybackStateChanged(playbackState: Int) {
                    when (playbackState) {

                        Player.STATE_ENDED -> {

                            EventManager.instance.addOrUpdateEvent(
                                pageType,
                                EventType.VIDEO_COMPLETE
                            )
                            // A missing view or player gives 0, and an unknown duration from
                            // Player is negative, so both fail the greater-than-zero check below
                            // and send no duration event.
                            val videoDuration = getPlayerView()?.player?.duration ?: 0L
                            val duration = videoDuration / 1000L
                            logE(duration, "视频长度")
                            if (duration > 0) {
                                EventManager.instance.addOrUpdateEvent(
                                    pageType,
                                    EventType.AVG_VIDEO_DURATION,
                                    duration,
                                    isDivideNum = true
                                )
                            }
                        }
                    }
                }

                override fun onPlayerError(error: PlaybackException) {
                }


            })
        // Opens the video full screen in GuideFullVideoAc with a shared-element transition from
        // the inline player view.
        getPlayerView()?.findViewById<ImageView>(R.id.ivFull)?.onClick {
            clickFull = true

            ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity(), getPlayerView()!!, R.string.share_video.getString())

            val launch =
                ActivityLauncher.startWithContract(
                    requireActivity().activityResultRegistry,
                    object :
                        ActivityResultContract<Intent?, Intent?>() {

                        // Passes the view's screen bounds, play state, position and URI. For
                        // example, a 1080x608 view at (0, 300) gives Rect(0, 300, 1080, 908), and
                        // the position lets the new activity resume where inline playback was.
                        override fun createIntent(context: Context, input: Intent?): Intent {

                            val intent = ActivityTransitionHelper.startActivity(
                                getPlayerView()!!, requireActivity(), GuideFullVideoAc::class.java,
                                false
                            )
                            val location = IntArray(2)
                            getPlayerView()!!.getLocationOnScreen(location) // 获取控件在屏幕上的位置
                            // 将这些值保存到 Intent 中，以便在新 Activity 中使用
                            intent.putExtra(
                                "videoRect",
                                Rect(
                                    location[0], //left
                                    location[1],//top
                                    location[0] + getPlayerView()!!.width,//right
                                    location[1] + getPlayerView()!!.height//bottom
                                )
                            )
                            intent.putExtra("isPlaying", play?.isPlaying == true)
                            intent.putExtra(
                                "seekTo",
                                play?.currentPosition ?: 0L
                            )
                            intent.data = getPlayerUrl()
                            return intent
                        }

                        override fun parseResult(resultCode: Int, intent: Intent?): Intent? {
                            return intent
                        }

                    })

            // When the full-screen activity returns, the shared player is rebound to this page's
            // view and the view is shown again. It stays invisible while the other activity is on
            // screen.
            launch.launch(null, null) {
                ExoPlayerManager.intentViewBind(requireActivity(), getPlayerView()!!)
                getPlayerView()?.show()
            }
            getPlayerView()?.invisible()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * Logs whole seconds watched so far, e.g. a position of 45,900 ms sends 45. It uses
     * addOrUpdateEventSync before the activity advances, and a cast that finds another activity
     * type does nothing.
     */
    open fun nextStep(pause: Boolean = false) {
        val videoDuration = getPlayerView()?.player?.currentPosition ?: 0L
        val duration = videoDuration / 1000L
        logE(duration, "播放的长度")
        if (duration > 0) {
            EventManager.instance.addOrUpdateEventSync(
                pageType,
                EventType.AVG_VIDEO_DURATION,
                duration,
                isDivideNum = true
            )
        }
        (requireActivity() as? UseGuideAc)?.nextStep(pause)
    }


    /**
     * Resumes only playback that this fragment's onPause stopped. If the player is already playing
     * or there is no view, isPause stays true.
     */
    override fun onResume() {
        if (isPause) {
            if (!ExoPlayerManager.isPlaying() && getPlayerView() != null) {
                ExoPlayerManager.play()
                isPause = false
            }

        }
        // Cleared on every resume, so returning from full screen re-enables pausing in onPause.
        clickFull = false
        super.onResume()
    }


    private var isPause = false


    /**
     * Full-screen launches are skipped here so playback continues in the new activity without
     * being marked as paused.
     */
    override fun onPause() {
        if (ExoPlayerManager.isPlaying() && getPlayerView() != null && !clickFull) {
            isPause = true
            ExoPlayerManager.pause()
        }
        super.onPause()
    }


    /**
     * Subclass hook; it receives only non-null readings that arrive while the page is resumed and
     * after the delay has passed.
     */
    open fun sensorData(sensorData: SensorBean) {
    }

    override fun onSensorData(sensorData: SensorBean?) {
        if (lifecycle.currentState == Lifecycle.State.RESUMED && isCanParseSensor && sensorData != null) {
            sensorData(sensorData)

        }
    }

}
