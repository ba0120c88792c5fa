/*
 * Immutable mood value with an upload marker for one user and date. Equality is by value over all
 * four fields.
 */
package health.entity;

import java.util.Date;
import java.util.Objects;

public final class MoodEntity {
    public final long userId;
    public final int mood;
    public final int uploaded;
    public final Date date;

    public MoodEntity(int mood, int uploaded, long userId, Date date) {
        this.userId = userId;
        this.mood = mood;
        this.uploaded = uploaded;
        this.date = date;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MoodEntity)) {
            return false;
        }
        MoodEntity moodEntity = (MoodEntity) obj;
        if (this.userId != moodEntity.userId) {
            return false;
        }
        if (this.mood != moodEntity.mood) {
            return false;
        }
        if (this.uploaded != moodEntity.uploaded) {
            return false;
        }
        // Objects.equals lets two null dates match.
        return Objects.equals(this.date, moodEntity.date);
    }

    public final int hashCode() {
        long userIdBits = this.userId;
        // Example: userId 3, mood 2 and uploaded 1 give ((3*31+2)*31+1)*31 = 91326, and date's
        // hash is added to that. date must be non-null for this call.
        return this.date.hashCode() + (((((((int) (userIdBits ^ (userIdBits >>> 32))) * 31) + this.mood) * 31) + this.uploaded) * 31);
    }

    public final String toString() {
        return "MoodEntity(userId=" + this.userId + ", mood=" + this.mood + ", uploaded=" + this.uploaded + ", date=" + this.date + ")";
    }
}
