package app.notification;

import kotlin.jvm.internal.Intrinsics;
import functions.Consumer2;
import timber.log.Timber;
import logging.Logger;

/**
 * Shared logger for telephony errors, tagged "Fc#Telephony".
 */
public final class TelephonyErrorLogger implements Consumer2 {

    public static final TelephonyErrorLogger INSTANCE = new TelephonyErrorLogger();

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, "it");
        Timber.Forest logger = Timber.Forest;
        logger.tag("Fc#Telephony");
        logger.e(th);
    }
}
