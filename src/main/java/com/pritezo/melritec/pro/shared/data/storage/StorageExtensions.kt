/*
 * Helpers over InternalStorage; the id helpers read flowAuthedUserId.value, so they answer at once
 * without suspending.
 */
package com.pritezo.melritec.pro.shared.data.storage

import com.pritezo.melritec.pro.shared.utils.isFakeUserId

/**
 * The signed-in user id, or null.
 */
fun InternalStorage.getUseId(): Long? {
    return flowAuthedUserId.value
}

@JvmName("getUseIdOf")
fun getUseId(storage: InternalStorage): Long? {
    return storage.getUseId()
}

/**
 * The signed-in user id, or null when nobody or only the fake (demo) user is signed in.
 */
fun getRealAuthedUserId(storage: InternalStorage): Long? {
    return storage.getUseId()?.takeIf { !it.isFakeUserId() }
}

/**
 * When the tokens of the user were issued; 0 when the user is not the signed-in one.
 */
suspend fun InternalStorage.queryAuthTokenTime(userId: Long): Long {
    val authInfo = queryAuthInfo() ?: return 0L
    // Example: signed in as 5 with tokenAuthTime 1000 gives 1000 for userId 5 and 0 for userId 6.
    return if (authInfo.userId == userId) authInfo.tokenAuthTime else 0L
}
