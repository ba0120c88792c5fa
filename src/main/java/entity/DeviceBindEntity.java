/*
 * Records a device bound to a user, with its address, name, hardware details, an integer unbind
 * flag and a modification time. It extends BaseEntity and exposes that time through
 * getLastModifyTime; equality and hashing cover all six fields, so two records that differ only in
 * lastModifyTime are unequal.
 */
package entity;

import kotlin.jvm.internal.Intrinsics;
import text.StringBuilders;

public final class DeviceBindEntity extends BaseEntity {

    public final long userId;

    public final String address;

    public final String name;

    public final String hardwareInfo;

    /**
     * Kept as an int rather than a boolean, so it enters the hash directly without any folding.
     */
    public final int isUnBind;

    public final long lastModifyTime;

    public DeviceBindEntity(long userId, String address, String name,
            String hardwareInfo, int isUnBind, long lastModifyTime) {
        this.userId = userId;
        this.address = address;
        this.name = name;
        this.hardwareInfo = hardwareInfo;
        this.isUnBind = isUnBind;
        this.lastModifyTime = lastModifyTime;
    }

    /**
     * Supplies the BaseEntity accessor from the final field set at construction, so the value
     * never changes afterwards.
     */
    @Override
    public long getLastModifyTime() {
        return this.lastModifyTime;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceBindEntity)) {
            return false;
        }
        DeviceBindEntity deviceBindEntity = (DeviceBindEntity) other;
        if (this.userId != deviceBindEntity.userId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address, deviceBindEntity.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, deviceBindEntity.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hardwareInfo, deviceBindEntity.hardwareInfo)) {
            return false;
        }
        if (this.isUnBind != deviceBindEntity.isUnBind) {
            return false;
        }
        if (this.lastModifyTime != deviceBindEntity.lastModifyTime) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        long id = this.userId;
        int hash = ((int) (id ^ (id >>> 32))) * 31;
        String addressText = this.address;
        int hashAddress = (hash + (addressText != null ? addressText.hashCode() : 0)) * 31;
        String nameText = this.name;
        int hashName = (hashAddress + (nameText != null ? nameText.hashCode() : 0)) * 31;
        String info = this.hardwareInfo;
        // hardwareInfo's hash (0 when null) is added and multiplied by 31, then the int isUnBind
        // is added directly and the total multiplied by 31 again.
        int hashInfo = (((hashName + (info != null ? info.hashCode() : 0)) * 31) + this.isUnBind) * 31;
        long modifyTime = this.lastModifyTime;
        // The long modification time is folded to an int and added last; e.g. a time of 10 adds
        // 10, since its upper 32 bits are zero.
        return hashInfo + ((int) (modifyTime ^ (modifyTime >>> 32)));
    }

    @Override
    public String toString() {
        return StringBuilders.appendTailLong(new StringBuilder("DeviceBindEntity(userId=").append(this.userId).append(", address=").append(this.address)
                .append(", name=").append(this.name).append(", hardwareInfo=").append(this.hardwareInfo).append(", isUnBind=").append(this.isUnBind)
                .append(", lastModifyTime="), ")", this.lastModifyTime);
    }
}
