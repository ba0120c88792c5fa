/*
 * Converts times in seconds and distances in meters into display strings.
 */
package com.github.rennelio.navi

interface NaviValueFormatter {

    /**
     * 将时间（秒）转换成字符串
     */
    fun formatTime(timeSeconds: Int): String

    /**
     * 将距离（米）转换成字符串
     */
    fun formatDistance(distanceMeters: Double): String
}
