/*
 * Builds the RxJava chains that fetch device abilities for a DeviceContext, with the branch chosen
 * by type. Type 0 receives DeviceFeatures and, by feature 537, picks one of two chains. One chain
 * requests abilities once per connected state and also takes Alarm packets of kind 91. The other
 * polls requestAbility on a fixed timer while connected. The types call each other: 0 creates
 * instances of 2 or 3, and 2 creates an instance of 1 for each timer tick.
 */
package app.device.fc;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;

import app.client.DeviceClient;

import app.connector.FcConnector;

import app.config.SyncPredicates;

import app.data.dao.DeviceContext;

import app.features.DeviceFeatures;

import app.data.callables.ObservableOperator;

import ble.connection.ConnectionState;

import Ye.H_2;
import Ye.V_2;

import java.util.concurrent.TimeUnit;

public final class ConnectionChainFunction implements io.reactivex.rxjava3.functions.Function {
    /**
     * Selects the branch of apply: 0 chooses a chain from features, 1 requests abilities per tick,
     * 2 builds the timed polling chain, and any other value requests abilities once and maps the
     * result.
     */
    public final int type;
    public final DeviceContext owner;

    public ConnectionChainFunction(DeviceContext argumentFactory, int i) {
        this.type = i;
        this.owner = argumentFactory;
    }

    @Override
    public final Object apply(Object configKey) {
        switch (this.type) {
            case 0:
                DeviceFeatures connectionState = (DeviceFeatures) configKey;
                Intrinsics.checkNotNullParameter(connectionState, "it");
                boolean hasSpo2Feature = connectionState.hasFeature(537);
                DeviceContext owner = this.owner;
                // With feature 537, abilities are requested through a type-3 instance for each
                // CONNECTED state from the supplier's stream. Packets of kind 91 carrying an Alarm
                // come from the connector's contacts call queue and are mapped by packetMapper.
                // Both streams are passed to Observable.r.
                if (hasSpo2Feature) {
                    owner.getClass();
                    Observable on = new ObservableOperator(5, new DeviceTaskSupplier(0, owner)).j(ConnectionCheck.connectedStateFilter).y(new ConnectionChainFunction(owner, 3));
                    Observable config = ((FcConnector) owner.connector).getConfig().transport.contactsCallQueue.j(SyncPredicates.packetReceived).j(ConnectionCheck.packet91Filter).q(ConnectionMapper.packetMapper);
                    return Observable.r(on, config);
                }
                DeviceClient key = ((FcConnector) owner.connector).rxClient;
                // The current state is read at this call and handed to u on the client's state
                // stream before the CONNECTED filter.
                Observable qualifier = key.connectionStates.u(key.getConnectionState());
                Observable manager = qualifier.j(ConnectionCheck.connectedFilter);
                return manager.y(new ConnectionChainFunction(owner, 2));
            case 1:
                Number merger = (Number) configKey;
                merger.longValue();
                // The tick number does not shape the request; each tick issues a new
                // requestAbility call.
                return this.owner.requestAbility();
            case 2:
                Intrinsics.checkNotNullParameter((ConnectionState) configKey, "it");
                // The first tick comes after 1000 ms, then every 7500 ms on the computation
                // scheduler, so requests go out at 1 s, 8.5 s, 16 s and so on.
                V_2 intervalObservable = Observable.interval(1000L, 7500L, TimeUnit.MILLISECONDS, io.reactivex.rxjava3.schedulers.Schedulers.computation());
                ConnectionChainFunction dataTaskSupplier = new ConnectionChainFunction(this.owner, 1);
                Xe.b_2 operatorTransformer = new Xe.b_2(2, intervalObservable, dataTaskSupplier);
                ConnectionMapper bufferSizeProvider = ConnectionMapper.intervalMapper;
                H_2 layeredService = new H_2(operatorTransformer, bufferSizeProvider, 4);
                return new Ye.i_2(layeredService, 3);
            default:
                Intrinsics.checkNotNullParameter((ConnectionState) configKey, "it");
                // Used from the feature-537 path once per CONNECTED state; the request result is
                // mapped through resultMapper.
                Observable keyMapper = this.owner.requestAbility().k();
                ConnectionMapper eavKeyProvider = ConnectionMapper.resultMapper;
                return new H_2(keyMapper, eavKeyProvider, 4);
        }
    }
}
