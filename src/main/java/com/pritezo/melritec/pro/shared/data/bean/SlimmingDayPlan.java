/*
 * Holds one day's meal plan: a date string, a day calorie total kept as text, and breakfast, lunch
 * and dinner meals, all required and fixed once built. The Moshi JSON keys are the capitalised
 * names in the @Json annotations, and the generated adapter fills the constructor. Equality,
 * hashing and toString cover all five fields, so plans with matching values can stand in for each
 * other as map keys.
 */
package com.pritezo.melritec.pro.shared.data.bean;

import kotlin.jvm.internal.Intrinsics;

import helpers.DateColumnBinder;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class SlimmingDayPlan {

    public final String date;
    public final String dayTotalCalories;
    public final SlimmingMeal breakfast;
    public final SlimmingMeal lunch;
    public final SlimmingMeal dinner;

    public SlimmingDayPlan(@Json(name = "Date") String date,
                           @Json(name = "DayTotalCalories") String dayTotalCalories,
                           @Json(name = "Breakfast") SlimmingMeal breakfast,
                           @Json(name = "Lunch") SlimmingMeal lunch,
                           @Json(name = "Dinner") SlimmingMeal dinner) {
        // Each argument is checked before any field is set, so a null anywhere throws and no
        // half-filled plan can exist. The other methods rely on this when they dereference fields
        // without null checks.
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(dayTotalCalories, "dayTotalCalories");
        Intrinsics.checkNotNullParameter(breakfast, "breakfast");
        Intrinsics.checkNotNullParameter(lunch, "lunch");
        Intrinsics.checkNotNullParameter(dinner, "dinner");
        this.date = date;
        this.dayTotalCalories = dayTotalCalories;
        this.breakfast = breakfast;
        this.lunch = lunch;
        this.dinner = dinner;
    }

    @Override
    public final int hashCode() {
        // The date and calorie text go through DateColumnBinder.mixHash first. Each meal is then
        // added and the sum multiplied by 31, so field order matters: swapping lunch and dinner
        // generally changes the hash.
        int result = DateColumnBinder.mixHash(date.hashCode() * 31, 31, dayTotalCalories);
        result = (breakfast.hashCode() + result) * 31;
        result = (lunch.hashCode() + result) * 31;
        return dinner.hashCode() + result;
    }

    /**
     * Builds a new plan from all five values rather than altering this one; callers pass the
     * current value for any field they keep.
     */
    public final SlimmingDayPlan copy(@Json(name = "Date") String date,
                                      @Json(name = "DayTotalCalories") String dayTotalCalories,
                                      @Json(name = "Breakfast") SlimmingMeal breakfast,
                                      @Json(name = "Lunch") SlimmingMeal lunch,
                                      @Json(name = "Dinner") SlimmingMeal dinner) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(dayTotalCalories, "dayTotalCalories");
        Intrinsics.checkNotNullParameter(breakfast, "breakfast");
        Intrinsics.checkNotNullParameter(lunch, "lunch");
        Intrinsics.checkNotNullParameter(dinner, "dinner");
        return new SlimmingDayPlan(date, dayTotalCalories, breakfast, lunch, dinner);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SlimmingDayPlan)) {
            return false;
        }
        SlimmingDayPlan plan = (SlimmingDayPlan) other;
        // Fields are compared in declaration order and the first mismatch returns false; meals are
        // compared with their own equals.
        if (!Intrinsics.areEqual(date, plan.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(dayTotalCalories, plan.dayTotalCalories)) {
            return false;
        }
        if (!Intrinsics.areEqual(breakfast, plan.breakfast)) {
            return false;
        }
        if (!Intrinsics.areEqual(lunch, plan.lunch)) {
            return false;
        }
        if (!Intrinsics.areEqual(dinner, plan.dinner)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "SlimmingDayPlan(date=" + date + ", dayTotalCalories=" + dayTotalCalories + ", breakfast=" + breakfast
                + ", lunch=" + lunch + ", dinner=" + dinner + ")";
    }
}
