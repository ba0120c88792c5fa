/*
 * An immutable value holding an audio id with year, month and day, compared field by field.
 */
package app.device.model;

import text.StringBuilders;

public final class YogaAudioInfo {

    public final int audioId;

    public final int year;

    public final int month;

    public final int day;

    public YogaAudioInfo(int audioId, int year, int month, int day) {
        this.audioId = audioId;
        this.year = year;
        this.month = month;
        this.day = day;
    }

    /**
     * Equal only when all four fields match. Null or any object that is not a YogaAudioInfo is
     * unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof YogaAudioInfo)) {
            return false;
        } else {
            YogaAudioInfo other = (YogaAudioInfo) o;
            if (this.audioId != other.audioId) {
                return false;
            } else if (this.year != other.year) {
                return false;
            } else if (this.month != other.month) {
                return false;
            } else {
                return this.day == other.day;
            }
        }
    }

    /**
     * Folds the fields in declaration order with multiplier 31: audioId 1, year 2, month 3 and day
     * 4 give ((1*31+2)*31+3)*31+4 = 31810.
     */
    @Override
    public int hashCode() {
        int partial = (this.audioId * 31 + this.year) * 31;
        int month = this.month;
        return (partial + month) * 31 + this.day;
    }

    @Override
    public String toString() {
        return StringBuilders.finish(new StringBuilder("FcYogaAudioInfo(audioId=").append(this.audioId).append(", year=").append(this.year).append(", month=").append(this.month).append(", day="), this.day, ')');
    }
}
