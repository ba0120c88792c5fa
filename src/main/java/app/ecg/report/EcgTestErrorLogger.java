/*
 * RxJava error consumer that logs each received Throwable through Timber under the tag
 * "EcgTestHelper". The two shared instances differ only in logLevel, and every logLevel value
 * takes the same logging path.
 */
package app.ecg.report;

import io.reactivex.rxjava3.functions.Consumer;
import timber.log.Timber;
import app.log.Logger;

import kotlin.jvm.internal.Intrinsics;

public final class EcgTestErrorLogger implements Consumer {
    public final int logLevel;
    public static final EcgTestErrorLogger tagLogger;
    public static final EcgTestErrorLogger fallbackLogger;

    public EcgTestErrorLogger(int logLevel) {
        this.logLevel = logLevel;
    }

    @Override
    public final void accept(Object value) {
        switch (this.logLevel) {
            case 0:
                Throwable throwable = (Throwable) value;
                // A null value is rejected with an exception before anything is logged.
                Intrinsics.checkNotNullParameter(throwable, "it");
                Timber.Forest logger = Timber.Forest;
                // A Timber tag applies only to the next log call, so it has to come right before
                // e.
                logger.tag("EcgTestHelper");
                logger.e(throwable);
                return;
            default:
                throwable = (Throwable) value;
                Intrinsics.checkNotNullParameter(throwable, "it");
                logger = Timber.Forest;
                logger.tag("EcgTestHelper");
                logger.e(throwable);
                return;
        }
    }

    static {
        tagLogger = new EcgTestErrorLogger(0);
        fallbackLogger = new EcgTestErrorLogger(1);
    }

}
