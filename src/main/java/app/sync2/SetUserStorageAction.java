package app.sync2;

import kotlin.jvm.functions.Function2;

/**
 * Sends the user storage to the channel.
 */
public final class SetUserStorageAction extends xf.i_2 implements Function2 {
    public final Rf.y_2 scope;
    public final ApiService apiService;

    /**
     * The channel and value are fixed when the action is built.
     */
    public SetUserStorageAction(final Rf.y_2 channelScope, final ApiService apiService, final vf.e_2 continuation) {
        super(2, continuation);
        this.scope = channelScope;
        this.apiService = apiService;
    }

    @Override
    public final vf.e_2 create(final Object o, final vf.e_2 continuation) {
        // The first argument is ignored; copies reuse the same channel and value.
        return new SetUserStorageAction(this.scope, this.apiService, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((SetUserStorageAction) this.create((Pf.y_2) o, (vf.e_2) o2)).invokeSuspend(qf.o_2.a);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final wf.a_2 coroutineSingletons = wf.a_2.COROUTINE_SUSPENDED;
        d5.f_2.D(o);

        final ApiService apiService = this.apiService;
        ((Rf.x_2) this.scope).n(apiService);
        return qf.o_2.a;
    }

}
