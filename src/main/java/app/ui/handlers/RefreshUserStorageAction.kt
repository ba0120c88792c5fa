/*
 * Asks the fragment's user storage manager to refresh, passing true.
 */
package app.ui.handlers

import com.pritezo.melritec.pro.ui.DeviceFragment

internal suspend fun refreshUserStorageAction(fragment: DeviceFragment) {
    fragment.userStorageManager.refresh(true)
}
