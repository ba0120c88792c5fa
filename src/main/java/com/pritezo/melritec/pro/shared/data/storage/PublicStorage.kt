/*
 * Declares app-wide stored settings that take no user id: theme, assist switch, upgrade check
 * time, offered and ignored app and hardware versions, policy consent, an ECG algorithm token, tip
 * flags, headset auto-bonding and per-app shell tables. Flow members let callers observe a value,
 * while suspend get/set pairs read and write it.
 */
package com.pritezo.melritec.pro.shared.data.storage

import com.pritezo.melritec.pro.model.device.DeviceShellSpecify
import com.pritezo.melritec.pro.model.theme.Theme
import java.io.IOException
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import kotlinx.coroutines.flow.Flow

interface PublicStorage {
    fun flowSelectedTheme(): Flow<Theme>
    suspend fun setSelectedTheme(theme: Theme)

    suspend fun isAssistEnabled(): Boolean
    suspend fun setAssistEnabled(enabled: Boolean)

    suspend fun getUpgradeCheckTime(): Long
    suspend fun setUpgradeCheckTime(time: Long)

    fun flowAppUpgradeVersion(): Flow<String>
    suspend fun setAppUpgradeVersion(version: String)
    suspend fun isAppUpgradeIgnore(): Boolean
    suspend fun setAppUpgradeIgnore()

    fun flowHardwareUpgradeVersion(): Flow<String>
    suspend fun setHardwareUpgradeVersion(version: String)
    suspend fun isHardwareUpgradeIgnore(): Boolean
    suspend fun setHardwareUpgradeIgnore()

    fun flowPolicyAgreed(): Flow<Boolean>
    suspend fun isPolicyAgreed(): Boolean
    suspend fun setPolicyAgreed(agreed: Boolean)

    suspend fun getEcgAlgorithmToken(): String?
    suspend fun setEcgAlgorithmToken(token: String)

    //==============================================================================================
    @Retention(AnnotationRetention.SOURCE)
    annotation class FunctionFlag {
        // Each constant is a distinct bit (1, and 1 shl 1 = 2), so both fit in one Int like the
        // one flowFunctionTips emits; HEALTH_CONNECT or AUDIO_DEVICE gives 3.
        companion object {
            const val HEALTH_CONNECT = 1
            const val AUDIO_DEVICE = 1 shl 1
        }
    }
    /**
     * 功能提示
     */
    fun flowFunctionTips(): Flow<Int>

    /**
     * FunctionFlag has SOURCE retention, so nothing checks it at run time and any Int is accepted
     * here.
     */
    suspend fun setFunctionTips(@FunctionFlag flag: Int, hide: Boolean)

    //==============================================================================================

    /**
     * 是否自动连接听力辅助耳机
     */
    suspend fun getAudioDeviceAutoBond(): Boolean

    suspend fun setAudioDeviceAutoBond(auto: Boolean)

    /**
     * 获取外形适配表
     */
    @Throws(IOException::class)
    suspend fun getShellSpecify(appName: String): List<DeviceShellSpecify>

    /**
     * 指定外形适配表是否存在
     */
    suspend fun hasShellSpecify(appName: String): Boolean

    @Throws(IOException::class)
    suspend fun setShellSpecify(appName: String, list: List<DeviceShellSpecify>?)

}
