/*
 * Saves the given userId as the status through userStorageManager.saveStatus.
 */
package app.ui.handlers

import com.pritezo.melritec.pro.ui.DeviceFragment

internal suspend fun DeviceFragment.userStorageSuspend(userId: Int) {
    userStorageManager.saveStatus(userId)
}
