package app.ui.callback;

import kotlin.jvm.functions.Function2;

import coroutine.context.e_2;
import xf.i_2;

/**
 * Starts two child coroutines in the caller's scope, one for custom dials and one for pushed
 * dials, so both run concurrently.
 */
public final class DialSyncStartCoroutine extends i_2 implements Function2 {
    public Object scope;
    public final DialCustomFragmentHost this$0;

    public DialSyncStartCoroutine(DialCustomFragmentHost dialCustomFragmentHost, e_2 continuation) {
        super(2, continuation);
        this.this$0 = dialCustomFragmentHost;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        DialSyncStartCoroutine dialSyncStartCoroutine = new DialSyncStartCoroutine(this.this$0, continuation);
        dialSyncStartCoroutine.scope = obj;
        return dialSyncStartCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // invoke builds a fresh coroutine for each call and runs it immediately, returning Unit.
        DialSyncStartCoroutine dialSyncStartCoroutine = (DialSyncStartCoroutine) create((Pf.y_2) obj, (e_2) continuation);
        qf.o_2 unit = qf.o_2.a;
        dialSyncStartCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        wf.a_2 coroutineSingletons = wf.a_2.COROUTINE_SUSPENDED;
        d5.f_2.D(obj);
        Pf.y_2 coroutineScope = (Pf.y_2) this.scope;
        // Each launch runs independently; if one child fails, the launch in this scope still goes
        // ahead for the other.
        Pf.z_2.s(coroutineScope, null, 0, new DialCustomSyncCoroutine(this.this$0, null), 3);
        Pf.z_2.s(coroutineScope, null, 0, new DialPushSyncCoroutine(this.this$0, null), 3);
        return qf.o_2.a;
    }
}
