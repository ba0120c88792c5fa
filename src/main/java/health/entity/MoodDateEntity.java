/*
 * Immutable mood entry for one user and date with an attached items list, exposed to DatedRecord
 * consumers through getDate. The only constructor sets latestDate from date, so both fields hold
 * the same reference.
 */
package health.entity;

import helpers.DateColumnBinder;
import healthrecord.DatedRecord;

import java.util.Date;
import java.util.List;
import java.util.Objects;

public final class MoodDateEntity implements DatedRecord {
    public final long userId;
    public final int mood;
    public final Date date;
    public final List itemsList;
    public final Date latestDate;

    public MoodDateEntity(int mood, long userId, Date date, List itemsList) {
        this.userId = userId;
        this.mood = mood;
        this.date = date;
        this.itemsList = itemsList;
        this.latestDate = date;
    }

    @Override
    public final Date getDate() {
        // Returns latestDate, which equals date, so the DatedRecord view and equals use the same
        // value.
        return latestDate;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MoodDateEntity)) {
            return false;
        }
        MoodDateEntity moodDateEntity = (MoodDateEntity) obj;
        if (this.userId != moodDateEntity.userId) {
            return false;
        }
        if (this.mood != moodDateEntity.mood) {
            return false;
        }
        if (!Objects.equals(this.date, moodDateEntity.date)) {
            return false;
        }
        return Objects.equals(this.itemsList, moodDateEntity.itemsList);
    }

    public final int hashCode() {
        long userIdBits = this.userId;
        // itemsList must be non-null here, or hashCode throws NullPointerException. userId is
        // folded to an int by XORing its high and low halves before the 31-multiplier chain.
        return this.itemsList.hashCode() + DateColumnBinder.addHash(((((int) (userIdBits ^ (userIdBits >>> 32))) * 31) + this.mood) * 31, 31, this.date);
    }

    public final String toString() {
        return "MoodDateEntity(userId=" + this.userId + ", mood=" + this.mood + ", date=" + this.date + ", itemsList=" + this.itemsList + ")";
    }
}
