/*
 * Turns the connector client's connection states into a stream of Booleans as soon as the manager
 * is built, using StateMapper kind 0, and passes each change to a ConnectionConsumer. Errors on
 * that stream go to PayCallback kind 0, which only null-checks them.
 */
package app.ble;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.internal.functions.Functions;

import io.reactivex.rxjava3.core.Observable;

import android.app.Application;

import com.pritezo.melritec.sdk.v2.FcConnector;
import app.data.dao.ConnectionConsumer;
import app.config.AgentSettings;

import caching.ConnectionCache;

public final class BleConnectionManager {
    /**
     * Volatile, so a write made on one thread is seen by later reads on any other thread.
     */
    public volatile ConnectionCache cache;
    public GattProfile gatt;
    public final FcConnector connector;

    public BleConnectionManager(Application context, FcConnector connector, AgentSettings deviceSettings) {
            super();
        Intrinsics.checkNotNullParameter(context, "context");

        Intrinsics.checkNotNullParameter(connector, "connector");

        this.connector = connector;

        Observable stateObservable = this.connector.client.connectionStates.map(StateMapper.ignoreErrorCallback);


        // distinctUntilChanged drops repeated values, so CONNECTED followed by CONNECTED again
        // gives the consumer one true rather than two.
        stateObservable.distinctUntilChanged().subscribe(new ConnectionConsumer(this, context, 22, false), PayCallback.ignoreErrorCallback, Functions.EMPTY_ACTION);
    }
}
