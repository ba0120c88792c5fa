/*
 * Reads the stored status and keeps it as an Int in userStorage.
 */
package app.ui.handlers

import com.pritezo.melritec.pro.ui.DeviceFragment

internal suspend fun DeviceFragment.loadStoredValueSuspend() {
    userStorage = userStorageManager.fetchStatus().toInt()
}
