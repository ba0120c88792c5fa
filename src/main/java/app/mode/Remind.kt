/*
 * Mutable reminder record with an immutable type plus text, schedule, duration and advance
 * settings. clone gives a copy whose day list is a new ArrayList and whose time comes from
 * time.copy(), while equals and hashCode both cover every field, type included.
 */
package app.mode

import timing.RemindTime

class Remind(
    val type: RemindType
) : Cloneable {
    var enabled: Boolean = false
    var title: String = ""
    var content: String = ""
    var time: RemindTime = RemindTime(0, 0, false)
    var repeatMode: Int = 2
    var days = arrayListOf<Int>()
    var hour: Int = 0
    var minute: Int = 0
    var duration: Int = 60
    var advance: Int = 0

    public override fun clone(): Any {
        // super.clone copies fields shallowly, so without the reassignments below the clone and
        // the original would share one days list, and a change to either list would show in both.
        return (super.clone() as Remind).also {
            //copy array
            it.days = ArrayList(days)
            it.time = time.copy()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Remind
        if (type != other.type) return false
        if (title != other.title) return false
        if (content != other.content) return false
        if (enabled != other.enabled) return false
        if (time != other.time) return false
        if (repeatMode != other.repeatMode) return false
        if (days != other.days) return false
        if (hour != other.hour) return false
        if (minute != other.minute) return false
        if (duration != other.duration) return false
        if (advance != other.advance) return false
        return true
    }

    /**
     * Combines the same fields equals checks using the multiply-by-31 scheme, so reminders equal
     * under equals hash alike as long as type and time hash consistently.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + content.hashCode()
        // 1231 and 1237 are the values java.lang.Boolean.hashCode returns for true and false.
        result = 31 * result + if (enabled) 1231 else 1237
        result = 31 * result + time.hashCode()
        result = 31 * result + repeatMode
        result = 31 * result + days.hashCode()
        result = 31 * result + hour
        result = 31 * result + minute
        result = 31 * result + duration
        result = 31 * result + advance
        return result
    }


}
