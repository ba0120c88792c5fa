/*
 * Holds query values parsed from a web page URL and derives the motion type from the numeric mode
 * each time it is read.
 */
package com.brinotor.smlibrary.browser.lib.bean

import com.brinotor.smlibrary.browser.lib.utils.sensor.MotionType

/**
 * url参数
 */
data class SmWebUrlQuery(var mode: Int = -1, var pcMode: Boolean = false, var direction: Int = 1,var haveMode:Boolean = false) {
    // mode 对应的操作类型
    val motionType: MotionType
        get() = when (mode) {
            // Only codes 1 to 8 map to a motion; the default of -1 and any other value fall to
            // NONE.
            1 -> MotionType.CLICK
            2 -> MotionType.KEYBOARD
            3 -> MotionType.WASD
            4 -> MotionType.MOUSE
            5 -> MotionType.LEFT_RIGHT_LONG
            6 -> MotionType.RUN
            7 -> MotionType.SCREEN
            8 -> MotionType.DRAG
            else -> MotionType.NONE
        }
}
