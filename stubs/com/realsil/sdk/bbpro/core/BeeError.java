// Stand-in for Realtek's bbpro SDK com.realsil.sdk.bbpro.core.BeeError (vendor SDK, not published): a result code with a message.
package com.realsil.sdk.bbpro.core;

public class BeeError {

    public static final int SUCCESS = 0;
    public static final int FAIL = 1;
    public static final int NOT_CONNECTED = 17;

    public final int code;
    public final String message;

    public BeeError(int code) {
        this(code, describe(code));
    }

    public BeeError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    private static String describe(int code) {
        switch (code) {
            case SUCCESS:
                return "success";
            case NOT_CONNECTED:
                return "device not connected";
            default:
                return "error 0x" + Integer.toHexString(code);
        }
    }

    @Override
    public String toString() {
        return "BeeError{code=" + code + ", message=" + message + '}';
    }
}
