/*
 * Two-argument adapter for speech-to-text results, with classId choosing success (0) or failure
 * (any other value). On success it logs the recognized text and passes "0" and the text to the
 * wrapped function. On failure it logs the ErrorCode with the request id and passes the error's
 * code and message instead. The request id is checked but never forwarded, so the receiver
 * separates the outcomes by the first argument alone.
 */
package galtabex;

import com.tb.lib.data.ErrorCode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

public final class SpeechToTextCallback extends Lambda implements Function2 {
    public final int $r8$classId;
    public final Function2 $callback;

    /**
     * The branch id comes in as a constructor argument, so a caller can build both forms around
     * the same callback.
     */
    public SpeechToTextCallback(Function2 callback, int classId) {
        super(2);
        this.$r8$classId = classId;
        this.$callback = callback;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.$r8$classId) {
            case 0:
                String requestId = (String) p1;
                String text = (String) p2;
                Intrinsics.checkNotNullParameter(requestId, "requestId");
                Intrinsics.checkNotNullParameter(text, "text");
                Timber.Forest.i("GaltaBex speechToText Success   text = ".concat(text));
                this.$callback.invoke("0", text);
                return Unit.INSTANCE;
            default:
                String requestId2 = (String) p1;
                ErrorCode errorCode = (ErrorCode) p2;
                Intrinsics.checkNotNullParameter(requestId2, "requestId");
                Intrinsics.checkNotNullParameter(errorCode, "errorCode");
                Timber.Forest.i("GaltaBex speechToText Failure  errorCode = " + errorCode.getCode() + "   " + errorCode.getMessage() + "  requestId = " + requestId2);
                this.$callback.invoke(errorCode.getCode(), errorCode.getMessage());
                return Unit.INSTANCE;
        }
    }
}
