/*
 * Suspend callable that clears the advice table through the repository's database, ignoring its
 * scope argument.
 */
package app.sync

import kotlinx.coroutines.CoroutineScope

class ClearAdviceLambda(
    private val repository: DataRepository2
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        repository.database.getAdviceDao().clear()
    }
}
