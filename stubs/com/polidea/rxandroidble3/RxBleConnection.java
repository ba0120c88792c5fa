// Stand-in for RxAndroidBle 3's com.polidea.rxandroidble3.RxBleConnection (library not served): a virtual link that records writes and lets a test feed notifications.
package com.polidea.rxandroidble3;

import android.bluetooth.BluetoothGattCharacteristic;

import com.polidea.rxandroidble3.exceptions.BleDisconnectedException;

import java.util.Collections;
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

    /**
     * Any UUID is accepted, and the bytes are only recorded for observeWrites; RxAndroidBle 3
     * first looks the characteristic up and fails with BleCharacteristicNotFoundException when the
     * device lacks it.
     */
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

    public Single<byte[]> writeCharacteristic(BluetoothGattCharacteristic characteristic, byte[] data) {
        return writeCharacteristic(characteristic.getUuid(), data);
    }

    /** Builds a write of more bytes than one packet holds: sent in batches of maxBatchSize (default MTU - 3). */
    public interface LongWriteOperationBuilder {
        LongWriteOperationBuilder setBytes(byte[] bytes);

        LongWriteOperationBuilder setCharacteristicUuid(UUID uuid);

        LongWriteOperationBuilder setCharacteristic(BluetoothGattCharacteristic bluetoothGattCharacteristic);

        LongWriteOperationBuilder setMaxBatchSize(int maxBatchSize);

        /** Writes every batch in order, then emits the whole byte array once and completes. */
        Observable<byte[]> build();
    }

    public LongWriteOperationBuilder createNewLongWriteBuilder() {
        return new LongWriteOperationBuilder() {
            private byte[] bytes;
            private UUID uuid;
            private int maxBatchSize = -1;

            @Override
            public LongWriteOperationBuilder setBytes(byte[] bytes) {
                this.bytes = bytes;
                return this;
            }

            @Override
            public LongWriteOperationBuilder setCharacteristicUuid(UUID uuid) {
                this.uuid = uuid;
                return this;
            }

            @Override
            public LongWriteOperationBuilder setCharacteristic(BluetoothGattCharacteristic bluetoothGattCharacteristic) {
                this.uuid = bluetoothGattCharacteristic.getUuid();
                return this;
            }

            @Override
            public LongWriteOperationBuilder setMaxBatchSize(int maxBatchSize) {
                this.maxBatchSize = maxBatchSize;
                return this;
            }

            @Override
            public Observable<byte[]> build() {
                if (bytes == null) {
                    throw new IllegalArgumentException("setBytes() needs to be called before build()");
                }
                if (uuid == null) {
                    throw new IllegalArgumentException("setCharacteristicUuid() or setCharacteristic() needs to be called before build()");
                }
                byte[] all = bytes;
                UUID target = uuid;
                int requested = maxBatchSize;
                return Observable.defer(() -> {
                    int batch = requested > 0 ? requested : getMtu() - 3;
                    Observable<byte[]> writesDone = Observable.empty();
                    for (int offset = 0; offset < all.length; offset += batch) {
                        byte[] chunk = java.util.Arrays.copyOfRange(all, offset, Math.min(all.length, offset + batch));
                        writesDone = writesDone.concatWith(writeCharacteristic(target, chunk).toObservable().ignoreElements().toObservable());
                    }
                    return writesDone.concatWith(Observable.just(all));
                });
            }
        };
    }

    /** The services the device offered; the virtual link has no GATT table, so the list is empty. */
    public Single<RxBleDeviceServices> discoverServices() {
        return Single.defer(() -> {
            if (closed) {
                return Single.error(new BleDisconnectedException(macAddress, BleDisconnectedException.UNKNOWN_STATUS));
            }
            return Single.just(new RxBleDeviceServices(Collections.emptyList()));
        });
    }

    /**
     * setupMode is ignored and no descriptor is written, while in RxAndroidBle 3 the mode decides
     * how the client configuration descriptor is set up.
     */
    public Observable<Observable<byte[]>> setupNotification(BluetoothGattCharacteristic characteristic, NotificationSetupMode setupMode) {
        return setupNotification(characteristic.getUuid());
    }

    /** Emits one Observable of the values the device notifies on the characteristic. */
    public Observable<Observable<byte[]>> setupNotification(UUID characteristicUuid) {
        return Observable.defer(() -> {
            if (closed) {
                return Observable.error(new BleDisconnectedException(macAddress, BleDisconnectedException.UNKNOWN_STATUS));
            }
            // Any UUID gives a stream here, fed only by feed(); RxAndroidBle 3 fails with
            // BleCharacteristicNotFoundException for a characteristic the device does not have.
            Observable<byte[]> values = notifications
                    .filter(n -> n.characteristic.equals(characteristicUuid))
                    .map(n -> n.value);
            return Observable.<Observable<byte[]>>just(values).concatWith(Observable.never());
        });
    }

    public Single<Integer> requestMtu(int mtu) {
        return Single.fromCallable(() -> {
            // The requested MTU is clamped to 23..517 and taken as granted without asking the
            // device, while RxAndroidBle 3 emits the value the peripheral agreed to.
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
