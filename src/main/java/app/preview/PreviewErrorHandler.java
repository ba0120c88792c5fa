/*
 * Error consumers for the preview stream, chosen by kind: kind 0 only checks that the throwable is
 * non-null and then drops it, while every other kind also logs it under the preview feature tag.
 */
package app.preview;

import kotlin.jvm.internal.Intrinsics;

/** Error-side consumers for the preview stream. */

public final class PreviewErrorHandler implements io.reactivex.rxjava3.functions.Consumer {

    public static final PreviewErrorHandler IGNORE_ERRORS = new PreviewErrorHandler(0);

    public static final PreviewErrorHandler LOG_ERRORS = new PreviewErrorHandler(1);

    public final int kind;

    public PreviewErrorHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0 -> {
                Intrinsics.checkNotNullParameter((Throwable) value, "it");
            }
            default -> {
                Throwable error = (Throwable) value;
                Intrinsics.checkNotNullParameter(error, "it");
                timber.log.Timber.Forest logger = timber.log.Timber.Forest;
                logger.tag("Fc#PreviewImpl feat");
                // The throwable is passed to the logger, so its stack trace is logged with the
                // message.
                logger.e(error, "unknown error");
            }
        }
    }
}
