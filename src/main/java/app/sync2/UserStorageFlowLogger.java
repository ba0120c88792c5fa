/*
 * Logs each AuthState it receives to Timber under the tag UserStorageManager as
 * flowUserStorage:<state>, using the state's string form, and returns Unit without suspending.
 */
package app.sync2;

import kotlin.jvm.functions.Function2;

/**
 * Logs each user storage of the flow.
 */
public final class UserStorageFlowLogger extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create; invoke casts its argument to AuthState first, so a value of another type
     * fails before anything is logged.
     */
    public Object authState;

    public UserStorageFlowLogger(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        UserStorageFlowLogger userStorageFlowLogger = new UserStorageFlowLogger(2, continuation);
        userStorageFlowLogger.authState = obj;
        return userStorageFlowLogger;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UserStorageFlowLogger) create((AuthState) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        AuthState authState = (AuthState) this.authState;
        timber.log.Timber.Forest logger = timber.log.Timber.Forest;
        // The tag covers only the next log call, which is why it is set right before i.
        logger.tag("UserStorageManager");
        // Concatenation turns a null state into flowUserStorage:null instead of throwing.
        logger.i("flowUserStorage:" + authState);
        return kotlin.Unit.INSTANCE;
    }

}
