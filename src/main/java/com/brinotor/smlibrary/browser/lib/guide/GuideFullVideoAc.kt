/*
 * Plays a video in a fullscreen PlayerView, with an enter and exit animation run by
 * ActivityTransitionHelper, and hands the playback state back to the caller. initView reads the
 * URI from the intent data, binds the player through ExoPlayerManager and starts the enter
 * animation on the first pre-draw. The back path stores isPlaying and the current position in the
 * result intent, then finishes once the exit animation's block runs. onPause and onResume share
 * the isPause flag, and clickBack keeps onPause from pausing once the activity is leaving.
 */
package com.brinotor.smlibrary.browser.lib.guide

import android.annotation.SuppressLint
import android.app.Activity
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

import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.DefaultTimeBar
import androidx.media3.ui.PlayerControlView
import androidx.media3.ui.PlayerView

import com.brinotor.smlibrary.R
import com.brinotor.smlibrary.base.BaseActivity
import com.brinotor.smlibrary.browser.lib.utils.ActivityTransitionHelper
import com.brinotor.smlibrary.browser.lib.utils.ExoPlayerManager
import com.brinotor.smlibrary.browser.lib.utils.logE
import com.brinotor.smlibrary.browser.lib.utils.onClick
import com.brinotor.smlibrary.browser.lib.utils.setFullscreen
import com.brinotor.smlibrary.browser.lib.utils.show
import com.brinotor.smlibrary.browser.lib.utils.intent.bundle
import com.brinotor.smlibrary.databinding.AcSmGuideFullVideoBinding

import java.lang.reflect.Field

class GuideFullVideoAc : BaseActivity<AcSmGuideFullVideoBinding>() {


    var exoPlayer: ExoPlayer? = null
    /**
     * The property names of isPlaying and seekTo are reused as the result extra keys in
     * onBackPressed, so renaming either one changes the keys the caller gets back.
     */
    val isPlaying by bundle(defValue = false)
    val seekTo by bundle(defValue = 0L)
    private var videoUrl: Uri? = null
    private var isRealPlaying = false
    /**
     * Set only when onPause paused a video that was playing, so onResume restarts only that video
     * and leaves one the user paused alone.
     */
    private var isPause = false
    /**
     * Once true, onPause no longer pauses the player or sets isPause.
     */
    private var clickBack = false

    @SuppressLint("ClickableViewAccessibility", "SetTextI18n", "InlinedApi")
    override fun initView(savedInstanceState: Bundle?) {
        setFullscreen()
        videoUrl = intent.data
        setResizeMode()
        mBind.playView.findViewById<PlayerControlView>(androidx.media3.ui.R.id.exo_controller)
            ?.setAnimationEnabled(false)
        mBind.playView.setUseController(true)
        exoPlayer = ExoPlayerManager.intentViewBind(this, mBind.playView)
        mBind.playView.viewTreeObserver.addOnPreDrawListener(object :
            ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // The listener removes itself first, so the enter animation starts only once, on
                // the first frame after layout; returning true lets that frame draw.
                mBind.playView.viewTreeObserver.removeOnPreDrawListener(this)
                ActivityTransitionHelper.startEnterAnimation(
                    mBind.playView,
                    intent
                ) {
                    // The semi-transparent black background is set from the block passed to the
                    // helper, not right away.
                    mBind.clRoot.setBackgroundColor(Color.parseColor("#CC000000"))
                }
                return true
            }
        })
        val ivFullTv = mBind.playView.findViewById<ImageView>(R.id.ivFull)
        val ivClose = mBind.playView.findViewById<ImageView>(R.id.ivClose)
        // Each tap flips isPortrait, then updates the icon and the resize mode from the new value.
        // For example, true gives the full icon and FIXED_WIDTH, and one tap gives the small icon
        // and FIXED_HEIGHT.
        ivFullTv?.apply {
            setImageResource(
                if (isPortrait) R.drawable.ic_full_player_full else R.drawable.ic_full_player_small
            )
            onClick {
                isPortrait = isPortrait.not()
                setImageResource(
                    if (isPortrait) R.drawable.ic_full_player_full else R.drawable.ic_full_player_small
                )
                ActivityTransitionHelper.startLandscapeAnimation(
                    mBind.playView
                )
                setResizeMode()
            }
        }
        ivClose?.apply {
            show()
            onClick {
                clickBack = true
                onBackPressed()
            }
        }
        // A tap on the root toggles the controller between fully shown and hidden.
        mBind.clRoot.onClick {
            if (mBind.playView.isControllerFullyVisible) {
                mBind.playView.hideController()
            } else {
                mBind.playView.showController()
            }
        }
        val progress = mBind.playView.findViewById<View?>(androidx.media3.ui.R.id.exo_progress)
        progress?.show()
        mBind.playView.setControllerVisibilityListener(
            PlayerView.ControllerVisibilityListener { visibility ->
                logE("ui显示隐藏$visibility")
            }
        )
    }

    /**
     * Uses reflection to find a declared Paint field of DefaultTimeBar by name and set its stroke
     * cap to ROUND. A missing field or a failed cast is caught and only logged.
     */
    fun modifyPaintStrokeCap(timeBar: DefaultTimeBar, paintFieldName: String) {
        try {
            val field: Field =
                DefaultTimeBar::class.java.getDeclaredField(paintFieldName)
            field.setAccessible(true)
            val paint: Paint = field.get(timeBar) as Paint
            paint.strokeCap = Paint.Cap.ROUND // 关键修改
            logE("成功修改 $paintFieldName 的strokeCap为ROUND", "")
        } catch (e: Exception) {
            logE("修改Paint属性失败: " + e.message, "sss")
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onPause() {
        // Pauses only a video that is playing while the activity is not leaving, and records that
        // in isPause.
        if (exoPlayer?.isPlaying == true && !clickBack) {
            isPause = true
            exoPlayer?.pause()
        }
        super.onPause()
    }

    override fun finish() {
        super.finish()
    }

    override fun onResume() {
        if (exoPlayer?.isPlaying != true && isPause) {
            isPause = false
            // Setting playWhenReady resumes playback from the position where it was paused.
            exoPlayer?.playWhenReady = true
        }
        super.onResume()
    }

    override fun onBackPressed() {
        clickBack = true
        val intent = Intent()
        // If there is no player, the result reports false and a position of 0.
        intent.putExtra(::isPlaying.name, exoPlayer != null && (exoPlayer as ExoPlayer).isPlaying)
        intent.putExtra(
            ::seekTo.name,
            exoPlayer?.currentPosition ?: 0L
        )
        setResult(Activity.RESULT_OK, intent)
        // The background is cleared before the exit animation, and finish is called only from the
        // helper's block.
        mBind.clRoot.setBackgroundColor(Color.TRANSPARENT)
        ActivityTransitionHelper.startExitAnimation(
            mBind.playView,
            this.intent
        ) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private val videoRect by bundle<Rect>()

    private var isPortrait = true
    /**
     * Portrait mode fits the video to the view's width, and the other mode fits it to the view's
     * height.
     */
    fun setResizeMode() {
        mBind.playView.resizeMode =
            if (isPortrait
            ) AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
            else AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT
    }
}
