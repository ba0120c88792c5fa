/*
 * Suspending pass-through that saves one unit record for a user and date by handing every
 * argument, unchanged, to the user DAO's saveUnitRecord.
 */
package app.exercise.goal

import android.net.Uri
import java.util.Date

suspend fun saveUnitRecordCoroutine(
    loader: ContactsHolder, userId: Long, date: Date, i: Int?,
    progress: Float?, weight: Float?, uri: Uri?, remark: String?
) {
    loader.appDatabase.userDao().saveUnitRecord(userId, date, i, progress, weight, uri, remark)
}
