/*
 * Gives the block a fresh, unflagged snapshot holding a copy of the input's data, and returns that
 * copy.
 */
package app.coroutines

import java.util.Collections

/**
 * 偏好设置复制 Lambda
 */
class PreferencesCopyLambda(
    private val block: suspend (PreferencesSnapshot) -> PreferencesSnapshot
) {
    suspend operator fun invoke(snapshot: PreferencesSnapshot): PreferencesSnapshot {
        val unmodifiable = Collections.unmodifiableMap(snapshot.data)
        val copied = LinkedHashMap(unmodifiable)
        val newSnapshot = PreferencesSnapshot(copied, false)
        // The block's return value is dropped, so any changes must be made to newSnapshot itself.
        block(newSnapshot)
        return newSnapshot
    }
}
