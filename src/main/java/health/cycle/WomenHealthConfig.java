/*
 * Immutable settings for cycle tracking: mode, device reminder flag, reminder time, advance and
 * type, cycle length, period duration and the latest recorded date. copy builds a changed instance
 * and uses a bit mask to decide which fields come from the old config. equals and hashCode cover
 * all eight fields.
 */
package health.cycle;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class WomenHealthConfig {
    public final int cycle;
    public final int duration;
    public final Date latest;
    public final int mode;
    public final boolean remindDevice;
    public final int remindType;
    public final int remindTime;
    public final int remindAdvance;

    /**
     * latest must not be null. The parameter order differs from the field declaration order, so
     * callers have to match names and not positions.
     */
    public WomenHealthConfig(int mode, boolean remindDevice, int remindTime, int remindAdvance, int remindType, int cycle, int duration, Date latest) {
        Intrinsics.checkNotNullParameter(latest, "latest");
        this.mode = mode;
        this.remindDevice = remindDevice;
        this.remindTime = remindTime;
        this.remindAdvance = remindAdvance;
        this.remindType = remindType;
        this.cycle = cycle;
        this.duration = duration;
        this.latest = latest;
    }

    // Each set bit in mask keeps the value of the given config instead of the passed argument
    public static WomenHealthConfig copy(WomenHealthConfig config, int mode, boolean remindDevice, int remindTime, int remindAdvance, int remindType, int cycle, int duration, Date date, int mask) {
        int newMode = (mask & 1) != 0 ? config.mode : mode;
        boolean newRemindDevice = (mask & 2) != 0 ? config.remindDevice : remindDevice;
        int newRemindTime = (mask & 4) != 0 ? config.remindTime : remindTime;
        int newRemindAdvance = (mask & 8) != 0 ? config.remindAdvance : remindAdvance;
        int newRemindType = (mask & 16) != 0 ? config.remindType : remindType;
        int newCycle = (mask & 32) != 0 ? config.cycle : cycle;
        int newDuration = (mask & 64) != 0 ? config.duration : duration;
        // When bit 128 is clear the date argument is used as given, so it must not be null, or the
        // check below throws.
        if ((mask & 128) != 0) {
            date = config.latest;
        }
        Date latest = date;
        // Calling getClass forces a NullPointerException on a null config even when the mask never
        // reads from it.
        config.getClass();
        Intrinsics.checkNotNullParameter(latest, "latest");
        return new WomenHealthConfig(newMode, newRemindDevice, newRemindTime, newRemindAdvance, newRemindType, newCycle, newDuration, latest);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WomenHealthConfig)) {
            return false;
        }
        WomenHealthConfig womenHealthConfig = (WomenHealthConfig) obj;
        // Fields are compared in constructor order, and the first difference returns false.
        if (this.mode != womenHealthConfig.mode) {
            return false;
        }
        if (this.remindDevice != womenHealthConfig.remindDevice) {
            return false;
        }
        if (this.remindTime != womenHealthConfig.remindTime) {
            return false;
        }
        if (this.remindAdvance != womenHealthConfig.remindAdvance) {
            return false;
        }
        if (this.remindType != womenHealthConfig.remindType) {
            return false;
        }
        if (this.cycle != womenHealthConfig.cycle) {
            return false;
        }
        if (this.duration != womenHealthConfig.duration) {
            return false;
        }
        if (Intrinsics.areEqual(this.latest, womenHealthConfig.latest)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each int field is folded in with a multiplier of 31, the flag counts as 1 or 0, and
        // latest's hash is added last without a multiplier. latest is never null, so it needs no
        // null guard.
        int hash = this.mode * 31;
        int remindDeviceHash = this.remindDevice ? 1 : 0;
        return this.latest.hashCode() + ((((((((((((hash + remindDeviceHash) * 31) + this.remindTime) * 31) + this.remindAdvance) * 31) + this.remindType) * 31) + this.cycle) * 31) + this.duration) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WomenHealthConfig(mode=");
        sb.append(this.mode);
        sb.append(", remindDevice=");
        sb.append(this.remindDevice);
        sb.append(", remindTime=");
        sb.append(this.remindTime);
        sb.append(", remindAdvance=");
        sb.append(this.remindAdvance);
        sb.append(", remindType=");
        sb.append(this.remindType);
        sb.append(", cycle=");
        sb.append(this.cycle);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(", latest=");
        sb.append(this.latest);
        sb.append(")");
        return sb.toString();
    }
}
