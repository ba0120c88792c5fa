/*
 * Contract for pushing health records to a store: connect and the status checks gate use, stop
 * ends it, and writes that take a continuation return Object, with COROUTINE_SUSPENDED meaning
 * still pending.
 */
package app.healthconnect;

import android.content.Context;

import java.util.ArrayList;

public interface HealthConnectWriter {

    Object write(ArrayList items, SyncHeartRateContinuation continuation);

    Object writeBloodPressure();

    Object writeOxygen();

    Boolean isAvailable();

    Boolean isReady();

    Object writeSleep(ArrayList items, SyncSleepContinuation continuation);

    Object writeSteps(ArrayList items, SyncStepsContinuation continuation);

    Object writeTemperature();

    Boolean isConnected();

    Boolean connect(Context context);

    void stop();
}
