/*
 * Builds a triple from the key and the current contents of both shared references, then passes it
 * to the repository's update.
 */
package app.sync

import app.util.result.PairRepository
import kotlin.jvm.internal.Ref

class PairCollector(
    private val repository: PairRepository,
    private val key: String,
    private val first: Ref.ObjectRef<Any?>,
    private val second: Ref.ObjectRef<Any?>
) {
    suspend fun collect() {
        repository.update(Triple(key, first.element, second.element))
    }
}
