/*
 * Holds step, distance and calorie exercise targets with a timestamp, as a plain value class.
 */
package com.pritezo.melritec.sdk.v2.model.special

data class FcExerciseGoal(
    /**
     * 步数运动目标单位(0.1万步)
     */
    val step: Int,
    /**
     * 距离运动目标
     *
     * 发送的时候，单位为米
     *
     * 查询的时候，单位为百米
     */
    val distance: Int,
    /**
     * 卡路里运动目标(千卡)
     */
    val calorie: Int,
    /**
     * 毫秒时间戳
     */
    val timestamp: Long,
)
