/*
 * Holds one integer count on top of HealthItemEntity. Its two constructors differ only in how they
 * supply the five base arguments: one derives them from a mask, and the other passes all five
 * through unchanged.
 */
package health.entity;

import com.pritezo.melritec.pro.shared.data.entity.data.HealthItemEntity;

import java.util.Date;

public final class CountHealthItemEntity extends HealthItemEntity {
    public final int count;

    // Bit 8 of maskFlag turns the third base value into 0, otherwise it is 1.
    public CountHealthItemEntity(int count, int maskFlag, long timestamp, Date date) {
        super(timestamp, date, (maskFlag & 8) != 0 ? 0 : 1, 1, 0);
        this.count = count;
    }

    public CountHealthItemEntity(long timestamp, Date date, int count, int timestamp_, int zone, int utcOffset) {
        super(timestamp, date, timestamp_, zone, utcOffset);
        this.count = count;
    }
}
