/*
 * Immutable value that pairs an ECG id with a time, compared and hashed on both fields together.
 */
package app.data.dao;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.UUID;

public final class SimpleEcgRecordEntity {
    public final UUID ecgId;
    public final Date time;

    public SimpleEcgRecordEntity(UUID uuid, Date date) {
        this.ecgId = uuid;
        this.time = date;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SimpleEcgRecordEntity)) {
            return false;
        }
        SimpleEcgRecordEntity simpleEcgRecordEntity = (SimpleEcgRecordEntity) obj;
        if (!Intrinsics.areEqual(this.ecgId, simpleEcgRecordEntity.ecgId)) {
            return false;
        }
        return Intrinsics.areEqual(this.time, simpleEcgRecordEntity.time);
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as 31 times the ecgId hash plus the time hash; with hashes 2 and
        // 5 that gives 62 + 5 = 67, so objects that are equal always hash alike.
        return this.time.hashCode() + (this.ecgId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SimpleEcgRecordEntity(ecgId=" + this.ecgId + ", time=" + this.time + ")";
    }
}
