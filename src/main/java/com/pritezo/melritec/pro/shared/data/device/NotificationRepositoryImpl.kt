/*
 * Keeps per-user notification settings. The app list lives in a database table keyed by the user
 * id from InternalStorage. Add, delete and query return at once, empty or false, when there is no
 * user id. The screen-off switch and the common flags go to UserStorageManager unchanged, without
 * that check here.
 */
package com.pritezo.melritec.pro.shared.data.device

import com.pritezo.melritec.pro.shared.data.db.AppDatabase
import com.pritezo.melritec.pro.shared.data.storage.InternalStorage
import com.pritezo.melritec.pro.shared.data.storage.UserStorageManager
import com.pritezo.melritec.pro.shared.data.storage.getUseId
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The signed-in user's notification settings: the extra apps whose notifications go to the watch
 * (in the database) and the switches kept in the user's storage. Without a signed-in user the
 * list is empty and changes are dropped.
 */
@Singleton
class NotificationRepositoryImpl @Inject constructor(
    private val internalStorage: InternalStorage,
    private val userStorageManager: UserStorageManager,
    appDatabase: AppDatabase,
) : NotificationRepository {

    /**
     * Taken once when the repository is built and reused for every call.
     */
    private val dao = appDatabase.notificationOtherDao()

    /**
     * With no user id nothing is stored and no error is raised.
     */
    override suspend fun addPackage(appName: String, packageName: String) {
        val userId = internalStorage.getUseId() ?: return
        dao.addPackage(userId, appName, packageName)
    }

    override suspend fun deletePackage(packageName: String) {
        val userId = internalStorage.getUseId() ?: return
        dao.deletePackage(userId, packageName)
    }

    /**
     * Returns the package names of the current user only.
     */
    override suspend fun queryAllPackage(): List<String> {
        val userId = internalStorage.getUseId() ?: return emptyList()
        return dao.queryAllPackage(userId)
    }

    override suspend fun isPackageSupport(packageName: String): Boolean {
        val userId = internalStorage.getUseId() ?: return false
        // The package counts as supported when at least one row for this user matches it.
        return dao.queryCount(userId, packageName) > 0
    }

    override suspend fun setNotificationScreenOff(checked: Boolean) {
        userStorageManager.setNotificationScreenOff(checked)
    }

    /**
     * A plain read, not suspending, unlike the setter.
     */
    override fun isNotificationScreenOff(): Boolean {
        return userStorageManager.isNotificationScreenOff()
    }

    /**
     * flags is stored as given; its bits are read back unchanged by getNotificationCommonFlags.
     */
    override suspend fun setNotificationCommonFlags(flags: Int) {
        userStorageManager.setNotificationCommonFlags(flags)
    }

    override fun getNotificationCommonFlags(): Int {
        return userStorageManager.getNotificationCommonFlags()
    }
}
