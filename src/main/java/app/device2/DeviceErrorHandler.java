/*
 * Supplies shared RxJava callbacks from one class: as a Predicate it accepts a number whose low
 * byte is 17 or 26, and as a Consumer it logs a throwable at error level under the DeviceManager
 * tag.
 */
package app.device2;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceErrorHandler implements io.reactivex.rxjava3.functions.Predicate, io.reactivex.rxjava3.functions.Consumer {
    public static final DeviceErrorHandler errorCodePredicate = new DeviceErrorHandler();
    public static final DeviceErrorHandler errorLogger = new DeviceErrorHandler();

    @Override // io.reactivex.rxjava3.functions.Predicate
    public final boolean test(Object value) {
        // byteValue keeps only the low eight bits, so 273 passes just as 17 does.
        byte byteValue = ((Number) value).byteValue();
        return byteValue == 17 || byteValue == 26;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object item) {
        Throwable error = (Throwable) item;
        Intrinsics.checkNotNullParameter(error, "it");
        timber.log.Timber.Forest logger = timber.log.Timber.Forest;
        // Timber's tag applies only to the next log call, so it must come right before e.
        logger.tag("DeviceManager");
        logger.e(error);
    }
}
