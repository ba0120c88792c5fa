package com.pritezo.melritec.pro.model.version

/**
 * The result of an upgrade check: a newer app and a newer firmware part, each null when there is
 * none.
 */
data class VersionUpgradeInfo(
    val appUpgradeInfo: AppUpgradeInfo?,
    val hardwareUpgradeInfo: HardwareUpgradeInfo?
)
