/*
 * Checked exception carrying a numeric error code. Both constructors are private, so only the
 * nested subclasses, each with a fixed code and message prefix, can create instances. File and
 * input problems use 1001 to 1003, conversion outcomes 2001 and 2002, initialisation and
 * permission errors 3001 and 3002, and wrapped unexpected errors 9999.
 */
package com.peldenix.oa.ffmpeg;

public class ConversionError extends Exception {
    private final int code;

    /**
     * Nested classes may call this private constructor, while outside code cannot.
     */
    private ConversionError(int code, String message) {
        super(message);
        this.code = code;
    }

    private ConversionError(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    // 获取错误码
    public int getCode() {
        return code;
    }

    // 内部类定义错误类型
    public static class FileNotFound extends ConversionError {
        public FileNotFound(String path) {
            super(1001, "File not found: " + path);
        }
    }

    public static class InvalidInput extends ConversionError {
        public InvalidInput(String path) {
            super(1002, "Invalid input file: " + path);
        }
    }

    public static class UnsupportedFormat extends ConversionError {
        public UnsupportedFormat(String format) {
            super(1003, "Unsupported format: " + format);
        }
    }

    public static class ConversionFailed extends ConversionError {
        public ConversionFailed(String reason) {
            super(2001, "Conversion failed: " + reason);
        }

        /**
         * Same code as the other ConversionFailed constructor, but keeps the underlying exception
         * as its cause.
         */
        public ConversionFailed(String reason, Throwable cause) {
            super(2001, "Conversion failed: " + reason, cause);
        }
    }

    public static class ConversionCancelled extends ConversionError {
        public ConversionCancelled() {
            super(2002, "Conversion was cancelled");
        }
    }

    public static class NotInitialized extends ConversionError {
        public NotInitialized() {
            super(3001, "FFmpeg converter not initialized");
        }
    }

    public static class PermissionDenied extends ConversionError {
        public PermissionDenied(String path) {
            super(3002, "Permission denied: " + path);
        }
    }

    public static class Unknown extends ConversionError {
        public Unknown(Throwable cause) {
            // The cause must be non-null, because its getMessage is read here. A cause without a
            // message produces "Unknown error: null".
            super(9999, "Unknown error: " + cause.getMessage(), cause);
        }
    }

    @Override
    public String toString() {
        // Includes the code and cause next to the message; the cause prints as "null" when absent.
        return "ConversionError(code=" + code + ", message='" + getMessage() + "', cause=" + getCause() + ")";
    }
}
