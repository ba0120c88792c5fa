/*
 * Reports an error by showing a failure prompt on the fragment's toast, as a two-argument
 * coroutine lambda taking the error and a continuation. invoke makes a new copy through create
 * that holds the error, then calls invokeSuspend on it directly. Calls therefore keep separate
 * errors, and nothing in the body suspends.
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

public final class AssistErrorToastSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object error;
    public final AssistFragment fragment;

    public AssistErrorToastSuspend(AssistFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object error, Continuation completion) {
        AssistErrorToastSuspend suspendLambda = new AssistErrorToastSuspend(fragment, completion);
        suspendLambda.error = error;
        return suspendLambda;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Casting to Throwable makes any other first argument fail with ClassCastException before
        // a copy is built.
        AssistErrorToastSuspend suspendLambda = (AssistErrorToastSuspend) create((Throwable) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        suspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Throwable error = (Throwable) this.error;
        PromptsKt.showFailed(fragment.getToast(), error, false, false, PromptAutoCancel.DEFAULT, 0);
        return Unit.INSTANCE;
    }
}
