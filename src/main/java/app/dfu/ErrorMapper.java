/*
 * Packs six unrelated RxJava mapping functions into one class, each selected by kind and exposed
 * as a shared constant. They cover translating errors, turning a finished download into a Uri,
 * checking a result code, testing for a connection, wrapping a percent as progress, and
 * subtracting three. An instance holds nothing beyond its kind, so one constant can be reused
 * across streams.
 */
package app.dfu;

import android.net.Uri;

import java.io.File;

import error.ErrorCodes;

import app.download2.DownloadException;

import app.download2.DownloadProgress;

import ble.connection.ConnectionState;

import app.permission.ErrorFactory;

public final class ErrorMapper implements io.reactivex.rxjava3.functions.Function {

    public static final ErrorMapper MAP_ERROR = new ErrorMapper(0);
    public static final ErrorMapper TO_URI = new ErrorMapper(1);
    public static final ErrorMapper CHECK_RESULT = new ErrorMapper(2);
    public static final ErrorMapper IS_CONNECTED = new ErrorMapper(3);
    public static final ErrorMapper TO_PROGRESS = new ErrorMapper(4);
    public static final ErrorMapper OFFSET_BY_THREE = new ErrorMapper(5);

    public final int kind;

    public ErrorMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0: {
                Throwable th = (Throwable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "it");
                ErrorCodes error;
                // DownloadException codes map to fixed pairs: 0 gives (1,3), 1 gives (1,4), 2
                // gives (2,1) and any other code gives (2,2), each carrying the cause and detail.
                // Every other throwable goes to ErrorFactory.C.
                if (th instanceof DownloadException) {
                    DownloadException downloadException = (DownloadException) th;
                    String detail = downloadException.detail;
                    int code = downloadException.code;
                    if (code == 0) {
                        error = new ErrorCodes(1, 3, th.getCause(), detail);
                    } else if (code == 1) {
                        error = new ErrorCodes(1, 4, th.getCause(), detail);
                    } else if (code == 2) {
                        error = new ErrorCodes(2, 1, th.getCause(), detail);
                    } else {
                        error = new ErrorCodes(2, 2, th.getCause(), detail);
                    }
                } else {
                    error = ErrorFactory.C(2, th, 2);
                }
                return error;
            }
            case 1: {
                DownloadProgress downloadProgress = (DownloadProgress) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(downloadProgress, "it");
                // The progress result is cast to File, so any other type fails with
                // ClassCastException.
                return Uri.fromFile((File) downloadProgress.result);
            }
            case 2: {
                int result = ((Number) obj).intValue();
                // Only 0 passes, returned unchanged. A result of 1 throws with 2, a result of 2
                // throws with 5, and any other value throws with Integer.MAX_VALUE, so every
                // non-zero result ends the stream with an error.
                if (result == 0) {
                    return 0;
                }
                if (result == 1) {
                    throw ErrorFactory.K(2, null, 6);
                }
                if (result != 2) {
                    throw ErrorFactory.K(Integer.MAX_VALUE, null, 6);
                }
                throw ErrorFactory.K(5, null, 6);
            }
            case 3: {
                ConnectionState connectionState = (ConnectionState) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(connectionState, "it");
                // Compares by identity with CONNECTED, so every other state maps to false.
                return Boolean.valueOf(connectionState == ConnectionState.CONNECTED);
            }
            case 4: {
                int percent = ((Number) obj).intValue();
                // The second argument is true only at exactly 100, for example 99 gives (99,
                // false) and 100 gives (100, true).
                return new DownloadProgress(percent, percent == 100);
            }
            default:
                // Any kind above 4 lands here, not just 5. For example, 5 becomes 2, and inputs
                // below 3 turn negative.
                return Integer.valueOf(((Number) obj).intValue() - 3);
        }
    }
}
