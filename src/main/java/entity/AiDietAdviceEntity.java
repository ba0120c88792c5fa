/*
 * Records diet advice for one user at a given date and time, with separate texts for breakfast,
 * lunch and dinner plus a summary. All fields are final; equals compares every field, and hashCode
 * folds the same seven fields in the same order, so equal instances hash alike. toString lists the
 * fields in declaration order.
 */
package entity;

import helpers.DateColumnBinder;
import kotlin.jvm.internal.Intrinsics;
import text.StringBuilders;

import java.util.Date;

public final class AiDietAdviceEntity {

    public final long userId;

    public final Date date;

    public final Date time;

    public final String breakfastAdvice;

    public final String lunchAdvice;

    public final String dinnerAdvice;

    public final String summary;

    public AiDietAdviceEntity(long userId, Date date, Date time, String breakfastAdvice,
            String lunchAdvice, String dinnerAdvice, String summary) {
        this.userId = userId;
        this.date = date;
        this.time = time;
        this.breakfastAdvice = breakfastAdvice;
        this.lunchAdvice = lunchAdvice;
        this.dinnerAdvice = dinnerAdvice;
        this.summary = summary;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AiDietAdviceEntity)) {
            return false;
        }
        AiDietAdviceEntity aiDietAdviceEntity = (AiDietAdviceEntity) other;
        // userId is a primitive long and is compared directly, before any field that needs the
        // null-safe areEqual.
        if (this.userId != aiDietAdviceEntity.userId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, aiDietAdviceEntity.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.time, aiDietAdviceEntity.time)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.breakfastAdvice, aiDietAdviceEntity.breakfastAdvice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lunchAdvice, aiDietAdviceEntity.lunchAdvice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dinnerAdvice, aiDietAdviceEntity.dinnerAdvice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.summary, aiDietAdviceEntity.summary)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The long userId is folded to an int by XORing its high and low 32 bits, as Long.hashCode
        // does; e.g. userId 5 gives 5 and userId 2^32 gives 1. That value times 31 is passed with
        // factor 31 to mixObject together with date, and the result is passed again with time.
        int hash = DateColumnBinder.mixObject(DateColumnBinder.mixObject(((int) (this.userId ^ (this.userId >>> 32))) * 31, 31, this.date), 31, this.time);
        String breakfast = this.breakfastAdvice;
        // Each nullable advice text contributes 0 when null, and the running total is multiplied
        // by 31 before the next field is added, so the order of fields affects the hash.
        int hashBreakfast = (hash + (breakfast != null ? breakfast.hashCode() : 0)) * 31;
        String lunch = this.lunchAdvice;
        int hashLunch = (hashBreakfast + (lunch != null ? lunch.hashCode() : 0)) * 31;
        String dinner = this.dinnerAdvice;
        int hashDinner = (hashLunch + (dinner != null ? dinner.hashCode() : 0)) * 31;
        String summaryText = this.summary;
        return hashDinner + (summaryText != null ? summaryText.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("AiDietAdviceEntity(userId=").append(this.userId).append(", date=").append(this.date)
                .append(", time=").append(this.time).append(", breakfastAdvice=").append(this.breakfastAdvice)
                .append(", lunchAdvice=").append(this.lunchAdvice).append(", dinnerAdvice=").append(this.dinnerAdvice)
                .append(", summary=");
        return StringBuilders.appendTail(this.summary, ")", builder);
    }
}
