/*
 * Runs the repository's stopAsr call as a suspending task and returns its result.
 */
package app.sync

class SuspendRefreshTask(private val repository: DraviRelRepositoryImpl) {
    suspend fun run() = repository.stopAsr()
}
