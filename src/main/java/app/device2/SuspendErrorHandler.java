/*
 * Logs a throwable caught by a Kotlin flow catch step. invoke takes the collector, the cause and a
 * continuation, then builds a fresh handler with a matching kind. It stores the cause in that
 * handler's throwable field and runs its invokeSuspend at once with Unit. invokeSuspend logs the
 * stored throwable according to kind and returns Unit without ever suspending.
 */
package app.device2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

// Handles a throwable caught from a flow; kind selects how it is logged.
public final class SuspendErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Branches cover 0, 1 and any other value; 1 and all other values log the same way.
     */
    public final int kind;
    /**
     * Set by invoke on the new instance just before invokeSuspend reads it.
     */
    public Throwable throwable;

    /**
     * arity goes to SuspendLambda; invoke always passes 3 to match its three arguments.
     */
    public SuspendErrorHandler(int arity, Continuation continuation, int kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object collector, Object cause, Object completion) {
        Continuation continuation = (Continuation) completion;
        switch (this.kind) {
            case 0:
                FlowCollector flowCollector = (FlowCollector) collector;
                Throwable throwable = (Throwable) cause;
                // Building a new instance per call keeps throwable from being shared when one
                // handler object serves several failures.
                SuspendErrorHandler suspendErrorHandler = new SuspendErrorHandler(3, continuation, 0);
                suspendErrorHandler.throwable = throwable;
                Unit unit = Unit.INSTANCE;
                // Runs to completion on this thread because no branch suspends; the Unit it
                // returns is the same value invoke returns.
                suspendErrorHandler.invokeSuspend(unit);
                return unit;
            case 1:
                FlowCollector flowCollector2 = (FlowCollector) collector;
                Throwable throwable2 = (Throwable) cause;
                SuspendErrorHandler suspendErrorHandler2 = new SuspendErrorHandler(3, continuation, 1);
                suspendErrorHandler2.throwable = throwable2;
                Unit unit2 = Unit.INSTANCE;
                suspendErrorHandler2.invokeSuspend(unit2);
                return unit2;
            default:
                FlowCollector flowCollector3 = (FlowCollector) collector;
                Throwable throwable3 = (Throwable) cause;
                // The default case always builds kind 2. For example, a handler of kind 5 creates
                // one of kind 2, which logs the same way through the default branch below.
                SuspendErrorHandler suspendErrorHandler3 = new SuspendErrorHandler(3, continuation, 2);
                suspendErrorHandler3.throwable = throwable3;
                Unit unit3 = Unit.INSTANCE;
                suspendErrorHandler3.invokeSuspend(unit3);
                return unit3;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows the exception if result is a failure Result; the Unit passed in by
                // invoke lets it continue.
                kotlin.ResultKt.throwOnFailure(result);
                // Kind 0 passes the throwable at DEBUG level; the other kinds go to the shared
                // logger.
                timber.log.Timber.Forest.log(android.util.Log.DEBUG, this.throwable);
                return unit;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                // e(Throwable) logs at error priority with the throwable's stack trace and no
                // message.
                timber.log.Timber.Forest.e(this.throwable);
                return unit;
            default:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                timber.log.Timber.Forest.e(this.throwable);
                return unit;
        }
    }
}
