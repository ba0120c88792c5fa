/*
 * Immutable sleep summary for one user and time. It has the same shape as SleepDetailEntity
 * without the detail list and upload fields, and equality is by value over all eight fields.
 */
package health.entity;

import helpers.DateColumnBinder;
import text.StringBuilders;

import java.util.Date;
import java.util.Objects;

public final class SleepRecordEntity {
    public final long userId;
    public final Date time;
    public final int deepSleep;
    public final int lightSleep;
    public final int soberSleep;
    public final int napSleep;
    public final boolean isSupportNap;
    public final long lastModifyTime;

    public SleepRecordEntity(long userId, Date time, int deepSleep, int lightSleep, int soberSleep, int napSleep, boolean isSupportNap, long lastModifyTime) {
        this.userId = userId;
        this.time = time;
        this.deepSleep = deepSleep;
        this.lightSleep = lightSleep;
        this.soberSleep = soberSleep;
        this.napSleep = napSleep;
        this.isSupportNap = isSupportNap;
        this.lastModifyTime = lastModifyTime;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SleepRecordEntity)) {
            return false;
        }
        SleepRecordEntity sleepRecordEntity = (SleepRecordEntity) obj;
        if (this.userId != sleepRecordEntity.userId) {
            return false;
        }
        if (!Objects.equals(this.time, sleepRecordEntity.time)) {
            return false;
        }
        if (this.deepSleep != sleepRecordEntity.deepSleep) {
            return false;
        }
        if (this.lightSleep != sleepRecordEntity.lightSleep) {
            return false;
        }
        if (this.soberSleep != sleepRecordEntity.soberSleep) {
            return false;
        }
        if (this.napSleep != sleepRecordEntity.napSleep) {
            return false;
        }
        if (this.isSupportNap != sleepRecordEntity.isSupportNap) {
            return false;
        }
        // lastModifyTime takes part, so two entries that match in every other field but have
        // different modify times are unequal.
        return this.lastModifyTime == sleepRecordEntity.lastModifyTime;
    }

    public final int hashCode() {
        long userIdBits = this.userId;
        // The seed is the XOR-folded userId times 31, combined with time through
        // DateColumnBinder.addHash; deepSleep is added before the chain continues.
        int hash = DateColumnBinder.addHash(((int) (userIdBits ^ (userIdBits >>> 32))) * 31, 31, this.time) + this.deepSleep;
        int light = this.lightSleep;
        int sober = this.soberSleep;
        int nap = this.napSleep;
        int supportNap = this.isSupportNap ? 1 : 0;
        long modifyTime = this.lastModifyTime;
        // Each further field multiplies the running value by 31 before adding: light, sober, nap,
        // isSupportNap as 1 or 0, and lastModifyTime folded as (int)(t ^ (t >>> 32)). Unlike
        // SleepDetailEntity, the result is not multiplied again at the end.
        return ((((nap + ((sober + ((light + (hash * 31)) * 31)) * 31)) * 31) + supportNap) * 31) + ((int) (modifyTime ^ (modifyTime >>> 32)));
    }

    public final String toString() {
        // StringBuilders.appendLongAndClose takes the builder, then the closing text, then
        // lastModifyTime. This argument order differs from the int variant the other entities use.
        return StringBuilders.appendLongAndClose(new StringBuilder("SleepRecordEntity(userId=").append(this.userId).append(", time=").append(this.time)
                .append(", deepSleep=").append(this.deepSleep).append(", lightSleep=").append(this.lightSleep).append(", soberSleep=").append(this.soberSleep)
                .append(", napSleep=").append(this.napSleep).append(", isSupportNap=").append(this.isSupportNap).append(", lastModifyTime="), ")",
                this.lastModifyTime);
    }
}
