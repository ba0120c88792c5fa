/*
 * Provides small reusable callbacks for connection streams, each acting as both a predicate and a
 * consumer, with kind choosing the behaviour. As a predicate, kind 1 keeps only the connected
 * state, and every other kind keeps any error except EmptyNameException. As a consumer, kind 0
 * logs a warning with the throwable, kind 3 logs a start message, and other kinds only check for
 * null.
 */
package app.connector;

import ble.connection.ConnectionState;
import ble.errors.EmptyNameException;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;
import logging.Logger;

import reactive.disposables.SubscriptionHandle;
import reactive.functions.Condition;
import reactive.functions.Consumer2;

public final class ConnectStateHandler implements Consumer2, Condition {

    public static final ConnectStateHandler userInfoErrorLogger = new ConnectStateHandler(0);
    public static final ConnectStateHandler connectedFilter = new ConnectStateHandler(1);
    public static final ConnectStateHandler errorFilter = new ConnectStateHandler(2);
    public static final ConnectStateHandler startLogger = new ConnectStateHandler(3);
    public static final ConnectStateHandler fallback = new ConnectStateHandler(4);
    public final int kind;

    public ConnectStateHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object it) {
        switch (kind) {
            case 1:
                ConnectionState connectionState = (ConnectionState) it;
                Intrinsics.checkNotNullParameter(connectionState, "it");
                // States compare by declaration order. Anything before PRE_CONNECTED throws
                // IllegalStateException, PRE_CONNECTED and later states other than CONNECTED
                // return false, and CONNECTED returns true.
                if (connectionState.compareTo(ConnectionState.PRE_CONNECTED) < 0) {
                    throw new IllegalStateException();
                } else {
                    return connectionState == ConnectionState.CONNECTED;
                }
            default:
                Throwable throwable = (Throwable) it;
                Intrinsics.checkNotNullParameter(throwable, "it");
                // Every kind except 1 lands here, so a Throwable is expected. EmptyNameException
                // is filtered out, and any other error passes.
                boolean positive = !(throwable instanceof EmptyNameException);
                return positive;
        }
    }

    @Override
    public void accept(Object it) {
        switch (kind) {
            case 0:
                Throwable throwable = (Throwable) it;
                Intrinsics.checkNotNullParameter(throwable, "it");
                Timber.Forest logger = Timber.Forest;
                logger.tag("Fc#Connector");
                logger.w(throwable, "applyUserInfo error");
                break;
            case 3:
                // Kind 3 receives the subscription handle when a subscription starts. It only logs
                // and does not keep the handle.
                SubscriptionHandle handle = (SubscriptionHandle) it;
                Intrinsics.checkNotNullParameter(handle, "it");
                Timber.Forest logger2 = Timber.Forest;
                logger2.tag("Fc#Connector");
                logger2.d("applyUserInfo start");
                break;
            default:
                Throwable otherThrowable = (Throwable) it;
                Intrinsics.checkNotNullParameter(otherThrowable, "it");
                break;
        }
    }
}
