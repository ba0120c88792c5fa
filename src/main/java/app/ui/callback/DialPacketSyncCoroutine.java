package app.ui.callback;

import kotlin.jvm.functions.Function2;

import coroutine.context.e_2;
import xf.i_2;

import com.pritezo.melritec.pro.ui.device.dial.push.DialPacketParentFragment;

/**
 * Launches the packet-loading coroutine in the received scope and returns at once without waiting
 * for it.
 */
public final class DialPacketSyncCoroutine extends i_2 implements Function2 {
    public Object scope;
    public final DialPacketParentFragment this$0;

    public DialPacketSyncCoroutine(DialPacketParentFragment dialPacketParentFragment, e_2 continuation) {
        super(2, continuation);
        this.this$0 = dialPacketParentFragment;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        DialPacketSyncCoroutine dialPacketSyncCoroutine = new DialPacketSyncCoroutine(this.this$0, continuation);
        dialPacketSyncCoroutine.scope = obj;
        return dialPacketSyncCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        DialPacketSyncCoroutine dialPacketSyncCoroutine = (DialPacketSyncCoroutine) create((Pf.y_2) obj, (e_2) continuation);
        qf.o_2 unit = qf.o_2.a;
        dialPacketSyncCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        wf.a_2 coroutineSingletons = wf.a_2.COROUTINE_SUSPENDED;
        d5.f_2.D(obj);
        Pf.z_2.s((Pf.y_2) this.scope, null, 0, new DialPacketLoadCoroutine(this.this$0, null), 3);
        return qf.o_2.a;
    }
}
