/*
 * A custom View that runs a small shooting game: a tank bitmap along the bottom edge, a row of
 * rectangular blocks at the top, and bullets fired upward on a timer. onSizeChanged stores the
 * size, centers the tank and lays out the blocks. setShootingEnabled(true) starts a repeating tick
 * that calls shoot() at most once per shootInterval, and each bullet gets its own animator that
 * moves it up and calls checkCollision on every frame. A hit removes the block and the bullet,
 * plays a sound and reports the index. When no blocks remain, shooting stops and
 * onAllBlocksDestroyedListener runs.
 */
package com.brinotor.smlibrary.browser.lib.widgets

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.brinotor.smlibrary.R
import com.brinotor.smlibrary.browser.lib.utils.SoundPoolHelper
import com.brinotor.smlibrary.browser.lib.utils.dp
import java.util.concurrent.CopyOnWriteArrayList

class TankShootView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {


    /**
     * Created on first use by shoot, checkCollision or onDetachedFromWindow, which releases it.
     */
    private val soundPoolHelper by lazy {
        SoundPoolHelper(context)
    }

    private val defaultBlockColor = Color.BLUE
    private val defaultTankColor = Color.GRAY
    private val defaultBulletColor = Color.RED
    /**
     * Fallbacks for absent XML attributes; getDimension returns its default as is, so these
     * dimension values are raw pixels, not dp.
     */
    private val defaultBlockHeight = 60f
    private val defaultBlockWidth = 80f
    private val defaultBlockPadding = 10f
    private val defaultTankWidth = 80f
    private val defaultTankHeight = 60f
    private val defaultBulletRadius = 8f
    private val defaultShootInterval = 600L
    private val defaultBlockCount = 3

    private val blockPaint = Paint().apply {
        style = Paint.Style.FILL
        isAntiAlias = true
    }
    private val tankPaint = Paint().apply {
        style = Paint.Style.FILL
        isAntiAlias = true
    }
    private val bulletPaint = Paint().apply {
        style = Paint.Style.FILL
        isAntiAlias = true
    }
    private var tankWidth = 80f
    private var tankHeight = 60f

    private var viewWidth = 0
    private var viewHeight = 0
    /**
     * Left edge of the tank in pixels; the tank's center is tankX + tankWidth / 2.
     */
    private var tankX = 0f
    private var tankPath = Path()

    private var blockList = mutableListOf<RectF>()
    private var blockWidth = 80f
    private var blockHeight = 60f
    private var blockPadding = 10f
    private var blockCount = 3

    // 子弹
    data class Bullet(
        var x: Float,
        var y: Float,
        var animator: ValueAnimator? = null
    )

    /**
     * stopShooting cancels animators while iterating this list, and each cancel's onAnimationEnd
     * removes a bullet; the copy-on-write iterator walks a snapshot, so those removals cannot
     * break the loop.
     */
    private val bullets = CopyOnWriteArrayList<Bullet>()
    private var bulletRadius = 8f
    private var shootInterval = 600L
    /**
     * Wall-clock millis of the last shot; starting at 0 makes the first tick fire at once.
     */
    private var lastShootTime = 0L
    private var shootAnimator: ValueAnimator? = null
    private var tankMoveAnimator: ValueAnimator? = null


    private val tankMoveAnimationDuration = 300L // 坦克移动动画的持续时间,毫秒
    private var canShoot = false // 是否正在射击

    /**
     * Receives the block's index in blockList at hit time, and indices shift after removals: with
     * blocks A, B, C, hitting B reports 1, and then hitting C also reports 1.
     */
    private var onBlockHitListener: ((Int) -> Unit)? = null
    var onAllBlocksDestroyedListener: (() -> Unit)? = null

    private var tankBit: Bitmap? = null

