/*
 * Wraps an error code and message in an ErrorCode and passes it, together with the raw text, to
 * the failure handler.
 */
package com.download.lib;

import com.tb.lib.data.ErrorCode;

import kotlin.jvm.functions.Function2;

public abstract class ErrorReporter {
    public static void reportError(String errorCode, String message, Function2 failed, String rawText) {
        failed.invoke(rawText, new ErrorCode(errorCode, message));
    }
}
