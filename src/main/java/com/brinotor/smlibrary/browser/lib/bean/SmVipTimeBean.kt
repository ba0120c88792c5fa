/*
 * Stores sign-in and free-play state and works out the remaining free time: getRealTime picks an
 * end timestamp, getVipTime subtracts the current time, and haveTime checks that the result is
 * positive.
 */
package com.brinotor.smlibrary.browser.lib.bean

import com.brinotor.smlibrary.utils.SMGameClient

data class SmVipTimeBean(
    //完成引导流程
    var alreadyFinishGuide: Boolean = false,
    //已签到
    var alreadySignIn: Boolean = false,
    //免费玩时长
    var awardMinute: Long = 0L,
    var awardText: String = "",
    var freeDate: Long = 0L,
    var signInSuccess: Boolean = false
) : ChildWithTimeBean() {

    fun getRealTime(): Long {
        return if (SMGameClient.getInstance().isUnLockMotionCenter()) {
            // When the client reports the motion center as unlocked, the end is set a fixed offset
            // past now, so haveTime is true.
            System.currentTimeMillis() + 1471228928
        } else {
            // Otherwise freeDate is treated as the end time in epoch milliseconds; its default of
            // 0 gives a negative result and haveTime false.
            freeDate
        }
    }

    fun getVipTime(): Long {
        return getRealTime() - System.currentTimeMillis()
    }

    /**
     * Reads the clock again instead of reusing getVipTime, so two back-to-back calls can differ
     * slightly near zero.
     */
    val haveTime: Boolean
        get() = getRealTime() - System.currentTimeMillis() > 0
}
