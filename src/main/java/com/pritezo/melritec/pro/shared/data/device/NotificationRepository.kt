/*
 * Declares suspending operations on stored app packages, plus two notification settings: a
 * screen-off flag and an integer flags value.
 */
package com.pritezo.melritec.pro.shared.data.device

interface NotificationRepository {

    suspend fun addPackage(appName: String, packageName: String)
    suspend fun deletePackage(packageName: String)
    suspend fun queryAllPackage(): List<String>
    suspend fun isPackageSupport(packageName: String): Boolean

    suspend fun setNotificationScreenOff(checked: Boolean)
    /**
     * Unlike their setters, the readers of both settings do not suspend.
     */
    fun isNotificationScreenOff(): Boolean

    suspend fun setNotificationCommonFlags(flags: Int)
    fun getNotificationCommonFlags(): Int
}
