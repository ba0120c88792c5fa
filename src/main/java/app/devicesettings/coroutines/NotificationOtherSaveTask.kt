/*
 * Writes one app's checked state for the current user. A checked item passes a DatabaseCallable a
 * new entity built from the user id, title and package name; an unchecked item runs
 * ParamUpdateTask with the user id and package name.
 */
package app.devicesettings.coroutines

import app.coroutines.DatabaseCoroutines
import app.data.callables.DatabaseCallable
import app.data.dao.ParamUpdateTask
import entity.NotificationOtherEntity
import app.user.currentUserId
import com.pritezo.melritec.pro.ui.device.settings.NotificationOtherFragment

internal suspend fun NotificationOtherSaveTask(isChecked: Boolean, fragment: NotificationOtherFragment, item: NotificationOtherItem) {
    val title = item.title
    val packageName = item.packageName
    if (isChecked) {
        val repository = fragment.notificationRepository
        val userId = currentUserId(repository.storage)
        // Without a stored user id nothing is written in either branch, and no error is raised.
        if (userId != null) {
            val dao = repository.database.notificationOtherDao()
            val entity = NotificationOtherEntity(userId, title, packageName)
            DatabaseCoroutines.execute(dao.db, DatabaseCallable(23, dao, entity))
        }
    } else {
        val repository = fragment.notificationRepository
        val userId = currentUserId(repository.storage)
        if (userId != null) {
            val dao = repository.database.notificationOtherDao()
            DatabaseCoroutines.execute(dao.db, ParamUpdateTask(dao, userId, packageName, 2))
        }
    }
}
