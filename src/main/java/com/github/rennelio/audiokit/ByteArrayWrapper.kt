/*
 * Pairs a byte array with a volatile idle flag that ByteArrayPool checks.
 */
package com.github.rennelio.audiokit

class ByteArrayWrapper(val obj: ByteArray) {
    @Volatile
    var isIdle = true
}
