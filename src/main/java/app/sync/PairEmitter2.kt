/*
 * Reads both shared references when emit is called, not when the object is built, and emits them
 * with the key as one triple.
 */
package app.sync

import app.util.result.MutableStateHolder
import kotlin.jvm.internal.Ref

class PairEmitter2(
    private val repository: MutableStateHolder,
    private val key: String,
    private val first: Ref.ObjectRef<Any?>,
    private val second: Ref.ObjectRef<Any?>
) {
    suspend fun emit() {
        repository.emit(Triple(key, first.element, second.element))
    }
}
