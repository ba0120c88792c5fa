package com.peldenix.oa.core.init.data

/**
 * 初始化参数
 * @param channelId 渠道标识
 * @param appKey app秘钥
 */
data class InitConfig(
    val channelId: String,
    val appKey: String,
    val deviceConfig: DeviceConfig
) {
    /**
     * Declared outside the constructor, so equals and copy ignore appUuid.
     */
    var appUuid: String = ""
}
