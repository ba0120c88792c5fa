/*
 * Coroutine body that receives each Async state of the dial push parameters and passes it, with
 * the fragment's progress dialog holder, to DbUtil.showAsync. create stores each state on a fresh
 * instance, and invoke runs it immediately and returns Unit.
 */
package app.ui.dial2;

import com.airbnb.mvrx.Async;
import com.pritezo.melritec.pro.ui.device.dial.component.DialComponentFragment;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import com.github.rennelio.tool.dialog.prompt.PromptDialogHolder;

import util.DbUtil;

public final class PushParamsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object params;
    public final DialComponentFragment fragment;

    public PushParamsCollector(
            DialComponentFragment dialComponentFragment,
            Continuation continuation
    ) {
        super(2, continuation);
        this.fragment = dialComponentFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PushParamsCollector collector = new PushParamsCollector(fragment, continuation);
        collector.params = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PushParamsCollector collector = (PushParamsCollector) create((Async) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value is checked for a failure first; invoke always passes Unit, so this does
        // not throw on that path.
        ResultKt.throwOnFailure(obj);
        // progressToast is a Lazy, so its dialog holder is built on first use and then reused for
        // every later state.
        DbUtil.showAsync((Async) params, (PromptDialogHolder) ((Lazy) fragment.progressToast).getValue());
        return Unit.INSTANCE;
    }
}
