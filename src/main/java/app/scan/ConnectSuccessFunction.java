/*
 * Maps an upstream value to the next stage of one of two pipelines, chosen by which constructor
 * set id. With id 0 it runs once a connection succeeds: it marks the manager PRE_CONNECTED if the
 * attempt is still current, folds a step from each interceptor factory in list order, and then
 * emits the ConnectionHandle, with logging actions attached for disposal and termination. With id
 * 1 it receives a batch of sync data, counts non-empty batches per type both in memory and in
 * SharedPreferences, and wraps the list with the type, device features and client scope into a
 * SyncPayload.
 */
package app.scan;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import connection.ConnectionHandle;
import ble.connection.ConnectionFactory;
import ble.connection.ConnectionState;
import device.DeviceFeatures;
import app.config.SyncManager;
import fc.sportdata.SyncPayload;

final public   class ConnectSuccessFunction   implements io.reactivex.rxjava3.functions.Function {
        public  final   int id;
        /**
         * Holds a ConnectionManager when id is 0 and a SyncManager when id is 1; payload is the
         * matching ConnectionHandle or DeviceFeatures.
         */
        public  final   Object source;
        public  final Object payload;
        /**
         * Holds the connect attempt id for id 0 and the sync type for id 1.
         */
        public   final int code;

    public ConnectSuccessFunction(SyncManager source, int code, DeviceFeatures payload) {
            this.id = 1;
            this.source = source;
            this.code = code;
            this.payload = payload;
    }

    public ConnectSuccessFunction(ConnectionManager source, ConnectionHandle payload, int code) {

            this.id = 0;
            this.source = source;
            this.payload = payload;
            this.code = code;
    }

        @Override
        public final  Object apply (Object input) {
            int defaultTimes = 1;
            switch (this.id) {
                case 0: {
                    Intrinsics.checkNotNullParameter((kotlin.Unit) input, "it");
                    timber.log.Timber.Forest logger = timber.log.Timber.Forest;
                    logger.tag(((ConnectionManager) this.source).tag);
                    logger.i("connectSuccess (Thread:%s)", Thread.currentThread().getName());
                    ConnectionManager manager = (ConnectionManager) this.source;
                    int connectId = code;
                    synchronized (manager) {
                        // A stale connectId only logs a warning, and the interceptor chain below
                        // is still built and returned either way.
                        if (connectId == manager.connectId) {
                            manager.updateState(ConnectionState.PRE_CONNECTED);
                        } else {
                            logger.tag(manager.tag);
                            logger.w("connectSuccess connectId except:%d , but:%d", connectId, manager.connectId);
                        }
                    }
                    Me.a_2 completable = Ue.e_2.a;
                    // Each factory gets this manager and handle, and its result is folded into
                    // completable in list order; with an empty interceptors list only the starting
                    // value is used.
                    for (ConnectionFactory factory : (ArrayList<ConnectionFactory>) ((ConnectionManager) this.source).interceptors) {
                        completable = completable.a(factory.create((ConnectionManager) this.source, (ConnectionHandle) payload));
                    }
                    Xe.b_2 result = completable.c(io.reactivex.rxjava3.core.Observable.just((ConnectionHandle) payload));
                    ConnectionManager owner = (ConnectionManager) this.source;
                    PreOperationRunnable onDispose = new PreOperationRunnable(owner, 0);
                    t7.e_2 onSubscribe = Re.f_2.d;
                    // PreOperationRunnable 0 is handed over as onDispose and PreOperationRunnable
                    // 1 is passed to h, so both log lines refer to this connection's manager tag.
                    return new Ye.w_2(result, onSubscribe, onDispose).h(new PreOperationRunnable(owner, 1));
                }
                default: {
                    List list = (List) input;
                    Intrinsics.checkNotNullParameter(list, "data");
                    boolean empty = list.isEmpty();
                    SyncManager manager = (SyncManager) this.source;
                    int type = code;
                    // An empty batch is not counted but still produces a SyncPayload below.
                    if (!empty) {
                        LinkedHashMap syncTimes = manager.syncTimes;
                        Integer key = type;
                        Integer times = (Integer) syncTimes.get(type);
                        // The first sync of a type stores 1; otherwise the count goes up by one,
                        // so a stored 4 becomes 5.
                        syncTimes.put(key, times != null ? times.intValue() + 1 : 1);
                        SharedPreferences.Editor editor = manager.prefs.edit();
                        // Persisted under "syncTimes" followed by the type, so type 2 uses the key
                        // syncTimes2; apply() writes it asynchronously.
                        String prefKey = "syncTimes" + type;
                        Integer newTimes = (Integer) syncTimes.get(type);
                        editor.putInt(prefKey, newTimes != null ? newTimes.intValue() : defaultTimes).apply();
                        timber.log.Timber.Forest logger = timber.log.Timber.Forest;
                        logger.tag("Fc#Sync");
                        logger.i("Sync type:" + type + " times:" + syncTimes.get(type));
                    }
                    G2.r_2 scope = (G2.r_2) manager.client.core.scope;
                    DeviceFeatures features = (DeviceFeatures) payload;
                    return new SyncPayload(type, list, features, scope);
                }
            }
    }
}
