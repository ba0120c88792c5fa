/*
 * Coroutine block bound to a SignUpFragment that shows a failure prompt for the Throwable it
 * receives. invoke creates a fresh instance through create, which stores the Throwable in value,
 * and then runs invokeSuspend. That step passes the Throwable to ErrorPrompts.showFailed with the
 * fragment's prompt helper, then returns Unit without suspending.
 */
package app.auth;

import app.prompt.ErrorPrompts;

import com.pritezo.melritec.pro.ui.auth.SignUpFragment;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

public final class SignUpErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Throwable captured by create; each invocation has its own copy of this field.
     */
    public Object value;
    public final SignUpFragment fragment;

    public SignUpErrorHandler(SignUpFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SignUpErrorHandler signUpErrorHandler = new SignUpErrorHandler(fragment, continuation);
        signUpErrorHandler.value = value;
        return signUpErrorHandler;
    }

    @Override
    public final Object invoke(Object throwable, Object continuation) {
        // A non-Throwable argument fails this cast with ClassCastException before any prompt is
        // shown.
        return ((SignUpErrorHandler)create((Throwable)throwable, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure in the resumed result is rethrown, and then no prompt is shown.
        ResultKt.throwOnFailure(result);
        Throwable throwable = (Throwable)value;
        KProperty[] delegatedProperties = SignUpFragment.delegatedProperties;
        // The prompt helper comes from the fragment, so this runs against whatever state the
        // fragment is in at that moment.
        ErrorPrompts.showFailed(fragment.getPromptHelper(), throwable);
        return Unit.INSTANCE;
    }
}
