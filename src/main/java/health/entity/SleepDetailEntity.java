/*
 * Immutable sleep entry for one user and time. It holds deep, light, sober and nap amounts, a
 * nap-support flag, a modify time, a detail list and upload bookkeeping. The short constructor
 * fills the two upload fields from a mask and then delegates to the full one. toSleepDetail hands
 * the sleep data, without the user or upload fields, to a SleepRecord. equals, hashCode and
 * toString cover all eleven fields in declaration order.
 */
package health.entity;

import helpers.DateColumnBinder;
import healthrecord.SleepRecord;
import text.StringBuilders;

import java.util.Date;
import java.util.List;
import java.util.Objects;

public final class SleepDetailEntity {
    public final long userId;
    public final Date time;
    public final int deepSleep;
    public final int lightSleep;
    public final int soberSleep;
    public final int napSleep;
    public final boolean isSupportNap;
    public final long lastModifyTime;
    public final List detail;
    /**
     * Only 0 or 1 when built through the short constructor; the full constructor accepts any int.
     */
    public final int uploadFlag;
    public final int uploadAttempts;

    public SleepDetailEntity(long userId,
                             Date time,
                             int deepSleep,
                             int lightSleep,
                             int soberSleep,
                             int napSleep,
                             boolean isSupportNap,
                             long lastModifyTime,
                             List detail,
                             int uploadFlag,
                             int uploadAttempts) {
        this.userId = userId;
        this.time = time;
        this.deepSleep = deepSleep;
        this.lightSleep = lightSleep;
        this.soberSleep = soberSleep;
        this.napSleep = napSleep;
        this.isSupportNap = isSupportNap;
        this.lastModifyTime = lastModifyTime;
        this.detail = detail;
        this.uploadFlag = uploadFlag;
        this.uploadAttempts = uploadAttempts;
    }

    // Bit 512 of the last argument gives uploadFlag 0, otherwise 1; uploadAttempts starts at 0.
    public SleepDetailEntity(long userId,
                             Date time,
                             int deepSleep,
                             int lightSleep,
                             int soberSleep,
                             int napSleep,
                             boolean isSupportNap,
                             long lastModifyTime,
                             List detail,
                             int uploadFlag) {
        // Only bit 512 of the incoming value matters: 513 gives uploadFlag 0, while 1 or 2 give 1.
        this(userId,
                time,
                deepSleep,
                lightSleep,
                soberSleep,
                napSleep,
                isSupportNap,
                lastModifyTime,
                detail,
                (uploadFlag & 512) != 0 ? 0 : 1,
                0);
    }

    /**
     * Leaves out userId, lastModifyTime, uploadFlag and uploadAttempts. The detail field is passed
     * as is, and no copy is made here.
     */
    public final SleepRecord toSleepDetail() {
        List detail = this.detail;
        return new SleepRecord(time, deepSleep, lightSleep, soberSleep, napSleep, isSupportNap, detail);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SleepDetailEntity)) {
            return false;
        }
        SleepDetailEntity sleepDetailEntity = (SleepDetailEntity) obj;
        if (this.userId != sleepDetailEntity.userId) {
            return false;
        }
        if (!Objects.equals(this.time, sleepDetailEntity.time)) {
            return false;
        }
        if (this.deepSleep != sleepDetailEntity.deepSleep) {
            return false;
        }
        if (this.lightSleep != sleepDetailEntity.lightSleep) {
            return false;
        }
        if (this.soberSleep != sleepDetailEntity.soberSleep) {
            return false;
        }
        if (this.napSleep != sleepDetailEntity.napSleep) {
            return false;
        }
        if (this.isSupportNap != sleepDetailEntity.isSupportNap) {
            return false;
        }
        if (this.lastModifyTime != sleepDetailEntity.lastModifyTime) {
            return false;
        }
        // Lists compare by Objects.equals, so two null details match and non-null ones use the
        // list's own equals.
        if (!Objects.equals(this.detail, sleepDetailEntity.detail)) {
            return false;
        }
        if (this.uploadFlag != sleepDetailEntity.uploadFlag) {
            return false;
        }
        return this.uploadAttempts == sleepDetailEntity.uploadAttempts;
    }

    public final int hashCode() {
        long userIdBits = this.userId;
        // userId folds to an int by XOR of its high and low 32 bits: 0x100000002 becomes 2 ^ 1 =
        // 3. That seed and time go through DateColumnBinder.addHash, and then deepSleep is added.
        int hash = DateColumnBinder.addHash(((int) (userIdBits ^ (userIdBits >>> 32))) * 31, 31, this.time) + this.deepSleep;
        int light = this.lightSleep;
        int sober = this.soberSleep;
        int nap = this.napSleep;
        int supportNap = this.isSupportNap ? 1 : 0;
        long modifyTime = this.lastModifyTime;
        // Continues the 31-multiplier chain over light, sober, nap, the nap flag as 1 or 0, and
        // the folded lastModifyTime. The result is left multiplied by 31, ready for detail.
        int hashCode = (((((nap + ((sober + ((light + (hash * 31)) * 31)) * 31)) * 31) + supportNap) * 31) + ((int) (modifyTime ^ (modifyTime >>> 32)))) * 31;
        List list = this.detail;
        // A null detail contributes 0, so null lists hash consistently with how equals treats
        // them.
        return ((((hashCode + (list == null ? 0 : list.hashCode())) * 31) + this.uploadFlag) * 31) + this.uploadAttempts;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SleepDetailEntity(userId=");
        sb.append(this.userId);
        sb.append(", time=");
        sb.append(this.time);
        sb.append(", deepSleep=");
        sb.append(this.deepSleep);
        sb.append(", lightSleep=");
        sb.append(this.lightSleep);
        sb.append(", soberSleep=");
        sb.append(this.soberSleep);
        sb.append(", napSleep=");
        sb.append(this.napSleep);
        sb.append(", isSupportNap=");
        sb.append(this.isSupportNap);
        sb.append(", lastModifyTime=");
        sb.append(this.lastModifyTime);
        sb.append(", detail=");
        sb.append(this.detail);
        sb.append(", uploadFlag=");
        sb.append(this.uploadFlag);
        sb.append(", uploadAttempts=");
        // StringBuilders.appendIntAndClose adds the last field and the closing parenthesis and
        // returns the finished text.
        return StringBuilders.appendIntAndClose(sb, this.uploadAttempts, ")");
    }
}
