/*
 * Keeps a user's food preferences as three required strings, for allergies, disliked foods and
 * cuisine. Equality and hashing cover the user ID and all three strings.
 */
package entity;

import helpers.DateColumnBinder;
import kotlin.jvm.internal.Intrinsics;
import text.StringBuilders;

public final class DietSettingsEntity {

    public final long userId;

    public final String allergy;

    public final String dislikedFood;

    public final String cuisine;

    /**
     * allergy is taken before userId, unlike the field order.
     */
    public DietSettingsEntity(String allergy, long userId,
            String dislikedFood, String cuisine) {
        // All three strings are checked before any field is assigned, so a rejected call never
        // yields a partly built object.
        Intrinsics.checkNotNullParameter(allergy, "allergy");
        Intrinsics.checkNotNullParameter(dislikedFood, "dislikedFood");
        Intrinsics.checkNotNullParameter(cuisine, "cuisine");
        this.userId = userId;
        this.allergy = allergy;
        this.dislikedFood = dislikedFood;
        this.cuisine = cuisine;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DietSettingsEntity)) {
            return false;
        }
        DietSettingsEntity dietSettingsEntity = (DietSettingsEntity) other;
        // userId is a primitive and is compared first, so records of different users are rejected
        // before any string comparison.
        if (this.userId != dietSettingsEntity.userId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.allergy, dietSettingsEntity.allergy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dislikedFood, dietSettingsEntity.dislikedFood)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cuisine, dietSettingsEntity.cuisine)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The userId fold times 31 is mixed with allergy, then with dislikedFood, and cuisine's
        // hash is added last; cuisine is dereferenced directly, which the constructor's null check
        // permits.
        return this.cuisine.hashCode() + DateColumnBinder.mixString(DateColumnBinder.mixString(((int) (this.userId ^ (this.userId >>> 32))) * 31, 31, this.allergy), 31, this.dislikedFood);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("DietSettingsEntity(userId=").append(this.userId).append(", allergy=").append(this.allergy)
                .append(", dislikedFood=").append(this.dislikedFood).append(", cuisine=");
        return StringBuilders.appendTail(this.cuisine, ")", builder);
    }
}
