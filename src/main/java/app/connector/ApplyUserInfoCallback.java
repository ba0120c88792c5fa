/*
 * Task that writes one log line under the connector tag, choosing the cancel message when kind is
 * 0 and the success message for any other kind; CANCEL and SUCCESS are shared ready-made
 * instances.
 */
package app.connector;

import functions.Task;
import timber.log.Timber;
import logging.Logger;

public final class ApplyUserInfoCallback implements Task {

    public static final ApplyUserInfoCallback CANCEL = new ApplyUserInfoCallback(0);

    public static final ApplyUserInfoCallback SUCCESS = new ApplyUserInfoCallback(1);

    public final int kind;

    public ApplyUserInfoCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        Timber.Forest logger = Timber.Forest;
        logger.tag("Fc#Connector");
        if (kind == 0) {
            logger.i("applyUserInfo cancel");
        } else {
            logger.i("applyUserInfo success");
        }
    }
}
