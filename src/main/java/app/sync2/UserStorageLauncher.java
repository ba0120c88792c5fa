package app.sync2;

import kotlin.jvm.functions.Function2;

/**
 * Launches the authed user waiter of the [SettingsStore] in the given scope.
 */
public final class UserStorageLauncher extends xf.i_2 implements Function2 {
    public Object scope;
    public final SettingsStore settingsStore;
    public final Long userId;


    /**
     * The store and user id are captured so each created copy launches for the same user.
     */
    public UserStorageLauncher(final SettingsStore settingsStore, final Long l, final vf.e_2 continuation) {
        super(2, continuation);
        this.settingsStore = settingsStore;
        this.userId = l;

    }

    @Override
    public final vf.e_2 create(final Object o, final vf.e_2 continuation) {
        final UserStorageLauncher userStorageLauncher = new UserStorageLauncher(this.settingsStore, this.userId, continuation);
        userStorageLauncher.scope = o;
        return userStorageLauncher;

    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The first argument is cast to the scope type before creating the per-call copy.
        return ((UserStorageLauncher) this.create((Pf.y_2) o, (vf.e_2) o2)).invokeSuspend(qf.o_2.a);

    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final wf.a_2 coroutineSingletons = wf.a_2.COROUTINE_SUSPENDED;
        d5.f_2.D(o);

        final Pf.y_2 coroutineScope = (Pf.y_2) this.scope;
        final Long userId = this.userId;
        // The launch happens in the given scope and its result is returned at once; the data flow
        // coroutine runs on its own.
        return Pf.z_2.s(coroutineScope, null, 0, (Function2) new DataFlowCoroutine(this.settingsStore, userId, (vf.e_2) null), 3);

    }
}
