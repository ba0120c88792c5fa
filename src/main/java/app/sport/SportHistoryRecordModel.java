/*
 * History list item pairing a SportRecord with an AlarmEntity that may be null. equals compares
 * both fields with null-safe Objects.equals, and hashCode combines the same two fields.
 */
package app.sport;

import com.pritezo.melritec.pro.model.data.SportRecord;

import health.entity.AlarmEntity;

import java.util.Objects;

public final class SportHistoryRecordModel extends SportHistoryItem
{
    public final SportRecord record;
    public final AlarmEntity deviceDetailEntity;

    public SportHistoryRecordModel(SportRecord record, AlarmEntity deviceDetailEntity) {
        this.record = record;
        this.deviceDetailEntity = deviceDetailEntity;
    }

    public boolean equals(Object other) {
        boolean equal = true;
        if (this == other) {
            return true;
        }
        if (!(other instanceof SportHistoryRecordModel)) {
            return false;
        }
        SportHistoryRecordModel model = (SportHistoryRecordModel) other;
        if (!Objects.equals(this.record, model.record)) {
            return false;
        }
        if (!Objects.equals(deviceDetailEntity, model.deviceDetailEntity)) {
            return false;
        }
        return equal;
    }

    public int hashCode() {
        // The hash is the record hash times 31 plus the entity hash, or plus 0 for a null entity.
        // For example, a record hash of 2 and an entity hash of 5 give 67.
        int hash = this.record.hashCode() * 31;
        AlarmEntity entity = this.deviceDetailEntity;
        int hash2;
        if (entity == null) {
            hash2 = 0;
        }
        else {
            hash2 = entity.hashCode();
        }

        return hash + hash2;
    }

    public String toString() {
        return "RecordModel(record=" + this.record + ", sportDeviceDetailEntity=" + this.deviceDetailEntity + ")";
    }
}
