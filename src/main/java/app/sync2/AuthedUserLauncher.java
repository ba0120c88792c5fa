package app.sync2;

import kotlin.jvm.functions.Function2;

/**
 * Launches the authed user waiter of the [DataSyncManager] in the given scope.
 */
public final class AuthedUserLauncher extends xf.i_2 implements Function2 {
    public Object scope;
    public final DataSyncManager manager;
    public final Long userId;

    /**
     * The manager and user id are captured so every created copy waits for the same user.
     */
    public AuthedUserLauncher(DataSyncManager dataSyncManager, Long l, vf.e_2 continuation) {
        super(2, continuation);
        this.manager = dataSyncManager;
        this.userId = l;
    }

    @Override
    public final vf.e_2 create(Object obj, vf.e_2 continuation) {
        AuthedUserLauncher authedUserLauncher = new AuthedUserLauncher(this.manager, this.userId, continuation);
        authedUserLauncher.scope = obj;
        return authedUserLauncher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to the scope type before creating the per-call copy.
        return ((AuthedUserLauncher) create((Pf.y_2) obj, (vf.e_2) obj2)).invokeSuspend(qf.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        wf.a_2 coroutineSingletons = wf.a_2.COROUTINE_SUSPENDED;
        d5.f_2.D(obj);
        // The launched coroutine runs in the supplied scope; this returns the launch result
        // without waiting for the user.
        return Pf.z_2.s((Pf.y_2) this.scope, null, 0, new AwaitAuthedUserCoroutine(this.manager, this.userId, null), 3);
    }
}
