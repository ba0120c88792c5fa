/*
 * Reminder type holding one integer; same-class instances are equal when the integers match, and
 * the integer itself is the hash.
 */
package app.mode

class CustomRemind(val customValue: Int) : RemindType() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CustomRemind

        if (customValue != other.customValue) return false

        return true
    }

    override fun hashCode(): Int {
        return customValue
    }
}
