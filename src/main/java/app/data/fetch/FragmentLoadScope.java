package app.data.fetch;

import kotlin.jvm.functions.Function2;

/**
 * Coroutine that launches the device command launcher in the scope it is given.
 */
public final class FragmentLoadScope extends xf.i_2 implements Function2 {
    public Object L$0;
    public final DateNavFragment fragment;

    public FragmentLoadScope(DateNavFragment dateNavFragment, vf.e_2 continuation) {
        super(2, continuation);
        this.fragment = dateNavFragment;
    }

    @Override
    public final vf.e_2 create(Object obj, vf.e_2 continuation) {
        FragmentLoadScope fragmentLoadScope = new FragmentLoadScope(this.fragment, continuation);
        // The scope is kept so invokeSuspend can launch into it.
        fragmentLoadScope.L$0 = obj;
        return fragmentLoadScope;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((FragmentLoadScope) create((Pf.y_2) obj, (vf.e_2) obj2)).invokeSuspend(qf.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        wf.a_2 coroutineSingletons = wf.a_2.COROUTINE_SUSPENDED;
        d5.f_2.D(obj);
        // Fire-and-forget launch; this body completes without waiting for the child job.
        Pf.z_2.s((Pf.y_2) this.L$0, null, 0, new DeviceCommandLauncher(this.fragment, null), 3);
        return qf.o_2.a;
    }
}
