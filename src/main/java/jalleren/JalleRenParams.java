/*
 * Value holder for a device's free space, its info and an optional song list, with equality and
 * hashing over all three fields.
 */
package jalleren;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class JalleRenParams {
    public final long freeSpace;
    public final DeviceInfo2 info;
    public final List songs;

    public JalleRenParams(long freeSpace, DeviceInfo2 info, List songs) {
        // info is required, while songs may be null and is compared with the null-tolerant
        // areEqual.
        Intrinsics.checkNotNullParameter(info, "info");
        this.freeSpace = freeSpace;
        this.info = info;
        this.songs = songs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof JalleRenParams)) return false;
        JalleRenParams other = (JalleRenParams) obj;
        if (this.freeSpace != other.freeSpace) return false;
        if (!Intrinsics.areEqual(this.info, other.info)) return false;
        if (!Intrinsics.areEqual(this.songs, other.songs)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        long val = this.freeSpace;
        // Folds the long into an int by XOR of its two halves; for freeSpace 4294967297 both
        // halves are 1, giving 0. A null songs list adds nothing to the final sum.
        int result = (int)(val ^ (val >>> 32)) * 31;
        result = (this.info.hashCode() + result) * 31;
        List list = this.songs;
        if (list != null) {
            result = list.hashCode() + result;
        }
        return result;
    }

    @Override
    public final String toString() {
        return "JalleRenParams(freeSpace=" + this.freeSpace + ", info=" + this.info + ", songs=" + this.songs + ")";
    }
}
