/*
 * Walks a GeneratorSequence lazily. The first item comes from initializer, and each later item
 * comes from nextFunction applied to the previous one. A null result ends iteration.
 */
package app.sequence

import sequences.GeneratorSequence

internal class GeneratorSequenceIterator<T : Any>(private val sequence: GeneratorSequence<T>): Iterator<T> {
    /**
     * -2 means nothing has been computed yet, -1 means the next item must be computed, 0 means the
     * sequence has ended and 1 means nextItem is ready.
     */
    private var nextState: Int = -2
    private var nextItem: T? = null

    private fun calcNext() {
        nextItem = if (nextState == -2) sequence.initializer() else sequence.nextFunction(nextItem!!)
        nextState = if (nextItem == null) 0 else 1
    }

    override fun next(): T {
        if (nextState < 0) {
            calcNext()
        }
        if (nextState == 0) {
            throw NoSuchElementException()
        }
        val result = nextItem
        // nextItem is kept: the following calcNext() passes it to nextFunction
        @Suppress("UNCHECKED_CAST")
        nextState = -1
        return result as T
    }

    override fun hasNext(): Boolean {
        if (nextState < 0) {
            calcNext()
        }
        return nextState == 1
    }
}
