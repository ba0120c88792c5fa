// Stand-in for RxAndroidBle 3's com.polidea.rxandroidble3.RxBleConnection (library not served): a virtual link that records writes and lets a test feed notifications.
package com.polidea.rxandroidble3;

import com.polidea.rxandroidble3.exceptions.BleDisconnectedException;

import java.util.UUID;
import java.util.function.Consumer;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.ReplaySubject;

public class RxBleConnection {

    public static final int GATT_MTU_MINIMUM = 23;
    public static final int GATT_MTU_MAXIMUM = 517;

    public enum RxBleConnectionState {
        CONNECTING, CONNECTED, DISCONNECTED, DISCONNECTING
    }

    /** One characteristic write made by the app. */
    public static final class Write {
        public final UUID characteristic;
        public final byte[] value;

        Write(UUID characteristic, byte[] value) {
            this.characteristic = characteristic;
            this.value = value;
        }
    }

    private final String macAddress;
    private final ReplaySubject<Write> writes = ReplaySubject.create();
    private final PublishSubject<Notification> notifications = PublishSubject.create();
    private volatile int mtu = GATT_MTU_MINIMUM;
    private volatile boolean closed;
    private Consumer<Throwable> closedListener;

    private static final class Notification {
        final UUID characteristic;
        final byte[] value;

        Notification(UUID characteristic, byte[] value) {
            this.characteristic = characteristic;
            this.value = value;
        }
    }

    RxBleConnection(String macAddress) {
        this.macAddress = macAddress;
    }

    public Single<byte[]> writeCharacteristic(UUID characteristicUuid, byte[] data) {
        return Single.defer(() -> {
            if (closed) {
                return Single.error(new BleDisconnectedException(macAddress, BleDisconnectedException.UNKNOWN_STATUS));
            }
            byte[] copy = data.clone();
            writes.onNext(new Write(characteristicUuid, copy));
            return Single.just(copy);
        });
    }

    /** Emits one Observable of the values the device notifies on the characteristic. */
    public Observable<Observable<byte[]>> setupNotification(UUID characteristicUuid) {
        return Observable.defer(() -> {
            if (closed) {
                return Observable.error(new BleDisconnectedException(macAddress, BleDisconnectedException.UNKNOWN_STATUS));
            }
            Observable<byte[]> values = notifications
                    .filter(n -> n.characteristic.equals(characteristicUuid))
                    .map(n -> n.value);
            return Observable.<Observable<byte[]>>just(values).concatWith(Observable.never());
        });
    }

    public Single<Integer> requestMtu(int mtu) {
        return Single.fromCallable(() -> {
            this.mtu = Math.max(GATT_MTU_MINIMUM, Math.min(GATT_MTU_MAXIMUM, mtu));
            return this.mtu;
        });
    }

    public int getMtu() {
        return mtu;
    }

    /** What the app has written so far and from now on (for a test). */
    public Observable<Write> observeWrites() {
        return writes;
    }

    /** Delivers a value as if the device had notified it (for a test). */
    public void feed(UUID characteristicUuid, byte[] value) {
        if (!closed) {
            notifications.onNext(new Notification(characteristicUuid, value.clone()));
        }
    }

    /** Drops the link as if the device had gone away. */
    public void disconnect() {
        close(new BleDisconnectedException(macAddress, BleDisconnectedException.UNKNOWN_STATUS));
    }

    void onClosed(Consumer<Throwable> listener) {
        this.closedListener = listener;
    }

    void close(Throwable error) {
        if (closed) {
            return;
        }
        closed = true;
        BleDisconnectedException ex = new BleDisconnectedException(macAddress, BleDisconnectedException.UNKNOWN_STATUS);
        notifications.onError(ex);
        writes.onComplete();
        if (error != null && closedListener != null) {
            closedListener.accept(error);
        }
    }
}
