package app.preview;

import Ff.j_2;

/** Error-side consumers for the preview stream. */

public final class PreviewErrorHandler implements Pe.c_2 {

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
                // IGNORE_ERRORS only checks the argument, so the error is swallowed without
                // logging.
                j_2.f((Throwable) value, "it");
            }
            default -> {
                Throwable error = (Throwable) value;
                j_2.f(error, "it");
                pg.b_2 logger = pg.d_2.a;
                logger.t("Fc#PreviewImpl feat");
                // LOG_ERRORS logs the error and nothing more. The stream is neither retried nor
                // resumed from here.
                logger.r(error, "unknown error");
            }
        }
    }
}
