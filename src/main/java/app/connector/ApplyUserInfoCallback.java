package app.connector;

import functions.Task;
import logging.LogHolder;
import logging.Logger;

/**
 * Task that only logs the outcome of applying user info; kind 0 logs cancel, any other value logs
 * success.
 */
public final class ApplyUserInfoCallback implements Task {

    public static final ApplyUserInfoCallback CANCEL = new ApplyUserInfoCallback(0);

    public static final ApplyUserInfoCallback SUCCESS = new ApplyUserInfoCallback(1);

    public final int kind;

    public ApplyUserInfoCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        Logger logger = LogHolder.logger;
        logger.setTag("Fc#Connector");
        if (kind == 0) {
            logger.info("applyUserInfo cancel");
        } else {
            logger.info("applyUserInfo success");
        }
    }
}
