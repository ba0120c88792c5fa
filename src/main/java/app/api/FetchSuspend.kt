/*
 * Reads the value stored under the endPoint key from the session's data store, returned untyped.
 */
package app.api

import app.storage.ApiRequests
import app.sync2.UserPrefKeys

suspend fun SessionHolder.fetchSuspend(): Any? {
    val store = storage
    return ApiRequests.readValue(store.dataStore(store.context), UserPrefKeys.endPoint)
}
