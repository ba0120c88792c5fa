/*
 * All state sits in this object and is shared by every caller. Each entry point keeps its own last
 * direction, so keyboardAction, handleDrag and handleLeftRightLong do not disturb one another,
 * while screens feeding the same entry point share one. Every direction update runs step, which
 * returns the new state and calls action only on a change.
 */
package com.brinotor.smlibrary.browser.lib.utils.sensor

import com.brinotor.smlibrary.browser.lib.utils.SensorBean
import kotlin.math.abs

/**
 * Turns the watch's motion samples into key-like events for the games and the guide.
 * Tilting past [ENTER] on an axis reports that direction once; coming back inside [LEAVE]
 * reports the axis' "none" (LRNone / UDNone) once, so a direction stays held in between.
 * accX is the left/right axis (negative = left), accY the up/down axis (negative = up).
 * A sharp change of the vertical reading counts as a click.
 */
object SensorAlgorithm {

    private const val ENTER = 30f
    private const val LEAVE = 15f
    private const val CLICK_DELTA = 40f
    private const val CLICK_INTERVAL_MS = 500L

    private var keyboardLR: KeyboardType = KeyboardType.LRNone
    private var keyboardUD: KeyboardType = KeyboardType.UDNone
    private var dragUD: KeyboardType = KeyboardType.UDNone
    private var longLR: KeyboardType = KeyboardType.LRNone
    /**
     * Null until the first sample, so the first call only records a baseline.
     */
    private var lastClickZ: Float? = null
    private var lastClickTime = 0L

    /** Both axes, for the keyboard, WASD and run modes. */
    @JvmStatic
    fun keyboardAction(bean: SensorBean, action: (KeyboardType) -> Unit) {
        keyboardLR = step(keyboardLR, bean.accX, KeyboardType.Left, KeyboardType.Right, KeyboardType.LRNone, action)
        keyboardUD = step(keyboardUD, bean.accY, KeyboardType.Up, KeyboardType.Down, KeyboardType.UDNone, action)
    }

    /** The up/down axis, for dragging (Up presses, UDNone releases). */
    @JvmStatic
    fun handleDrag(bean: SensorBean, action: (KeyboardType) -> Unit) {
        dragUD = step(dragUD, bean.accY, KeyboardType.Up, KeyboardType.Down, KeyboardType.UDNone, action)
    }

    /** The left/right axis, for the long-press sides (LRNone releases). */
    @JvmStatic
    fun handleLeftRightLong(bean: SensorBean, action: (KeyboardType) -> Unit) {
        longLR = step(longLR, bean.accX, KeyboardType.Left, KeyboardType.Right, KeyboardType.LRNone, action)
    }

    /** Calls [action] for a flick of the wrist, at most once per [CLICK_INTERVAL_MS]. */
    @JvmStatic
    fun sensorClickAction(bean: SensorBean, action: () -> Unit) {
        val last = lastClickZ
        lastClickZ = bean.accZ
        if (last == null) return
        val now = System.currentTimeMillis()
        // Example: readings 5 then 50 differ by 45, which is at least 40, so it is a click if the
        // last one was 500 ms or more ago; either way the baseline moves to 50.
        if (abs(bean.accZ - last) >= CLICK_DELTA && now - lastClickTime >= CLICK_INTERVAL_MS) {
            lastClickTime = now
            action()
        }
    }

    private fun step(
        current: KeyboardType,
        value: Float,
        negative: KeyboardType,
        positive: KeyboardType,
        none: KeyboardType,
        action: (KeyboardType) -> Unit
    ): KeyboardType {
        // Between LEAVE and ENTER the state holds: Left entered at -35 stays Left at -20 and
        // becomes LRNone only at -15 or above, while a jump from -35 to 35 goes straight to Right.
        val next = when {
            value <= -ENTER -> negative
            value >= ENTER -> positive
            abs(value) <= LEAVE -> none
            else -> current
        }
        if (next != current) {
            action(next)
        }
        return next
    }
}
