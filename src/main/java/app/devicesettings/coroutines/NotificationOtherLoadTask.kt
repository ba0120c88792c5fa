/*
 * Loads the other apps on the IO dispatcher and reads the current user's stored package names,
 * then fills the adapter and hides the loading view.
 */
package app.devicesettings.coroutines

import android.view.View
import app.coroutines.DatabaseCoroutines
import app.data.dao.StringListQueryCallable
import app.query.QueryHelper
import androidx.room.RoomSQLiteQuery
import app.user.currentUserId
import com.pritezo.melritec.pro.ui.device.settings.NotificationOtherFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun NotificationOtherLoadTask(fragment: NotificationOtherFragment) {
    // Only this load moves to the IO dispatcher; the adapter and view updates below run on the
    // caller's dispatcher.
    val otherAppList = withContext(Dispatchers.IO) { fragment.loadOtherAppList() }
    val repository = fragment.notificationRepository
    val userId = currentUserId(repository.storage)
    // Without a stored user id, the query is skipped and no app starts checked.
    val checkedPackageNames = if (userId != null) {
        val dao = repository.database.notificationOtherDao()
        val query = RoomSQLiteQuery.acquire("SELECT packageName FROM NotificationOtherEntity WHERE userId=?", 1)
        // binds the user id to the first argument and creates the cancellation signal
        val signal = QueryHelper.bindLongWithSignal(query, 1, userId)
        DatabaseCoroutines.query(dao.db, signal, StringListQueryCallable(dao, query, 0))
    } else {
        emptyList()
    }
    val adapter = fragment.adapter
    adapter.items = otherAppList
    // Names are added to the existing collection without clearing it first.
    adapter.checkedPackageNames.addAll(checkedPackageNames)
    fragment.adapter.notifyDataSetChanged()
    fragment.binding.loadingView.visibility = View.GONE
}
