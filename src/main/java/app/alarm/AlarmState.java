/*
 * Immutable state holding one Async value, requestAlarms, with value-based equality, hashing and a
 * readable toString.
 */
package app.alarm;

import com.airbnb.mvrx.Async;

import kotlin.jvm.internal.Intrinsics;

public final class AlarmState {

    public final Async requestAlarms;

    public AlarmState(Async requestAlarms) {
        // Null is rejected here, which lets hashCode and equals use requestAlarms without their
        // own null checks.
        Intrinsics.checkNotNullParameter(requestAlarms, "requestAlarms");
        this.requestAlarms = requestAlarms;
    }

    @Override
    public final boolean equals(Object obj) {
        // Same reference short-circuits to true. Otherwise only another AlarmState with an equal
        // requestAlarms matches.
        if (this != obj) {
            return (obj instanceof AlarmState) && Intrinsics.areEqual(this.requestAlarms, ((AlarmState) obj).requestAlarms);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.requestAlarms.hashCode();
    }

    @Override
    public final String toString() {
        return "AlarmState(requestAlarms=" + this.requestAlarms + ')';
    }
}
