/*
 * Reuses byte arrays: take returns the first idle cached array at least size long, or else
 * allocates and caches a new one; reset logs each cached array and marks them all idle.
 */
package com.github.rennelio.audiokit

import timber.log.Timber

class ByteArrayPool {
    private val caches = ArrayList<ByteArrayWrapper>(12)

    fun take(size: Int): ByteArrayWrapper {
        for (wrapper in caches) {
            // An idle 1024-byte array satisfies take(512), so the returned obj.size can exceed the
            // requested size.
            if (wrapper.isIdle && wrapper.obj.size >= size) {
                return wrapper
            }
        }
        val newWrapper = ByteArrayWrapper(ByteArray(size))
        caches.add(newWrapper)
        return newWrapper
    }

    fun reset() {
        for (wrapper in caches) {
            Timber.tag("ByteArrayPool").i("cache size:%d isIdle:%b", wrapper.obj.size, wrapper.isIdle)
            wrapper.isIdle = true
        }
    }
}
