/*
 * Adds one int value to HealthItemEntity. The value-first constructor derives the base arguments
 * from bit 8 of a mask, and the other constructor passes all five base arguments through.
 */
package health.entity;

import com.pritezo.melritec.pro.shared.data.entity.data.HealthItemEntity;

import java.util.Date;

public final class ValueHealthItemEntity extends HealthItemEntity {
    public final int value;

    // Bit 8 of maskFlag turns the third base value into 0, otherwise it is 1.
    public ValueHealthItemEntity(int value, int maskFlag, long timestamp, Date date) {
        super(timestamp, date, (maskFlag & 8) != 0 ? 0 : 1, 1, 0);
        this.value = value;
    }

    public ValueHealthItemEntity(long timestamp, Date date, int value, int timestamp_, int zone, int utcOffset) {
        super(timestamp, date, timestamp_, zone, utcOffset);
        this.value = value;
    }
}
