package app.preview;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Observable;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import com.pritezo.melritec.sdk.v2.features.builtin.preview.PreviewFeatureImpl;
import java.util.concurrent.TimeUnit;

/**
 * Mapping functions for the preview notification stream. {@link #kind} selects
 * which function {@link #apply(Object)} runs.
 */

public final class PreviewStreamMapper implements io.reactivex.rxjava3.functions.Function {

    /** Returns whether the connection state is {@code CONNECTED}. */
    private static boolean isConnected(Td.e_2 state) {
        // This guard admits only CONNECTED. Every other state yields false, so a filter using this
        // mapper passes connected states only.
        Intrinsics.checkNotNullParameter(state, "it");
        return state == Td.e_2.CONNECTED;
    }

    /** Looks up the preview GATT service. */
    private static Object extractService(R8.z_2 services) {
        Intrinsics.checkNotNullParameter(services, "it");
        // The lookup is keyed by PreviewFeatureImpl.SERVICE_UUID. A missing service surfaces as
        // whatever services.a returns for an unknown UUID.
        return services.a(PreviewFeatureImpl.SERVICE_UUID);
    }

    /**
     * Checks that the service has both the WRITE and NOTIFY characteristics and
     * returns the NOTIFY one; a missing characteristic is thrown as an error.
     */
    private static BluetoothGattCharacteristic resolveCharacteristics(BluetoothGattService service) {
        Intrinsics.checkNotNullParameter(service, "it");
        // WRITE is required even though only NOTIFY is returned. A service lacking either
        // characteristic fails here, before any notification setup.
        BluetoothGattCharacteristic w = service.getCharacteristic(PreviewFeatureImpl.WRITE_UUID);
        if (w == null) {
            throw new S8.c_2(PreviewFeatureImpl.WRITE_UUID);
        }
        BluetoothGattCharacteristic n = service.getCharacteristic(PreviewFeatureImpl.NOTIFY_UUID);
        if (n == null) {
            throw new S8.c_2(PreviewFeatureImpl.NOTIFY_UUID);
        }
        return n;
    }

    /** Logs the header write as a side effect of the stream; returns the same stream. */
    private static Observable logHeaderSent(Observable headerWrite) {
        Intrinsics.checkNotNullParameter(headerWrite, "it");
        timber.log.Timber.Forest logger = timber.log.Timber.Forest;
        logger.tag("Fc#PreviewImpl feat");
        logger.i("sendHeader");
        // The stream is returned unchanged. Logging is the only effect, so removing this step does
        // not alter the data flow.
        return headerWrite;
    }

    /**
     * Retry policy for the notification stream: a disconnect ends it with the
     * error, any other error retries after 3 seconds.
     */
    private static Observable nextRetryStep(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // A disconnect error is re-emitted as the error itself, which ends the retry loop. Every
        // other error type waits 3 seconds and then retries.
        if (error instanceof com.polidea.rxandroidble3.exceptions.BleDisconnectedException) {
            return Observable.error(error);
        }
        timber.log.Timber.Forest logger = timber.log.Timber.Forest;
        logger.tag("Fc#PreviewImpl feat");
        logger.e(error, "notification stream error, retry in 3s");
        return Observable.timer(3L, TimeUnit.SECONDS, io.reactivex.rxjava3.schedulers.Schedulers.computation());
    }

    /**
     * The kind 4 mapper (ERROR_RETRY) decides each retry step. Integer.MAX_VALUE is passed as the
     * limit, so retries stop only on the disconnect error.
     */
    private static Object retryIndefinitely(Observable errors) {
        Intrinsics.checkNotNullParameter(errors, "errors");
        return errors.k(ERROR_RETRY, Integer.MAX_VALUE);
    }

    public static final PreviewStreamMapper CONNECTED_CHECK = new PreviewStreamMapper(0);

    public static final PreviewStreamMapper SERVICE_FILTER = new PreviewStreamMapper(1);

    public static final PreviewStreamMapper CHARACTERISTIC_LOOKUP = new PreviewStreamMapper(2);

    public static final PreviewStreamMapper HEADER_LOG = new PreviewStreamMapper(3);

    /**
     * Kind 5 falls into the default branch of apply, which runs retryIndefinitely.
     */
    public static final PreviewStreamMapper ERROR_FLATMAP = new PreviewStreamMapper(5);

    /**
     * Kind 4 runs nextRetryStep.
     */
    public static final PreviewStreamMapper ERROR_RETRY = new PreviewStreamMapper(4);

    public final int kind;

    public PreviewStreamMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        return switch (this.kind) {
            case 0 -> isConnected((Td.e_2) value);
            case 1 -> extractService((R8.z_2) value);
            case 2 -> resolveCharacteristics((BluetoothGattService) value);
            case 3 -> logHeaderSent((Observable) value);
            case 4 -> nextRetryStep((Throwable) value);
            // Every kind other than 0 to 4 lands here. A new kind therefore needs its own case, or
            // it will be treated as a retry wrapper.
            default -> retryIndefinitely((Observable) value);
        };
    }
}
