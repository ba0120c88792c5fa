package app.notification;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Consumer;
import timber.log.Timber;

/**
 * Shared RxJava error consumer that logs each throwable it receives under the Fc#Telephony tag.
 */
public final class TelephonyErrorLogger implements Consumer {

    public static final TelephonyErrorLogger INSTANCE = new TelephonyErrorLogger();

    @Override
    public final void accept(Object item) {
        // The cast fails for an item that is not a Throwable, and the check that follows rejects
        // null.
        Throwable error = (Throwable) item;
        Intrinsics.checkNotNullParameter(error, "it");
        Timber.Forest logger = Timber.Forest;
        logger.tag("Fc#Telephony");
        logger.e(error);
    }
}
