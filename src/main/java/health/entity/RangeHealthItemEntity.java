/*
 * Stores a min and a max int on top of HealthItemEntity; nothing here compares them, so minValue
 * may exceed maxValue. One constructor derives the base arguments from bit 16 of a mask, and the
 * other passes them through.
 */
package health.entity;

import com.pritezo.melritec.pro.shared.data.entity.data.HealthItemEntity;

import java.util.Date;

public final class RangeHealthItemEntity extends HealthItemEntity {
    public final int minValue;
    public final int maxValue;

    // Bit 16 of maskFlag turns the third base value into 0, otherwise it is 1.
    public RangeHealthItemEntity(long timestamp, Date date, int minValue, int maxValue, int maskFlag) {
        super(timestamp, date, (maskFlag & 16) != 0 ? 0 : 1, 1, 0);
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    public RangeHealthItemEntity(long timestamp, Date date, int minValue, int maxValue, int timestamp_, int zone, int utcOffset) {
        super(timestamp, date, timestamp_, zone, utcOffset);
        this.minValue = minValue;
        this.maxValue = maxValue;
    }
}
