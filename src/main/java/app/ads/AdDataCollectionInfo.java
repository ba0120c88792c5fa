/*
 * Immutable value object that pairs an integer id with a collect-type string. Equality, hashing
 * and text form all use both fields.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;

/**
 * 广告数据收集信息
 */
public final class AdDataCollectionInfo {
    public final int id;
    public final String collectType;

    public AdDataCollectionInfo(int id, String collectType) {
        this.id = id;
        this.collectType = collectType;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AdDataCollectionInfo)) {
            return false;
        }
        AdDataCollectionInfo other = (AdDataCollectionInfo) o;
        int otherId = other.id;
        if (id != otherId) {
            return false;
        }
        // Intrinsics.areEqual treats two null collect types as equal, which agrees with hashCode
        // mapping a null collectType to 0.
        if (!Intrinsics.areEqual(collectType, other.collectType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = id * 31;
        // Example: id 2 with a null collectType hashes to 62. A non-null string adds its own hash
        // to id*31.
        return (collectType == null ? 0 : collectType.hashCode()) + i;
    }

    @Override
    public final String toString() {
        return "AdDataCollectionInfo(id=" + id + ", collectType=" + collectType + ")";
    }
}
