/*
 * Pads or cuts byte arrays to a fixed length, copying only when the length changes: widening a
 * 3-byte array to 5 appends two zero bytes.
 */
package com.pritezo.melritec.sdk.util

/**
 * A copy of this array widened to [size], the new bytes set to 0; an array already that long is
 * returned as is.
 */
fun ByteArray.increaseSizeTo(size: Int): ByteArray {
    return if (this.size >= size) this else this.copyOf(size)
}

/**
 * A copy of the first [size] bytes; an array no longer than that is returned as is.
 */
fun ByteArray.reduceSizeTo(size: Int): ByteArray {
    return if (this.size <= size) this else this.copyOf(size)
}
