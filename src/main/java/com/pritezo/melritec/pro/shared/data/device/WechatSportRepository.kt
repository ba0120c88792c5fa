/*
 * Declares suspend calls to check whether a device is bound to WeChat Sport, bind it, and fetch
 * the user's link.
 */
package com.pritezo.melritec.pro.shared.data.device

interface WechatSportRepository {

    /**
     * 判断设备是否已经绑定微信运动
     */
    suspend fun isDeviceBonded(userId: Long, deviceAddress: String): Boolean

    /**
     * 绑定设备到微信运动
     */
    suspend fun bindDevice(userId: Long, deviceAddress: String)

    /**
     * 获取微信运动链接
     */
    suspend fun getLink(userId: Long): String
}
