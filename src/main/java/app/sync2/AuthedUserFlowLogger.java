package app.sync2;

import kotlin.jvm.functions.Function2;

/**
 * Logs each authed user id of the flow.
 */
public final class AuthedUserFlowLogger extends xf.i_2 implements Function2 {
    public Object userId;

    /**
     * Callers pass the arity; create always uses 2.
     */
    public AuthedUserFlowLogger(int i, vf.e_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final vf.e_2 create(Object obj, vf.e_2 continuation) {
        AuthedUserFlowLogger authedUserFlowLogger = new AuthedUserFlowLogger(2, continuation);
        // The user id may be null and is logged as is.
        authedUserFlowLogger.userId = obj;
        return authedUserFlowLogger;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AuthedUserFlowLogger) create((Long) obj, (vf.e_2) obj2)).invokeSuspend(qf.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        wf.a_2 coroutineSingletons = wf.a_2.COROUTINE_SUSPENDED;
        d5.f_2.D(obj);
        Long l = (Long) this.userId;
        pg.b_2 logger = pg.d_2.a;
        logger.t("globalStorage");
        // Logging only; it returns without suspending.
        logger.g("flowAuthedUserId:" + l);
        return qf.o_2.a;
    }

}
