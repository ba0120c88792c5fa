/*
 * Holds a coroutine context as a left-nested chain, where each node adds one element to the
 * context on its left, so [A, B, C] is stored as ((A, B), C). Lookups walk from the newest element
 * leftwards, while fold visits from the oldest rightwards. Removing a key rebuilds only what
 * changes, equality treats the chain as an unordered set, and Java serialization swaps the chain
 * for a flat array.
 */
package coroutine.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

public class CombinedContext internal constructor(
    private val left: CoroutineContext,
    private val element: Element
) : CoroutineContext, Serializable {

    private fun writeReplace(): Any {
        var count = depth()
        val elements = arrayOfNulls<CoroutineContext>(count)
        var index = 0
        // Fold starts at the innermost left, so the array keeps insertion order; the check
        // confirms that depth counted the same elements.
        fold(Unit) { _, element -> elements[index++] = element }
        check(index == count)
        return CombinedContextReplacement(elements)
    }

    public override operator fun <E : Element> get(key: Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) cur = next else return next[key]
        }
    }

    public override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        operation(left.fold(initial, operation), element)

    public override fun minusKey(key: Key<*>): CoroutineContext {
        // Dropping this node's element leaves just the left context.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(newLeft, element)
        }
    }

    private fun depth(): Int {
        var cur = this
        var count = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return count
            count++
        }
    }

    private fun contains(element: Element): Boolean =
        get(element.key) == element

    override fun equals(other: Any?): Boolean =
        this === other || other is CombinedContext && other.depth() == depth() && other.containsAll(this)

    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) cur = next else return contains(next as Element)
        }
    }

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun toString(): String =
        "[" + fold("") { acc, element ->
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        } + "]"
}
