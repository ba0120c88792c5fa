/*
 * Plays one video from the intent's data URI in a full-screen player view, animating the view in
 * and out with ActivityTransitionHelper using the launching intent. initView wires the player, the
 * controller buttons and the enter animation. A toggle button flips isPortrait, which drives both
 * the full/small icon and the resize mode. Back press returns the playing state and current
 * position as a result before the exit animation finishes the activity. onPause and onResume share
 * isPause and clickBack, so only playback that this activity paused is resumed, and nothing is
 * paused while leaving.
 */
package com.brinotor.smlibrary.browser.lib.ac

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.media3.common.MediaItem
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.DefaultTimeBar
import androidx.media3.ui.PlayerControlView
import androidx.media3.ui.PlayerView
import com.brinotor.smlibrary.R
import com.brinotor.smlibrary.base.BaseActivity
import com.brinotor.smlibrary.browser.lib.utils.ActivityTransitionHelper
import com.brinotor.smlibrary.browser.lib.utils.logE
import com.brinotor.smlibrary.browser.lib.utils.onClick
import com.brinotor.smlibrary.browser.lib.utils.setFullscreen
import com.brinotor.smlibrary.browser.lib.utils.show
import com.brinotor.smlibrary.browser.lib.utils.intent.bundle
import com.brinotor.smlibrary.browser.lib.widgets.SimplePlayer
import com.brinotor.smlibrary.databinding.AcMyGameFullVideoBinding

class MyGameFullVideoAc : BaseActivity<AcMyGameFullVideoBinding>() {

    private var videoUrl: Uri? = null
    val exoPlayer: SimplePlayer by lazy { SimplePlayer(this) }
    /**
     * Set once the user leaves by back or the close button, so onPause no longer pauses playback
     * or flags it for resuming.
     */
    private var clickBack = false
    /**
     * True only when onPause itself stopped playback; onResume restarts playback and clears the
     * flag only in that case.
     */
    private var isPause = false
    val isPlaying: Boolean by bundle(false)
    val seekTo: Long by bundle(0L)
    /**
     * Starts true; selects both the toggle icon and the resize mode.
     */
    private var isPortrait = true
    private val videoRect: Rect by bundle()
    private var isRealPlaying = false

    override fun initView(savedInstanceState: Bundle?) {
        setFullscreen()
        videoUrl = intent.data
        setResizeMode()
        var controller: PlayerControlView? =
            mBind.playView.findViewById(androidx.media3.ui.R.id.exo_controller)
        controller?.setAnimationEnabled(false)
        mBind.playView.useController = true
        // Without a data URI no media item is set, but the player is still attached and prepared.
        if (videoUrl != null) {
            exoPlayer.player.setMediaItem(MediaItem.fromUri(videoUrl!!))
        }
        exoPlayer.player.playWhenReady = true
        mBind.playView.player = exoPlayer.player
        mBind.playView.viewTreeObserver.addOnPreDrawListener(object :
            ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // The listener removes itself on the first pre-draw, so the enter animation runs
                // once, after the view has been laid out; returning true lets that frame draw.
                mBind.playView.getViewTreeObserver().removeOnPreDrawListener(this)
                ActivityTransitionHelper.startEnterAnimation(
                    mBind.playView,
                    intent, endAction = {
                        mBind.clRoot.setBackgroundColor(Color.parseColor("#CC000000"))
                    }
                )
                return true
            }
        })

        val fullView = mBind.playView.findViewById<ImageView>(R.id.ivFull)
        val closeView = mBind.playView.findViewById<ImageView>(R.id.ivClose)
        fullView?.let {
            it.setImageResource(
                if (isPortrait) {
                    R.drawable.ic_full_player_full
                } else {
                    R.drawable.ic_full_player_small
                }
            )
            // Each tap flips orientation, swaps the icon, runs the landscape animation and then
            // reapplies the resize mode for the new value.
            it.onClick {
                isPortrait = !isPortrait
                it.setImageResource(
                    if (isPortrait) {
                        R.drawable.ic_full_player_full
                    } else {
                        R.drawable.ic_full_player_small
                    }
                )
                ActivityTransitionHelper.startLandscapeAnimation(
                    mBind.playView
                )
                setResizeMode()
            }
        }
        // Called after the media item and playWhenReady are set, so playback starts as soon as the
        // player is ready.
        exoPlayer.player.prepare()
        closeView?.let {
            it.show()
            it.onClick {
                clickBack = true
                onBackPressed()
            }
        }
        // Tapping the root toggles the controller between fully shown and hidden.
        mBind.clRoot.onClick {
            if (mBind.playView.isControllerFullyVisible()) {
                mBind.playView.hideController()
            } else {
                mBind.playView.showController()
            }
        }
        var pgess = mBind.playView.findViewById<View>(androidx.media3.ui.R.id.exo_progress)
        pgess?.show()

        mBind.playView.setControllerVisibilityListener(object :
            PlayerView.ControllerVisibilityListener {
            override fun onVisibilityChanged(visibility: Int) {
                logE("ui显示隐藏$visibility")
            }
        })
    }

    /**
     * Reads a private Paint field of DefaultTimeBar by name through reflection and rounds its
     * stroke cap; any failure, such as a missing field or a non-Paint value, is caught and logged.
     */
    fun modifyPaintStrokeCap(timeBar: DefaultTimeBar, paintFieldName: String) {
        try {
            val f = DefaultTimeBar::class.java.getDeclaredField(paintFieldName)
            f.setAccessible(true)
            val cursorPaint = f.get(timeBar) as Paint
            cursorPaint.setStrokeCap(Paint.Cap.ROUND)
            logE("成功修改 $paintFieldName 的strokeCap为ROUND", "")
        } catch (e: Exception) {
            logE("修改Paint属性失败: ${e.message}", "sss")
        }

    }


    /**
     * The result extras are captured before the exit animation, and finish runs only in its
     * endAction, so the activity stays open until the animation completes.
     */
    override fun onBackPressed() {
        clickBack = true

        val data = Intent()
        data.putExtra(
            "isPlaying",
            exoPlayer.isPlaying()
        )
        data.putExtra("seekTo", exoPlayer.player.currentPosition)
        setResult(RESULT_OK, data)
        mBind.clRoot.setBackgroundColor(0)
        ActivityTransitionHelper.startExitAnimation(
            mBind.playView,
            intent, endAction = {
                finish()
            }
        )
    }

    override fun finish() {
        super.finish()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

    }

    override fun onDestroy() {
        exoPlayer.release()
        super.onDestroy()
    }

    override fun onPause() {
        if (exoPlayer?.isPlaying()!! && !clickBack) {
            isPause = true
            exoPlayer.pause()
        }
        super.onPause()
    }

    override fun onResume() {
        if (!exoPlayer?.isPlaying()!! && isPause) {
            isPause = false
            exoPlayer.play()
        }
        super.onResume()
    }

    /**
     * In portrait the width stays fixed and the height follows the video's aspect ratio; in
     * landscape the height is fixed instead.
     */
    fun setResizeMode() {
        mBind.playView.setResizeMode(
            if (isPortrait) {
                AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
            } else {
                AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT
            }
        )
    }
}
