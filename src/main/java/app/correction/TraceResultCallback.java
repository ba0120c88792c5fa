/*
 * This two-argument function reports a start or stop trace result to a waiting coroutine. It reads
 * the first argument as a numeric code, decides whether it means success, logs it and resumes the
 * continuation with a Boolean. The second argument is never read, and each call returns Unit.
 */
package app.correction;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * =========================================================================================================
 * Baidu trace API callback that resumes the waiting coroutine with the start or stop result.
 * =========================================================================================================
 */
public final class TraceResultCallback extends Lambda implements Function2 {

    /** 0 handles the start of the trace, any other value its stop. */
    public final int action;
    /**
     * The continuation is resumed on every invoke. A Kotlin continuation may be resumed only once,
     * so each instance can serve only a single call.
     */
    public final Continuation continuation;

    public TraceResultCallback(Continuation c, int action) {
        super(2);
        this.action = action;
        continuation = c;
    }

    @Override
    public final Object invoke(Object p1, Object p2)
    {
        if (this.action == 0) {
            int code = ((Number)p1).intValue();
            // A start counts code 10006 as success as well as 0, while a stop accepts only 0. Any
            // other code resumes with false.
            boolean success = code == 0 || code == 10006;
            Boolean result = Boolean.valueOf(success);
            timber.log.Timber.Forest logger = timber.log.Timber.Forest;
            logger.tag("EagleEyeRepository");
            final String msg1 = success ? "ok" : "fail";
            logger.d("startTrace: " + msg1 + " code=" + code);
            this.continuation.resumeWith(result);
            return Unit.INSTANCE;
        }
        else {
            int code = ((Number)p1).intValue();
            boolean success = code == 0;
            Boolean result = Boolean.valueOf(success);
            timber.log.Timber.Forest logger = timber.log.Timber.Forest;
            logger.tag("EagleEyeRepository");
            logger.d("stopTrace: code=" + code);
            this.continuation.resumeWith(result);
            return Unit.INSTANCE;
        }
    }
}
