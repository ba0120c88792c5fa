/*
 * Download failure carrying a numeric code and message, with toString printing both.
 */
package app.download2;

public final class DownloadException extends Exception {
    public final int errorCode;
    public final String errorMessage;

    /**
     * Mask bits clear arguments: bit 1 forces errorCode to Integer.MAX_VALUE, bit 2 a null
     * message, bit 4 a null cause. For example, mask 5 keeps only the message, as in the "rename
     * fail" error.
     */
    public DownloadException(int code, String message, Exception cause, int mask) {
        super((mask & 4) != 0 ? null : cause);
        code = (mask & 1) != 0 ? Integer.MAX_VALUE : code;
        message = (mask & 2) != 0 ? null : message;
        this.errorCode = code;
        this.errorMessage = message;
    }

    @Override
    public final String toString() {
        return "errorCode:" + this.errorCode + " errorMessage:" + this.errorMessage;
    }
}