    init {
        // 加载自定义属性
        context.obtainStyledAttributes(attrs, R.styleable.TankShootView).apply {
            try {
                // 设置属性值
                blockPaint.color = getColor(R.styleable.TankShootView_blockColor, defaultBlockColor)
                tankPaint.color = getColor(R.styleable.TankShootView_tankColor, defaultTankColor)
                bulletPaint.color =
                    getColor(R.styleable.TankShootView_bulletColor, defaultBulletColor)
                blockHeight =
                    getDimension(R.styleable.TankShootView_blockHeight, defaultBlockHeight)
                blockWidth = getDimension(R.styleable.TankShootView_blockWidth, defaultBlockWidth)
                blockPadding =
                    getDimension(R.styleable.TankShootView_blockPadding, defaultBlockPadding)
                tankWidth = getDimension(R.styleable.TankShootView_tankWidth, defaultTankWidth)
                tankHeight = getDimension(R.styleable.TankShootView_tankHeight, defaultTankHeight)
                bulletRadius =
                    getDimension(R.styleable.TankShootView_bulletRadius, defaultBulletRadius)


                val sourceId = getResourceId(R.styleable.TankShootView_tankSrc, -1)
                // Drawn scaled into the tank's rectangle; when tankBit is null, drawTank draws
                // nothing.
                tankBit = BitmapFactory.decodeResource(context.resources, sourceId)


                // Used both as the firing period and as each bullet's flight time.
                shootInterval = getInteger(
                    R.styleable.TankShootView_shootInterval, defaultShootInterval.toInt()
                ).toLong()
                blockCount = getInteger(R.styleable.TankShootView_blockCount, defaultBlockCount)
            } finally {
                recycle()
            }
        }

    }

    /**
     * A hit means the bullet's center point lies inside a block, edges included; only the first
     * matching block is handled, and returning right after removeAt ends the loop before its
     * iterator moves over the changed list.
     */
    fun checkCollision(bullet: Bullet) {
        blockList.forEachIndexed { index, block ->
            if (block.bottom >= bullet.y
                && bullet.y >= block.top
                && bullet.x >= block.left
                && bullet.x <= block.right
            ) {
                blockList.removeAt(index)
                bullets.remove(bullet)
                // Cancelling also triggers onAnimationEnd, whose second remove finds nothing.
                bullet.animator?.cancel()
                onBlockHitListener?.invoke(index)
                val id = soundPoolHelper.loadRaw(R.raw.finish_effect)

                soundPoolHelper.play(id)
                // 检查是否所有方块都被摧毁
                if (blockList.isEmpty()) {
                    stopShooting()
                    onAllBlocksDestroyedListener?.invoke()
                }

                invalidate()
                return
            }
        }
    }

    private fun drawTank(canvas: Canvas) {
        // The tank sits flush with the bottom edge of the view.
        val tankTop = viewHeight - tankHeight
        tankBit?.let {
            canvas.drawBitmap(
                it, null, RectF(tankX, tankTop, tankX + tankWidth, tankTop + tankHeight), tankPaint
            )
        }

    }

    private fun setupBlocks(count: Int) {
        blockList.clear()
        // For example, viewWidth 400, count 3 and blockWidth 80 give spacing (400 - 240) / 2 = 80,
        // so the lefts are 0, 160 and 320 and the last block ends at 400; a single block sits at
        // the left edge, and a row wider than the view gives negative spacing, so the blocks
        // overlap.
        val spacing = if (count > 1) (viewWidth - count * blockWidth) / (count - 1) else 0f
        for (i in 0 until count) {
            val left = i * blockWidth + spacing * i
            val top = blockPadding
            val right = left + blockWidth
            val bottom = top + blockHeight
            blockList.add(RectF(left, top, right, bottom))
        }
    }

