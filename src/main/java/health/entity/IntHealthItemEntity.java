/*
 * Adds one int value to HealthItemEntity. One constructor fills the base from explicit arguments;
 * the other derives them from a mask, with fixed 1 and 0 last.
 */
package health.entity;

import com.pritezo.melritec.pro.shared.data.entity.data.HealthItemEntity;

import java.util.Date;

public final class IntHealthItemEntity extends HealthItemEntity {
    public final int value;

    public IntHealthItemEntity(long timestamp, Date date, int value, int timestamp_, int zone, int utcOffset) {
        super(timestamp, date, timestamp_, zone, utcOffset);
        this.value = value;
    }

    // Bit 8 of maskFlag turns the third base value into 0, otherwise it is 1.
    public IntHealthItemEntity(
            int value,
            int maskFlag,
            long timestamp,
            Date date
    ) {
        // Example: maskFlag 9 has bit 8 set, so the base gets 0, 1, 0.
        super(
                timestamp,
                date,
                (maskFlag & 8) != 0 ? 0 : 1,
                1,
                0
        );
        this.value = value;
    }
}
