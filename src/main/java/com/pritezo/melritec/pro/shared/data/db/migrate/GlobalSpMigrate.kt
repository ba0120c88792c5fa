/*
 * Moves the last signed-in user's auth info from the legacy preferences file into InternalStorage.
 * migrate checks that the stored user id is positive, listed in userIds and marked logged in, and
 * logs and returns on the first failed check. It then writes either a tokenless entry or a parsed
 * TokenBean, blocking the caller through runBlocking.
 */
package com.pritezo.melritec.pro.shared.data.db.migrate

import android.content.Context
import android.content.SharedPreferences
import com.squareup.moshi.Moshi
import com.pritezo.melritec.pro.shared.data.bean.TokenBean
import com.pritezo.melritec.pro.shared.data.storage.InternalStorage
import kotlinx.coroutines.runBlocking
import timber.log.Timber
import java.io.IOException

class GlobalSpMigrate(context: Context, private val moshi: Moshi, private val internalStorage: InternalStorage) {

    private val globalSp: SharedPreferences = context.getSharedPreferences("GlobalDataSp", Context.MODE_PRIVATE)

    @Throws(IOException::class, InterruptedException::class)
    fun migrate(userIds: List<Long>) {
        val userId = globalSp.getLong("last_user_id", 0)
        if (userId <= 0) {
            Timber.i("GlobalSpMigrate userId not valid")
            return
        }
        // A stored id that is not in userIds is skipped, so auth info is written only for users
        // the caller already knows.
        if (userIds.none { it == userId }) {
            Timber.i("GlobalSpMigrate userId not exist")
            return
        }
        if (!globalSp.getBoolean("last_user_status", false)) {
            Timber.i("GlobalSpMigrate userId not logged")
            return
        }
        if (userId == Long.MAX_VALUE) {
            // This user id is stored with auth type 3 and no token
            runBlocking {
                internalStorage.insertAuthInfo(userId, 3, null)
            }
            return
        }
        // The login type falls back to 0 when the key is missing.
        val loginType = globalSp.getInt("last_user_login_type", 0)
        val token = globalSp.getString("token", null)

        if (token.isNullOrEmpty()) {
            Timber.i("GlobalSpMigrate token empty")
            return
        }

        // fromJson can throw IOException on malformed JSON, which migrate declares and passes on
        // to its caller.
        val bean = moshi.adapter(TokenBean::class.java).fromJson(token)

        if (bean == null) {
            Timber.i("GlobalSpMigrate token null")
            return
        }

        runBlocking {
            internalStorage.insertAuthInfo(userId, loginType, bean)
        }
    }

}
