package app.data.fetch;

import app.util.DbUtil;

import kotlin.jvm.functions.Function2;

/**
 * Coroutine error callback that shows the thrown error through the fragment's H() result.
 */
public final class FragmentErrorHandler extends xf.i_2 implements Function2 {
    public Object L$0;
    public final DateNavFragment fragment;

    public FragmentErrorHandler(DateNavFragment dateNavFragment, vf.e_2 continuation) {
        super(2, continuation);
        this.fragment = dateNavFragment;
    }

    @Override
    public final vf.e_2 create(Object obj, vf.e_2 continuation) {
        FragmentErrorHandler fragmentErrorHandler = new FragmentErrorHandler(this.fragment, continuation);
        fragmentErrorHandler.L$0 = obj;
        return fragmentErrorHandler;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Throwable; any other type throws ClassCastException.
        return ((FragmentErrorHandler) create((Throwable) obj, (vf.e_2) obj2)).invokeSuspend(qf.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        wf.a_2 coroutineSingletons = wf.a_2.COROUTINE_SUSPENDED;
        d5.f_2.D(obj);
        Throwable throwable = (Throwable) this.L$0;
        Mf.c_2[] properties = DateNavFragment.delegatedProperties;
        // Only reports the error; it does not retry or change state.
        DbUtil.showError(this.fragment.H(), throwable);
        return qf.o_2.a;
    }
}
