package app.sync2;

import kotlin.jvm.functions.Function2;

/**
 * Marks the app upgrade as ignored.
 */
public final class AppUpgradeIgnoreSetter extends xf.i_2 implements Function2 {
    public Object snapshot;

    /**
     * Callers pass the arity; create always uses 2.
     */
    public AppUpgradeIgnoreSetter(int i, vf.e_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final vf.e_2 create(Object obj, vf.e_2 continuation) {
        AppUpgradeIgnoreSetter appUpgradeIgnoreSetter = new AppUpgradeIgnoreSetter(2, continuation);
        appUpgradeIgnoreSetter.snapshot = obj;
        return appUpgradeIgnoreSetter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AppUpgradeIgnoreSetter) create(obj, (vf.e_2) obj2)).invokeSuspend(qf.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        wf.a_2 coroutineSingletons = wf.a_2.COROUTINE_SUSPENDED;
        d5.f_2.D(obj);
        ((J0.b_2) this.snapshot).b(AppPrefKeys.appUpgradeIgnore, Boolean.TRUE);
        return qf.o_2.a;
    }
}
