/*
 * Logs each Long user id it receives to Timber under the tag globalStorage, in the form
 * flowAuthedUserId:<id>, and returns Unit without suspending.
 */
package app.sync2;

import kotlin.jvm.functions.Function2;

/**
 * Logs each authed user id of the flow.
 */
public final class AuthedUserFlowLogger extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create; invoke casts its argument to Long before create, so a value of another type
     * fails before anything is logged.
     */
    public Object userId;

    public AuthedUserFlowLogger(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        AuthedUserFlowLogger authedUserFlowLogger = new AuthedUserFlowLogger(2, continuation);
        authedUserFlowLogger.userId = obj;
        return authedUserFlowLogger;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AuthedUserFlowLogger) create((Long) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        Long l = (Long) this.userId;
        timber.log.Timber.Forest logger = timber.log.Timber.Forest;
        // Timber's tag applies only to the next log call, so it has to be set immediately before
        // i.
        logger.tag("globalStorage");
        // String concatenation turns a null id into flowAuthedUserId:null, while 42 gives
        // flowAuthedUserId:42.
        logger.i("flowAuthedUserId:" + l);
        return kotlin.Unit.INSTANCE;
    }

}
