/*
 * Carries two float readings on top of HealthItemEntity. One constructor fills the five base
 * arguments from a mask, and the other passes them through.
 */
package health.entity;

import com.pritezo.melritec.pro.shared.data.entity.data.HealthItemEntity;

import java.util.Date;

public final class FloatPairHealthItemEntity extends HealthItemEntity {
    public final float firstValue;

    public final float secondValue;

    // Bit 16 of rawFlags turns the third base value into 0, otherwise it is 1.
    public FloatPairHealthItemEntity(long timestamp,
                                     Date date,
                                     float firstValue,
                                     float secondValue,
                                     int rawFlags) {
        // Only bit 16 is tested: rawFlags 16 or 48 give 0, and rawFlags 8 gives 1. The fourth and
        // fifth base arguments are fixed at 1 and 0 in this constructor.
        super(timestamp,
                date,
                (rawFlags & 16) != 0
                        ? 0
                        : 1,
                1,
                0);
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    public FloatPairHealthItemEntity(long timestamp,
                                     Date date,
                                     float firstValue,
                                     float secondValue,
                                     int zoneOffset,
                                     int zone,
                                     int utcOffset) {
        // zoneOffset, zone and utcOffset go to the base constructor in that order, with no checks
        // here.
        super(timestamp,
                date,
                zoneOffset,
                zone,
                utcOffset);
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }
}
