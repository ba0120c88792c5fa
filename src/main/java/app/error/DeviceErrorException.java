/*
 * Wraps a device-reported error code and message in an IOException, and adds a test that
 * recognises one particular time-validation failure.
 */
package app.error;

import kotlin.text.StringsKt;

import java.io.IOException;

public final class DeviceErrorException extends IOException {

    public final int isTimeNotValidate;
    public final String errorMsg;

    public DeviceErrorException(int isTimeNotValidate, String errorMsg) {
        this.isTimeNotValidate = isTimeNotValidate;
        this.errorMsg = errorMsg;
    }

    /**
     * True only for code -1 with a message that holds "time" in any case plus lower-case "not" and
     * "validate"; e.g. "Time not validate" matches, but "TIME NOT VALIDATE" does not.
     */
    public boolean isTimeValidationError() {
        return isTimeNotValidate == -1
                && errorMsg != null
                && StringsKt.contains(errorMsg, "time", true)
                && StringsKt.contains(errorMsg, "not", false)
                && StringsKt.contains(errorMsg, "validate", false);
    }

    @Override
    public String getMessage() {
        return "errorCode=" + isTimeNotValidate + ",errorMsg=" + errorMsg;
    }
}
