package app.ota;

import callbacks.Consumer2;

import logging.LogHolder;
import logging.Logger;

/**
 * Stateless, so one shared instance serves all callers; the value must be a Number.
 */
public final class ProgressLogger implements Consumer2 {
    public static final ProgressLogger instance = new ProgressLogger();

    @Override
    public final void accept(Object value) {
        int intValue = ((Number) value).intValue();
        Logger logger = LogHolder.logger;
        logger.tag("OTASender");
        logger.info("progress=%d", Integer.valueOf(intValue));
    }
}
