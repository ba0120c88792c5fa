/*
 * Drives a transfer over the current connection's GATT client. startTransfer stores that client in
 * the gatt field and builds a chain over its state flow, with a timeout step and a follow-on step,
 * delivered on the main scheduler. sendOpusCommand writes single-byte commands to WRITE_UUID on
 * the io scheduler and needs gatt to have been set by startTransfer. stopTransfer sends command 2
 * and then signals the completion and data subjects.
 */
package app.config;

import app.ble.ops.BleStepFunction2;
import app.scan.ConnectionManager;
import kotlin.jvm.internal.Intrinsics;
import completables.MappingOperator;
import completables.Operation;
import connection.ConnectionHandle;
import errors.EmptyNameException;
import gatt.GattClient;
import kotlin.Unit;
import timber.log.Timber;
import operators.TimeoutOperator;
import reactive.CoroutineContextHolder;
import reactive.Result2;
import singles.FlowOperator;
import streams.DeleteAlarmJob;
import subjects.EventSink;
import subjects.PublishSubject;
import subjects.SubjectFactory;

import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;

public final class OpusFeature {
    public static final UUID SERVICE_UUID;
    public static final UUID WRITE_UUID;
    public static final UUID NOTIFY_UUID;
    public GattClient gatt;
    public final ConnectionManager connector;
    public final boolean server;
    public final PublishSubject dataSubject;
    public final EventSink completion;
    public final LinkedBlockingQueue queue;

    static {
        UUID fromString = UUID.fromString("0000aa55-3c17-d293-8e48-14fe2e4da212");
        Intrinsics.checkNotNullExpressionValue(fromString, "fromString(\"0000aa55-3c17-d293-8e48-14fe2e4da212\")");
        SERVICE_UUID = fromString;
        UUID fromString2 = UUID.fromString("0000ab02-0000-1000-8000-00805f9b34fb");
        Intrinsics.checkNotNullExpressionValue(fromString2, "fromString(\"0000ab02-0000-1000-8000-00805f9b34fb\")");
        WRITE_UUID = fromString2;
        UUID fromString3 = UUID.fromString("0000aa02-0000-1000-8000-00805f9b34fb");
        Intrinsics.checkNotNullExpressionValue(fromString3, "fromString(\"0000aa02-0000-1000-8000-00805f9b34fb\")");
        NOTIFY_UUID = fromString3;
    }

    public OpusFeature(ConnectionManager connectionManager, boolean server) {
        Intrinsics.checkNotNullParameter(connectionManager, "connector");
        this.connector = connectionManager;
        this.server = server;
        this.dataSubject = new PublishSubject();
        // In server mode completion is a fresh PublishSubject; otherwise it is whatever
        // SubjectFactory.empty returns.
        this.completion = server ? new PublishSubject() : SubjectFactory.empty();
        this.queue = new LinkedBlockingQueue<>();
        new LinkedBlockingQueue<>();
    }

    public static MappingOperator startTransfer(OpusFeature opusFeature) {
        Timber.Forest.tag("Fc#OpusFeature");
        Timber.Forest.d("startOpusTransfer");
        ConnectionHandle handle = opusFeature.connector.connectionHandle;
        // With no connection handle, the failure is returned as an errored result wrapping
        // EmptyNameException rather than thrown. Callers meet it only when they subscribe.
        if (handle == null) {
            MappingOperator mappingOperator = Result2.error(new EmptyNameException());
            return new MappingOperator(6, mappingOperator);
        }
        GattClient gattClient = handle.client;
        // The client is stored before the chain is built, so later sendOpusCommand calls write
        // through this same client.
        opusFeature.gatt = gattClient;
        Intrinsics.checkNotNull(gattClient);
        CoroutineContextHolder stateFlow = gattClient.getStateFlow();
        ContactsSwapEvent mapper = ContactsSwapEvent.MAPPER;
        FlowOperator map = new FlowOperator(stateFlow, mapper, 0).map(ContactsSwapEvent.RESULT_MAPPER);
        CodecConfig codecConfig = new CodecConfig(handle, opusFeature);
        // The mapped state flow is combined with the CodecConfig step, which holds both the handle
        // and this feature, under a timeout operator.
        TimeoutOperator timeoutOperator = new TimeoutOperator(3, map, codecConfig);
        BleStepFunction2 stepFunction = new BleStepFunction2(23, opusFeature);
        Operation n = new DeleteAlarmJob(timeoutOperator, stepFunction).on(ParcelableBundleHelper.mainScheduler);
        return new MappingOperator(6, n);
    }

    public final MappingOperator sendOpusCommand(byte value) {
        byte[] bArr = {value};
        GattClient gattClient = this.gatt;
        // Intrinsics.checkNotNull throws NullPointerException if startTransfer has not yet stored
        // a client.
        Intrinsics.checkNotNull(gattClient);
        FlowOperator write = gattClient.write(WRITE_UUID, bArr);
        Operation n = new MappingOperator(5, write).on(ParcelableBundleHelper.ioScheduler);
        return new MappingOperator(6, n);
    }

    public final void stopTransfer() {
        try {
            Timber.Forest.tag("Fc#OpusFeature");
            Timber.Forest.d("stopOpusTransfer");
            // The write is subscribed without being awaited. A NullPointerException from a missing
            // client is caught below and only logged.
            sendOpusCommand((byte) 2).subscribe();
            if (!this.server) {
                this.completion.onComplete();
            }
            // Subscribers of dataSubject get Unit as the stop signal, after the completion sink
            // has been handled.
            this.dataSubject.onNext(Unit.INSTANCE);
        } catch (Exception e) {
            Timber.Forest.tag("Fc#OpusFeature");
            Timber.Forest.e(e, "stopOpusTransfer error");
        }
    }
}
