/*
 * Stores one piece of diet content for a user, tagged with an integer diet type and a date, in
 * final fields with field-wise equality and a matching hash.
 */
package entity;

import helpers.DateColumnBinder;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class AiDietEntity {

    public final long userId;

    public final int dietType;

    public final Date date;

    public final String content;

    public AiDietEntity(long userId, int dietType, Date date, String content) {
        this.userId = userId;
        this.dietType = dietType;
        this.date = date;
        this.content = content;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AiDietEntity)) {
            return false;
        }
        AiDietEntity aiDietEntity = (AiDietEntity) other;
        if (this.userId != aiDietEntity.userId) {
            return false;
        }
        // dietType is a plain int, so entries that differ only in type are unequal.
        if (this.dietType != aiDietEntity.dietType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, aiDietEntity.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, aiDietEntity.content)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // userId is folded to an int, multiplied by 31, dietType added and the sum multiplied by
        // 31 again, then passed to mixObject with the date; e.g. userId 1 and dietType 2 give
        // (1*31+2)*31 = 1023 before the date step.
        int hash = DateColumnBinder.mixObject(((((int) (this.userId ^ (this.userId >>> 32))) * 31) + this.dietType) * 31, 31, this.date);
        String contentText = this.content;
        return hash + (contentText != null ? contentText.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "AiDietEntity(userId=" + this.userId + ", dietType=" + this.dietType + ", date=" + this.date + ", content=" + this.content + ")";
    }
}
