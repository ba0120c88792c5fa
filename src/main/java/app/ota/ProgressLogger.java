/*
 * A shared, stateless Consumer that logs each received number as an integer progress value under
 * the OTASender tag; a non-Number value throws ClassCastException.
 */
package app.ota;

import io.reactivex.rxjava3.functions.Consumer;

import timber.log.Timber;

public final class ProgressLogger implements Consumer {
    public static final ProgressLogger instance = new ProgressLogger();

    @Override
    public final void accept(Object value) {
        int intValue = ((Number) value).intValue();
        Timber.Forest logger = Timber.Forest;
        logger.tag("OTASender");
        logger.i("progress=%d", Integer.valueOf(intValue));
    }
}
