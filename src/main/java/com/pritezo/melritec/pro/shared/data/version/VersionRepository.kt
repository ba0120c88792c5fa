/*
 * Exposes flows that tell whether app or hardware upgrades are available, and reads or checks the
 * app's VersionUpgradeInfo.
 */
package com.pritezo.melritec.pro.shared.data.version

import com.pritezo.melritec.pro.model.version.VersionUpgradeInfo
import kotlinx.coroutines.flow.Flow

interface VersionRepository {

    fun flowAppUpgradeable(): Flow<Boolean>

    suspend fun getVersionUpgradeInfo(): VersionUpgradeInfo

    suspend fun checkVersionUpgradeInfo(): VersionUpgradeInfo

    fun flowHardwareUpgradeable(): Flow<Boolean>

}
