/*
 * Shows a failure prompt on the fragment's toast for an error, as a two-argument coroutine lambda
 * that takes the error and a continuation. Each invoke builds a fresh copy through create, stores
 * the error in that copy and runs invokeSuspend on it at once. No error is shared between calls,
 * and the body never suspends.
 */
package assist;

import com.pritezo.melritec.pro.ui.settings.assist.AssistFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.github.rennelio.tool.dialog.prompt.PromptAutoCancel;
import com.pritezo.melritec.pro.utils.PromptsKt;

public final class AssistErrorHandlerSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create on the new copy; invokeSuspend casts it to Throwable.
     */
    public Object error;
    public final AssistFragment fragment;

    public AssistErrorHandlerSuspend(AssistFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object error, Continuation completion) {
        AssistErrorHandlerSuspend suspendLambda = new AssistErrorHandlerSuspend(fragment, completion);
        suspendLambda.error = error;
        return suspendLambda;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        AssistErrorHandlerSuspend suspendLambda = (AssistErrorHandlerSuspend) create((Throwable) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        suspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // throwOnFailure rethrows only if a failed result is resumed in; invoke always passes
        // Unit, so the prompt is shown.
        ResultKt.throwOnFailure(result);
        Throwable throwable = (Throwable) this.error;
        PromptsKt.showFailed(fragment.getToast(), throwable, false, false, PromptAutoCancel.DEFAULT, 0);
        return Unit.INSTANCE;
    }
}
