/*
 * Logs the user id, then packs that id and the token, with no user data, into a request written
 * through the session's data store.
 */
package app.api

import entity.AuthInfo
import app.download.ContextHelper
import timber.log.Timber
import app.sync2.AuthInfoRequest
import com.pritezo.melritec.pro.shared.data.bean.TokenBean

suspend fun SessionHolder.updateAuthInfoSuspend(authInfo: AuthInfo, tokenBean: TokenBean) {
    val store = storage
    val logger = Timber.Forest
    // Timber applies this tag only to the next log call.
    logger.tag("globalStorage")
    logger.log("updateAuthInfo userId:%d", authInfo.userId)
    val request = AuthInfoRequest(
        userId = authInfo.userId,
        data = tokenBean,
        userData = null
    )
    ContextHelper.update(store.dataStore(store.context), request)
}
