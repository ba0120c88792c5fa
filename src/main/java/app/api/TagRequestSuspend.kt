/*
 * Stores the given tag under the endPoint key, which fetchSuspend reads back.
 */
package app.api

import app.storage.ApiRequests
import app.sync2.UserPrefKeys

suspend fun SessionHolder.tagRequestSuspend(tag: String) {
    val store = storage
    ApiRequests.writeValue(store.dataStore(store.context), UserPrefKeys.endPoint, tag)
}
