/*
 * Describes one user's slimming diet for a date: a daily calorie total kept as text and three
 * SlimmingMealEntity values for breakfast, lunch and dinner. Equality compares all six fields, the
 * meals through their own equals, and hashCode chains the same fields in declaration order.
 */
package entity;

import helpers.DateColumnBinder;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class AiSlimmingDietEntity {

    public final long userId;

    public final Date date;

    /**
     * Calories are stored as a string, so comparison is textual: "1500" and "1500.0" are unequal.
     */
    public final String dayTotalCalories;

    public final SlimmingMealEntity breakfast;

    public final SlimmingMealEntity lunch;

    public final SlimmingMealEntity dinner;

    public AiSlimmingDietEntity(long userId, Date date, String dayTotalCalories,
            SlimmingMealEntity breakfast, SlimmingMealEntity lunch,
            SlimmingMealEntity dinner) {
        // Only the calorie total is checked for null at construction; the date and the three meals
        // are accepted as given.
        Intrinsics.checkNotNullParameter(dayTotalCalories, "dayTotalCalories");
        this.userId = userId;
        this.date = date;
        this.dayTotalCalories = dayTotalCalories;
        this.breakfast = breakfast;
        this.lunch = lunch;
        this.dinner = dinner;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AiSlimmingDietEntity)) {
            return false;
        }
        AiSlimmingDietEntity aiSlimmingDietEntity = (AiSlimmingDietEntity) other;
        if (this.userId != aiSlimmingDietEntity.userId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, aiSlimmingDietEntity.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dayTotalCalories, aiSlimmingDietEntity.dayTotalCalories)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.breakfast, aiSlimmingDietEntity.breakfast)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lunch, aiSlimmingDietEntity.lunch)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dinner, aiSlimmingDietEntity.dinner)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Reading inside out, the folded userId times 31 is mixed with date and then with the
        // calorie string; breakfast's hash is added to that, and the total is multiplied by 31
        // before lunch's hash is added and again before dinner's.
        return this.dinner.hashCode() + ((this.lunch.hashCode() + ((this.breakfast.hashCode() + DateColumnBinder.mixString(DateColumnBinder.mixObject(((int) (this.userId ^ (this.userId >>> 32))) * 31, 31, this.date), 31, this.dayTotalCalories)) * 31)) * 31);
    }

    @Override
    public String toString() {
        return "AiSlimmingDietEntity(userId=" + this.userId + ", date=" + this.date + ", dayTotalCalories=" + this.dayTotalCalories + ", breakfast=" + this.breakfast + ", lunch=" + this.lunch + ", dinner=" + this.dinner + ")";
    }
}
