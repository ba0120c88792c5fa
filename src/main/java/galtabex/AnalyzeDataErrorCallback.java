/*
 * Two-argument adapter whose constructor fixes the branch: built from a Function3 it handles an
 * analysis failure, and built from a Function2 it forwards a (code, result) pair. The failure
 * branch logs the request id and ErrorCode through Timber and calls the wrapped three-argument
 * callback with the error code, the message and null. The other branch null-checks both strings
 * and passes them on unchanged.
 */
package galtabex;

import com.tb.lib.data.ErrorCode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

public final class AnalyzeDataErrorCallback extends Lambda implements Function2 {
    public final int $r8$classId;
    /**
     * Holds either function kind; invoke casts it back according to $r8$classId, so each
     * constructor pairs the right type with its branch.
     */
    public final Lambda $callback;

    public AnalyzeDataErrorCallback(Function3 function3) {
        super(2);
        this.$r8$classId = 0;
        this.$callback = (Lambda) function3;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.$r8$classId) {
            case 0:
                String requestId = (String) p1;
                ErrorCode errorCode = (ErrorCode) p2;
                Intrinsics.checkNotNullParameter(requestId, "requestId");
                Intrinsics.checkNotNullParameter(errorCode, "errorCode");
                // The wrapped Function3 gets null where AnalyzeDataSuccessCallback passes a
                // MemberInfo, so one receiver handles both (code, message, null) and ("0",
                // content, info).
                Timber.Forest.i("GaltaBex analyzeData fail  requestId = " + requestId + " errorCode = " + errorCode.getCode() + "    msg = " + errorCode.getMessage());
                ((Function3) this.$callback).invoke(errorCode.getCode(), errorCode.getMessage(), null);
                return Unit.INSTANCE;
            default:
                String code = (String) p1;
                String result = (String) p2;
                Intrinsics.checkNotNullParameter(code, "code");
                Intrinsics.checkNotNullParameter(result, "result");
                ((Function2) this.$callback).invoke(code, result);
                return Unit.INSTANCE;
        }
    }

    public AnalyzeDataErrorCallback(Function2 function2) {
        super(2);
        this.$r8$classId = 1;
        this.$callback = (Lambda) function2;
    }
}
