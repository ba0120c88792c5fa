package app.ble;

import kotlin.jvm.internal.Intrinsics;

import schedulers.ComputationScheduler;

import observables.ConnectionObservable;
import observables.SubscribeOperator;

import android.app.Application;

import app.connector.FcConnector;
import app.data.dao.ConnectionConsumer;
import app.config.AgentSettings;

import caching.ConnectionCache;

/**
 * Watches connection states for the connector's client and hands each connected/disconnected
 * boolean to a ConnectionConsumer.
 */
public final class BleConnectionManager {
    public volatile ConnectionCache cache;
    public GattProfile gatt;
    public final FcConnector connector;

    public BleConnectionManager(Application context, FcConnector connector, AgentSettings deviceSettings) {
            super();
        Intrinsics.checkNotNullParameter(context, "context");

        Intrinsics.checkNotNullParameter(connector, "connector");

        this.connector = connector;

        // kind 0 turns each state into true only for CONNECTED.
        ConnectionObservable stateObservable = this.connector.client.connectionStates.map(StateMapper.ignoreErrorCallback);


        (new SubscribeOperator(stateObservable, 1)).subscribe(new ConnectionConsumer(this, context, 22, false), PayCallback.ignoreErrorCallback, ComputationScheduler.DEFAULT);
    }
}
