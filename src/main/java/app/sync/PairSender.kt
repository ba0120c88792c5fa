/*
 * Reads both shared references when send is called, not when the object is built, and emits them
 * with the key as one triple to the state holder.
 */
package app.sync

import app.util.result.MutableStateHolder
import kotlin.jvm.internal.Ref

class PairSender(
    private val repository: MutableStateHolder,
    private val key: String,
    private val first: Ref.ObjectRef<Any?>,
    private val second: Ref.ObjectRef<Any?>
) {
    suspend fun send() {
        repository.emit(Triple(key, first.element, second.element))
    }
}
