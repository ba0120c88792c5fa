/*
 * Persists the fragment's current userStorage value through userStorageManager.saveStatus.
 */
package app.ui.handlers

import com.pritezo.melritec.pro.ui.DeviceFragment

internal suspend fun DeviceFragment.deviceUserStorageSuspend() {
    userStorageManager.saveStatus(userStorage)
}
