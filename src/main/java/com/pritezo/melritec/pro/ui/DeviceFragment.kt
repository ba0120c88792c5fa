package com.pritezo.melritec.pro.ui

import androidx.annotation.StringRes
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.model.device.ConnectorState
import com.pritezo.melritec.sdk.v2.model.config.FcDeviceInfo

/**
 * 设备连接状态类型界面标题映射
 */
@StringRes
fun ConnectorState.toStringRes(): Int {
    return when (this) {
        ConnectorState.NO_DEVICE -> R.string.device_state_no_device
        ConnectorState.BT_DISABLED -> R.string.device_state_bt_disabled
        // A pre-connecting device still shows as disconnected until the connection attempt
        // actually starts.
        ConnectorState.DISCONNECTED, ConnectorState.PRE_CONNECTING -> R.string.device_state_disconnected
        ConnectorState.CONNECTING -> R.string.device_state_connecting
        ConnectorState.CONNECTED -> R.string.device_state_connected
    }
}

// 解析项目号第8位之后的十六进制数，解析失败时返回0
private fun getProjectShortInt(project: String): Int {
    // Throws if the project string is shorter than 8 characters; only bad hex after that point
    // yields 0.
    val str = project.substring(8)
    return try {
        // For example "ABCDEFGH3034" gives 0x3034.
        str.toInt(16)
    } catch (e: Exception) {
        0
    }
}

private fun FcDeviceInfo.isSupportDialComponent(): Boolean {
    // Simulated devices never offer these features, whatever their project says.
    if (isSimulated) return false
    val projectShortInt = getProjectShortInt(project)
    // These two projects are excluded even if they report both features.
    return if (projectShortInt == 0x3034 || projectShortInt == 0x3038) {
        // 0x3034和0x3038不支持拆解表盘
        false
    } else {
        isSupportFeature(285) && isSupportFeature(294)
    }
}

fun FcDeviceInfo.isSupportGamePush(): Boolean {
    if (isSimulated) return false
    val projectShortInt = getProjectShortInt(project)
    // A parse failure gives 0, which is not on the list, so the feature flag decides.
    return when (projectShortInt) {
        // 这些项目不做小游戏推送
        0x101E, 0x103D, 0x103E, 0x1051, 0x1069, 0x106C, 0x107C, 0x1088, 0x10CD, 0x10D7,
        0x10DC, 0x10DE, 0x10E3, 0x10E4, 0x110D, 0x110E, 0x1117, 0x1149, 0x1171, 0x1174, 0x117F,
        0x11A7, 0x11AD, 0x11AE, 0x11B5,
        0x3035, 0x3041, 0x3046,
        -> false
        else -> isSupportFeature(287)
    }
}
