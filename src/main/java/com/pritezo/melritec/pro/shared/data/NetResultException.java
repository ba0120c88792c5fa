/*
 * Carries a server error code and message as an IOException, so network failures and refused
 * requests travel the same catch path; with no message the text reads like errorCode=1005
 * errorMsg=null.
 */
package com.pritezo.melritec.pro.shared.data;

import java.io.IOException;

/**
 * The server answered with a non-zero errorCode. Kept in Java so that Kotlin callers can read
 * isSyncTimeException both as a property and as a call.
 */
public final class NetResultException extends IOException {

    /**
     * The server refused an upload because the data is older than what it already holds (the
     * phone's clock or the sync time is off). It is the one code in 1001..1007 that the error
     * prompts leave out of their list and handle as a sync time failure.
     */
    public static final int ERROR_SYNC_TIME = 1002;

    private final int errorCode;

    private final String errorMsg;

    public NetResultException(int errorCode, String errorMsg) {
        super("errorCode=" + errorCode + " errorMsg=" + errorMsg);
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * True only for 1002; codes such as 1004 and 1005 thrown by the sign-up checks give false.
     */
    public boolean isSyncTimeException() {
        return errorCode == ERROR_SYNC_TIME;
    }
}
