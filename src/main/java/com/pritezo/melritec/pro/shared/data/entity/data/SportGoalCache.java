/*
 * Immutable, Moshi-serializable snapshot of sport goals plus a dirty marker and the time of the
 * last successful sync. Its equals and hashCode compare the same three fields, so equal snapshots
 * always hash the same.
 */
package com.pritezo.melritec.pro.shared.data.entity.data;

import kotlin.jvm.internal.Intrinsics;

import text.StringBuilders;

import com.squareup.moshi.JsonClass;

import java.util.List;

@JsonClass(generateAdapter = true)
public final class SportGoalCache {

    public final List goals;

    public final int dirty;

    public final long syncSuccessTime;

    public SportGoalCache(List goals, int dirty, long syncSuccessTime) {
        this.goals = goals;
        this.dirty = dirty;
        this.syncSuccessTime = syncSuccessTime;
    }

    @Override
    public final int hashCode() {
        List goals = this.goals;
        // A null goals list adds 0, matching equals, which treats two null lists as equal.
        int result = (goals == null ? 0 : goals.hashCode());
        result = result * 31 + dirty;
        // Folds the high 32 bits of the long into the low ones. For example, 1L << 32 adds 1
        // instead of losing its only set bit when cast to int.
        result = result * 31 + (int) (syncSuccessTime ^ syncSuccessTime >>> 32);
        return result;
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAndBuild(new StringBuilder("SportGoalCache(goals=").append(goals).append(", dirty=").append(dirty)
                .append(", syncSuccessTime="), ")", syncSuccessTime);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SportGoalCache)) {
            return false;
        }

        SportGoalCache thatData = (SportGoalCache) other;
        // areEqual accepts null on either side, so a null goals list does not throw.
        if (!Intrinsics.areEqual(goals, thatData.goals)) {
            return false;
        }
        if (dirty != thatData.dirty) {
            return false;
        }
        return syncSuccessTime == thatData.syncSuccessTime;
    }

}
