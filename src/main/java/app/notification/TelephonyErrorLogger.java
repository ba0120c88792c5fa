package app.notification;

import kotlin.jvm.internal.Intrinsics;
import functions.Consumer2;
import logging.LogHolder;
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
        Logger logger = LogHolder.logger;
        logger.tag("Fc#Telephony");
        logger.logThrowable(th);
    }
}
