package app.collections

/**
 * One shared zero-length array is returned for every empty collection, so callers must not rely on
 * getting a distinct instance.
 */
@PublishedApi
internal val EMPTY_ARRAY = emptyArray<Any?>()

/** Returns an array containing the elements of this collection. */
public fun <T> Collection<T>.collectionToArray(): Array<T> {
    return collectionToArrayImpl()
}

/** Returns an array containing the elements of this collection using the specified [array] as a storage or destination if it is suitable. */
public fun <T> Collection<T>.collectionToArray(array: Array<T>): Array<T> {
    return collectionToArrayImpl(array)
}

/** Returns an array containing the elements of this collection. */
@Suppress("UNCHECKED_CAST")
private fun <T> Collection<T>.collectionToArrayImpl(): Array<T> {
    val size = this.size
    if (size == 0) return EMPTY_ARRAY as Array<T>
    val iterator = iterator()
    // Size and iteration can disagree if the collection changes meanwhile; an iterator that is
    // already empty also yields the shared empty array.
    if (!iterator.hasNext()) return EMPTY_ARRAY as Array<T>
    var result = arrayOfNulls<Any?>(size)
    var index = 0
    while (true) {
        result[index++] = iterator.next()
        if (index >= result.size) {
            if (!iterator.hasNext()) return result as Array<T>
            // Grows by about 1.5x when the iterator outlasts the size, e.g. index 10 gives (30 +
            // 1) ushr 1 = 15.
            var newSize = index * 3 + 1 ushr 1
            // When index * 3 overflows, newSize falls to index or below, so it is capped at
            // Int.MAX_VALUE - 2, or an OutOfMemoryError is thrown once index reaches that cap.
            if (newSize <= index) {
                if (index < Int.MAX_VALUE - 2) newSize = Int.MAX_VALUE - 2 else throw OutOfMemoryError()
            }
            result = result.copyOf(newSize)
        } else if (!iterator.hasNext()) {
            // The iterator ended before size elements, so the array is trimmed to the count
            // actually read.
            return result.copyOf(index) as Array<T>
        }
    }
}

/** Returns an array containing the elements of this collection using the specified [array] as a storage or destination if it is suitable. */
@Suppress("UNCHECKED_CAST")
private fun <T> Collection<T>.collectionToArrayImpl(array: Array<T>): Array<T> {
    val size = this.size
    if (size == 0) {
        // The element after the last one copied is set to null, as toArray does for an array
        // larger than needed; here that is index 0.
        if (array.isNotEmpty()) array[0] = null as T
        return array
    }
    val iterator = iterator()
    if (!iterator.hasNext()) {
        if (array.isNotEmpty()) array[0] = null as T
        return array
    }
    // The caller's array is reused when it is big enough; otherwise a new array of the same
    // runtime component type is made, so the result is still that array type.
    var result: Array<Any?> = if (size <= array.size) array as Array<Any?> else java.lang.reflect.Array.newInstance(array::class.java.componentType!!, size) as Array<Any?>
    var index = 0
    while (true) {
        result[index++] = iterator.next()
        if (index >= result.size) {
            if (!iterator.hasNext()) return result as Array<T>
            var newSize = index * 3 + 1 ushr 1
            if (newSize <= index) {
                if (index < Int.MAX_VALUE - 2) newSize = Int.MAX_VALUE - 2 else throw OutOfMemoryError()
            }
            result = result.copyOf(newSize)
        } else if (!iterator.hasNext()) {
            // Filled the caller's array only part way: writes a null after the last element and
            // returns that same array, not a copy.
            if (result === array) {
                array[index] = null as T
                return array
            }
            return result.copyOf(index) as Array<T>
        }
    }
}
