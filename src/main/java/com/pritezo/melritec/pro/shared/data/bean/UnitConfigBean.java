/*
 * Carries three integer unit settings and the time they were last modified, compared and hashed
 * field by field.
 */
package com.pritezo.melritec.pro.shared.data.bean;

import text.StringBuilders;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class UnitConfigBean {

    public final int lengthUnit;
    public final int weightUnit;
    public final int temperatureUnit;
    public final long unitLastModifyTime;

    /**
     * There are no range checks, so any int is accepted for each unit.
     */
    public UnitConfigBean(int lengthUnit, int weightUnit, int temperatureUnit, long unitLastModifyTime) {
        this.lengthUnit = lengthUnit;
        this.weightUnit = weightUnit;
        this.temperatureUnit = temperatureUnit;
        this.unitLastModifyTime = unitLastModifyTime;
    }

    @Override
    public final int hashCode() {
        // Chains the fields with a multiplier of 31: with units 1, 2 and 3 this gives
        // ((1*31+2)*31+3)*31 = 31806.
        int result = ((lengthUnit * 31 + weightUnit) * 31 + temperatureUnit) * 31;
        long time = this.unitLastModifyTime;
        // Folding the high 32 bits into the low ones matches Long.hashCode; a time of 5 adds 5,
        // giving 31811 in the example above.
        return result + (int) (time ^ time >>> 32);
    }

    @Override
    public final String toString() {
        return StringBuilders.appendLongAndClose(new StringBuilder("UnitConfigBean(lengthUnit=").append(lengthUnit)
                .append(", weightUnit=").append(weightUnit)
                .append(", temperatureUnit=").append(temperatureUnit)
                .append(", unitLastModifyTime="), ")", unitLastModifyTime);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnitConfigBean)) {
            return false;
        }
        UnitConfigBean bean = (UnitConfigBean) other;
        if (lengthUnit != bean.lengthUnit) {
            return false;
        }
        if (weightUnit != bean.weightUnit) {
            return false;
        }
        if (temperatureUnit != bean.temperatureUnit) {
            return false;
        }
        // All four fields, including the modification time, must match, so two beans with the same
        // units but different times are unequal.
        return unitLastModifyTime == bean.unitLastModifyTime;
    }
}
