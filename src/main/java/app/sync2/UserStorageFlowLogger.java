package app.sync2;

import kotlin.jvm.functions.Function2;

/**
 * Logs each user storage of the flow.
 */
public final class UserStorageFlowLogger extends xf.i_2 implements Function2 {
    public Object authState;

    /**
     * Callers pass the arity; create always uses 2.
     */
    public UserStorageFlowLogger(int i, vf.e_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final vf.e_2 create(Object obj, vf.e_2 continuation) {
        // Each run gets its own copy holding the current state.
        UserStorageFlowLogger userStorageFlowLogger = new UserStorageFlowLogger(2, continuation);
        userStorageFlowLogger.authState = obj;
        return userStorageFlowLogger;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UserStorageFlowLogger) create((AuthState) obj, (vf.e_2) obj2)).invokeSuspend(qf.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        wf.a_2 coroutineSingletons = wf.a_2.COROUTINE_SUSPENDED;
        d5.f_2.D(obj);
        AuthState authState = (AuthState) this.authState;
        pg.b_2 logger = pg.d_2.a;
        logger.t("UserStorageManager");
        // Logging only; the state is not changed and nothing is suspended.
        logger.g("flowUserStorage:" + authState);
        return qf.o_2.a;
    }

}
