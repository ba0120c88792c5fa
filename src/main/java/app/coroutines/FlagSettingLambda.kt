/*
 * Wraps a suspending snapshot transform and sets the returned snapshot's flag to true.
 */
package app.coroutines

/**
 * 设置标志的 Lambda
 */
class FlagSettingLambda(
    private val block: suspend (PreferencesSnapshot) -> PreferencesSnapshot
) {
    suspend operator fun invoke(snapshot: PreferencesSnapshot): PreferencesSnapshot {
        val result = block(snapshot)
        // Only the block's result is flagged, which may be a different object from the input
        // snapshot.
        result.flag.set(true)
        return result
    }
}
