/*
 * Represents a drawing size as a "width*height" string, taken either from the square presets or
 * from of(), which checks the bounds.
 */
package com.peldenix.oa.core.data

/**
 * A wrapper class for ratio.
 *
 */
class Ratio private constructor(val value: String) {
    /**
     * Predefined Ratio options.
     *
     */
    companion object {
        val R320: Ratio  = Ratio("320*320")

        val R512: Ratio = Ratio("512*512")

        val R768: Ratio = Ratio("768*768")

        @Throws(IllegalArgumentException::class)
        fun of(width: Int, height: Int): Ratio {
            // Both sides must lie in 256..768 inclusive. For example, of(300, 700) gives
            // "300*700", while of(255, 512) throws.
            if (256>width || width >= 769 || 256>height || height >= 769) {
                throw IllegalArgumentException("ratio out of range")
            } else {
                return Ratio("$width*$height")
            }
        }
    }

    override fun toString(): String {
        return value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    /**
     * Only the string is compared, so of(512, 512) equals R512.
     */
    override fun equals(other: Any?): Boolean {
        return other is Ratio && other.value == value
    }
}
