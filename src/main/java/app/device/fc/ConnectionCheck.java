/*
 * Provides shared RxJava predicate and error-consumer instances for the Fc connection chains, each
 * static constant fixing one type. test filters tagged packets by kind and Alarm payload, or
 * connection states by CONNECTED. accept either drops an error or logs it, turning a missing GATT
 * characteristic into a warning.
 */
package app.device.fc;

import kotlin.jvm.internal.Intrinsics;

import app.model.Alarm;

import app.gatt.CharacteristicNotFoundException;

import app.sms.TaggedValue;

import ble.connection.ConnectionState;

public final class ConnectionCheck implements io.reactivex.rxjava3.functions.Predicate, io.reactivex.rxjava3.functions.Consumer {
    public static final ConnectionCheck packet91Filter = new ConnectionCheck(0);
    public static final ConnectionCheck connectedFilter = new ConnectionCheck(1);
    public static final ConnectionCheck packet97Filter = new ConnectionCheck(2);
    public static final ConnectionCheck connectedStateFilter = new ConnectionCheck(3);
    public static final ConnectionCheck noopErrorHandler = new ConnectionCheck(4);
    public static final ConnectionCheck logErrorHandler = new ConnectionCheck(5);
    /**
     * The same value drives both methods: in test, 3 and any unknown value take the CONNECTED
     * check; in accept, every value other than 4 takes the logging branch.
     */
    public final int type;

    public ConnectionCheck(int i) {
        this.type = i;
    }

    @Override // io.reactivex.rxjava3.functions.Predicate
    public boolean test(Object obj) {
        switch (this.type) {
            case 0:
                TaggedValue it = (TaggedValue) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // Both kind and payload type must match, so a kind-91 packet whose value is not an
                // Alarm is rejected.
                return it.kind == 91 && (it.value instanceof Alarm);
            case 1:
                ConnectionState it2 = (ConnectionState) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                // Types 1 and 3 apply the same check; every state other than CONNECTED is dropped.
                return it2 == ConnectionState.CONNECTED;
            case 2:
                TaggedValue it3 = (TaggedValue) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                // Same rule as type 0, but for kind 97.
                return it3.kind == 97 && (it3.value instanceof Alarm);
            default:
                ConnectionState it4 = (ConnectionState) obj;
                Intrinsics.checkNotNullParameter(it4, "it");
                return it4 == ConnectionState.CONNECTED;
        }
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public void accept(Object obj) {
        switch (this.type) {
            case 4:
                // The error is accepted and discarded, so a subscriber using this handler surfaces
                // no failure.
                Throwable it = (Throwable) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return;
            default:
                Throwable err = (Throwable) obj;
                Intrinsics.checkNotNullParameter(err, "err");
                // A missing characteristic gets a tagged warning without the throwable; every
                // other error is logged at error level with the throwable attached.
                if (err instanceof CharacteristicNotFoundException) {
                    timber.log.Timber.Forest logger = timber.log.Timber.Forest;
                    logger.tag("Fc#DeviceAbility");
                    logger.w("third-party GATT not found");
                    return;
                } else {
                    timber.log.Timber.Forest.e(err, "FcDeviceAbility notify error");
                    return;
                }
        }
    }
}
