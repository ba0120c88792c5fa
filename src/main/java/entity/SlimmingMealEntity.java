/*
 * An immutable value describing a main dish and two side dishes, each as name, ingredients and
 * calories text, plus a free-text illustrate field. The constructor check runs before any
 * assignment, so no instance can hold a null field and hashCode needs no null guards. equals,
 * hashCode and toString each walk the ten fields in declaration order.
 */
package entity;

import kotlin.jvm.internal.Intrinsics;
import text.StringBuilders;

public final class SlimmingMealEntity{

    public final String mainName;
    public final String mainIngredients;
    /**
     * Calories are kept as text, so equals compares them as strings and values such as 300 and
     * 300.0 count as different.
     */
    public final String mainCalories;
    public final String sideName1;
    public final String sideIngredients1;
    public final String sideCalories1;
    public final String sideName2;
    public final String sideIngredients2;
    public final String sideCalories2;
    public final String illustrate;

    /**
     * Each argument passes through Intrinsics.checkNotNullParameter with its own name before any field is assigned.
     */
    public SlimmingMealEntity(String mainName, String mainIngredients, String mainCalories, String sideName1, String sideIngredients1, String sideCalories1, String sideName2, String sideIngredients2, String sideCalories2, String illustrate) {
        Intrinsics.checkNotNullParameter(mainName, "mainName");
        Intrinsics.checkNotNullParameter(mainIngredients, "mainIngredients");
        Intrinsics.checkNotNullParameter(mainCalories, "mainCalories");
        Intrinsics.checkNotNullParameter(sideName1, "sideName1");
        Intrinsics.checkNotNullParameter(sideIngredients1, "sideIngredients1");
        Intrinsics.checkNotNullParameter(sideCalories1, "sideCalories1");
        Intrinsics.checkNotNullParameter(sideName2, "sideName2");
        Intrinsics.checkNotNullParameter(sideIngredients2, "sideIngredients2");
        Intrinsics.checkNotNullParameter(sideCalories2, "sideCalories2");
        Intrinsics.checkNotNullParameter(illustrate, "illustrate");
        this.mainName = mainName;
        this.mainIngredients = mainIngredients;
        this.mainCalories = mainCalories;
        this.sideName1 = sideName1;
        this.sideIngredients1 = sideIngredients1;
        this.sideCalories1 = sideCalories1;
        this.sideName2 = sideName2;
        this.sideIngredients2 = sideIngredients2;
        this.sideCalories2 = sideCalories2;
        this.illustrate = illustrate;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SlimmingMealEntity)){
            return false;
        }else {
            SlimmingMealEntity other = (SlimmingMealEntity) o;
            String mainName = other.mainName;
            // The comparison stops at the first field that differs, checking the main dish, then
            // side one, side two and illustrate, and any mismatch returns false.
            if(!Intrinsics.areEqual(this.mainName, mainName)){
                return false;
            }else if(!Intrinsics.areEqual(mainIngredients, other.mainIngredients)){
                return false;
            }else if(!Intrinsics.areEqual(mainCalories, other.mainCalories)){
                return false;
            }else if(!Intrinsics.areEqual(sideName1, other.sideName1)){
                return false;
            }else if(!Intrinsics.areEqual(sideIngredients1, other.sideIngredients1)){
                return false;
            }else if(!Intrinsics.areEqual(sideCalories1, other.sideCalories1)){
                return false;
            }else if(!Intrinsics.areEqual(sideName2, other.sideName2)){
                return false;
            }else if(!Intrinsics.areEqual(sideIngredients2, other.sideIngredients2)){
                return false;
            }else if(!Intrinsics.areEqual(sideCalories2, other.sideCalories2)){
                return false;
            }else if(!Intrinsics.areEqual(illustrate, other.illustrate)){
                return false;
            }
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier chain: each later step multiplies the running value by 31 again,
        // so mainName ends up weighted by 31 to the ninth power and illustrate by 1. The result
        // therefore depends on which field holds each value, not just on the set of values.
        int hash = 31 * mainName.hashCode() + mainIngredients.hashCode();
        hash = 31 * hash + mainCalories.hashCode();
        hash = 31 * hash + sideName1.hashCode();
        hash = 31 * hash + sideIngredients1.hashCode();
        hash = 31 * hash + sideCalories1.hashCode();
        hash = 31 * hash + sideName2.hashCode();
        hash = 31 * hash + sideIngredients2.hashCode();
        hash = 31 * hash + sideCalories2.hashCode();
        return hash * 31 + illustrate.hashCode();
    }

    @Override
    public String toString(){
        StringBuilder builder = new StringBuilder("SlimmingMealEntity(mainName=").append(mainName).append(", mainIngredients=").append(mainIngredients).append(", mainCalories=").append(mainCalories).append(", sideName1=").append(sideName1).append(", sideIngredients1=").append(sideIngredients1).append(", sideCalories1=").append(sideCalories1).append(", sideName2=").append(sideName2)
                .append(", sideIngredients2=").append(sideIngredients2).append(", sideCalories2=").append(sideCalories2).append(", illustrate=");
        // The illustrate value and the closing parenthesis are handed to
        // StringBuilders.appendStringAndBuild with the builder, and its result is returned as the
        // text form.
        return StringBuilders.appendStringAndBuild(illustrate, ")", builder);
    }

}
