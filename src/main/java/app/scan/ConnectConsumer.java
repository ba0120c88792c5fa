/*
 * Consumes the two outcomes of a connection attempt for ConnectionManager, choosing the branch by
 * id: id 0 receives a ready ConnectionHandle, and any other id receives a Throwable. Both branches
 * lock the manager and compare the connectId captured at construction with the manager's current
 * connectId. A result from an attempt that is no longer current is only logged and never changes
 * the manager's handle, state or counters.
 */
package app.scan;

import kotlin.jvm.internal.Intrinsics;

import connection.ConnectionHandle;
import ble.connection.ConnectionState;
import ble.connection.DisconnectCause;

final public class ConnectConsumer   implements  io.reactivex.rxjava3.functions.Consumer {
    public    final   ConnectionManager manager;
    /**
     * The attempt number captured when this consumer was built, compared with manager.connectId to
     * spot callbacks from an earlier attempt.
     */
    public   final int  connectId;
   public final  int id;

    public ConnectConsumer(ConnectionManager manager, int connectId, int id) {

            this.id = id;
            this.manager = manager;
            this.connectId = connectId;
        }

    /**
     * For the current attempt, stores the handle, moves the manager to CONNECTED and clears
     * failureCount, timestamp and busy. All of this happens under one lock, so other code
     * synchronizing on the manager sees either none or all of these changes.
     */
    private    final  void onConnectPrepared(
            Object value
    ) {
            ConnectionHandle handle = (ConnectionHandle) value;
            Intrinsics.checkNotNullParameter(handle, "it");
            timber.log.Timber.Forest logger = timber.log.Timber.Forest;
            logger.tag(this.manager.tag);
            logger.i("connectPrepared (Thread:%s)", Thread.currentThread().getName());
            ConnectionManager owner = this.manager;
            int expectedId = this.connectId;
            synchronized(owner) {
                if (expectedId == owner.connectId) {
                    owner.handle = handle;
                    owner.updateState(ConnectionState.CONNECTED);
                    owner.failureCount.set(0);
                    owner.timestamp.set(0L);
                    owner.busy = false;
                } else {
                    logger.tag(owner.tag);
                    logger.w("connectPrepared connectId except:%d , but:%d", expectedId, owner.connectId);
                }
            }

        }

    @Override
    public void accept(Object value) {
        switch (id) {
            case 0:
                onConnectPrepared(value);
                return;
            default:
                Throwable error = (Throwable) value;
                Intrinsics.checkNotNullParameter(error, "it");
                // A DisconnectCause always goes on to the connectId check. Any other error is
                // dropped while manager.state is 3 or 4, and that state is read outside the lock.
                if (!(error instanceof DisconnectCause)) {
                    int state = manager.state;
                    if (state == 3 || state == 4) {
                        return;
                    }
                }
                ConnectionManager owner = manager;
                int expectedId = this.connectId;
                synchronized(owner) {
                    if (expectedId == owner.connectId) {
                        owner.onError(null);
                    } else {
                        timber.log.Timber.Forest logger = timber.log.Timber.Forest;
                        logger.tag(owner.tag);
                        logger.w("connectError connectId except:%d , but:%d", expectedId, owner.connectId);
                    }
                }
                return;
        }

    }
}