    private fun shoot() {
        // The bullet's y is its center, starting one radius above the tank's top, centered over
        // the tank.
        val bullet = Bullet(
            x = tankX + tankWidth / 2, y = viewHeight - tankHeight - bulletRadius
        )
        //播放
        val loadRaw = soundPoolHelper.loadRaw(R.raw.click_effect)
        soundPoolHelper.play(loadRaw)
        // Flies linearly to y = 0 in shootInterval ms, so a taller view gives faster bullets.
        val animator = ValueAnimator.ofFloat(bullet.y, 0f).apply {
            duration = shootInterval
            interpolator = LinearInterpolator()
            addUpdateListener { animation ->
                bullet.y = animation.animatedValue as Float
                checkCollision(bullet)
                invalidate()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    bullets.remove(bullet)
                    invalidate()
                }
            })
        }

        bullet.animator = animator
        bullets.add(bullet)
        animator.start()
    }


    private fun startShooting() {
        shootAnimator?.cancel()
        // The 0-to-1 values are ignored; the animator only supplies a per-frame callback. For
        // example, with 600 ms and frames about 16 ms apart, a shot fires on the first frame at
        // least 600 ms after the last one.
        shootAnimator = ValueAnimator.ofInt(0, 1).apply {
            duration = shootInterval
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener {
                val currentTime = System.currentTimeMillis()
                if (currentTime - lastShootTime >= shootInterval) {
                    shoot()
                    lastShootTime = currentTime
                }
            }
            start()
        }
    }

    private fun stopShooting() {
        shootAnimator?.cancel()
        shootAnimator = null

        // 停止所有子弹
        bullets.forEach { it.animator?.cancel() }
        bullets.clear()

        invalidate()
    }


    fun moveTank(x: Float) {
        if (!canShoot) return
        // x is the wanted tank center, clamped so the tank stays inside the view; for example,
        // with width 400 and tankWidth 80, x = 10 clamps to 40, giving tankX 0. An unchanged
        // center skips the redraw.
        if (tankX + tankWidth / 2 == x.coerceIn(tankWidth / 2, viewWidth - tankWidth / 2)) return
        tankX = x.coerceIn(tankWidth / 2, viewWidth - tankWidth / 2) - tankWidth / 2
        invalidate()
    }


    /**
     * Stops every animator and frees the sound pool and the bitmap.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopShooting()
        soundPoolHelper.release()
        tankMoveAnimator?.cancel()
        tankBit?.recycle()
        tankBit = null
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Draw order puts blocks first, then bullets, and the tank on top.
        blockList.forEach {
            canvas.drawRoundRect(it, 2.dp.toFloat(), 2.dp.toFloat(), blockPaint)
        }

        bullets.forEach {
            val currentBulletColor = bulletPaint.color //保存颜色
            // A translucent circle one radius below each bullet acts as a trail; the paint color
            // is restored before the bullet itself is drawn.
            bulletPaint.color = Color.parseColor("#33FE7C00")
            canvas.drawCircle(
                it.x,
                it.y + bulletRadius,
                bulletRadius * 0.9F,
                bulletPaint,
            )
            bulletPaint.color = currentBulletColor //恢复颜色

            canvas.drawCircle(
                it.x,
                it.y,
                bulletRadius,
                bulletPaint,
            )
        }
        drawTank(canvas)


    }


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w
        viewHeight = h
        // Every size change recenters the tank and rebuilds the full row, so destroyed blocks
        // reappear.
        tankX = (viewWidth - tankWidth) / 2
        setupBlocks(blockCount)
    }

    fun setBlockCount(count: Int) {
        // blockCount is not updated here, so the next onSizeChanged rebuilds with the XML count.
        setupBlocks(count)
        invalidate()
    }

    // 设置是否正在射击
    fun setShootingEnabled(isEnabled: Boolean) {
        // Repeating the current state is ignored, so the firing timer is not restarted.
        if (canShoot == isEnabled) return
        canShoot = isEnabled
        if (canShoot) {
            startShooting()
        } else {
            stopShooting()
        }
    }

    fun setOnBlockHitListener(listener: ((Int) -> Unit)?) {
        onBlockHitListener = listener
    }
}
