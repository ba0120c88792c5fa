/*
 * Coroutine block that receives a Throwable and shows it as a failure prompt through the home page
 * fragment's toast. invoke copies the block through create, binding the throwable to the copy,
 * then runs invokeSuspend on it directly. The body never suspends, and every call returns Unit.
 */
package aigc.result;

import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.AigcHomePageFragment;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import com.github.rennelio.tool.dialog.prompt.PromptAutoCancel;
import com.pritezo.melritec.pro.utils.PromptsKt;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class AigcHomePageErrorCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object throwable;
    public final AigcHomePageFragment aigcHomePageFragment;

    @Override
    public final Object invoke(Object th, Object continuation) {
        // Each call works on a fresh instance from create, so the instance invoke is called on
        // never stores a throwable.
        AigcHomePageErrorCollector collector = (AigcHomePageErrorCollector) create((Throwable) th, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    public AigcHomePageErrorCollector(AigcHomePageFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.aigcHomePageFragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AigcHomePageErrorCollector collector = new AigcHomePageErrorCollector(this.aigcHomePageFragment, continuation);
        // The throwable is stored on the new instance only. Concurrent calls therefore do not
        // overwrite each other's error.
        collector.throwable = obj;
        return collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // invoke resumes with Unit, which passes the check. A failure result would be rethrown
        // here instead of showing a prompt.
        ResultKt.throwOnFailure(result);
        Throwable e = (Throwable) this.throwable;
        PromptsKt.showFailed(this.aigcHomePageFragment.getToast(), e, false, false, PromptAutoCancel.DEFAULT, 0);
        return Unit.INSTANCE;
    }
}
