/*
 * Pairs one waiting thread with one releasing call through a semaphore that starts with no
 * permits.
 */
package com.pritezo.melritec.sdk.semaphore

import java.util.concurrent.Semaphore

/**
 * Handed to each queued operation: the queue waits in awaitRelease until the operation calls
 * release, so only one operation talks to the device at a time.
 */
class FcReleaseSemaphore {

    private val semaphore = Semaphore(0)

    @Volatile
    private var released = false

    /**
     * Frees the queue for the next operation; calls after the first have no effect.
     */
    @Synchronized
    fun release() {
        // The flag keeps the count to a single permit, so an instance frees exactly one wait.
        if (!released) {
            released = true
            semaphore.release()
        }
    }

    @Throws(InterruptedException::class)
    fun awaitRelease() {
        semaphore.acquire()
    }
}
