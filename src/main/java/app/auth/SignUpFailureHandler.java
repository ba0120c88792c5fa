/*
 * Coroutine block bound to a SignUpFragment that reports a received Throwable through
 * ErrorPrompts.showFailed with the fragment's prompt helper. invoke creates a new instance through
 * create, which stores the Throwable in value, and then runs invokeSuspend. That step shows the
 * prompt and returns Unit in one pass. Its handling is identical to SignUpErrorHandler.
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

public final class SignUpFailureHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the Throwable set by create; it is read only in invokeSuspend.
     */
    public Object value;
    public final SignUpFragment fragment;

    public SignUpFailureHandler(SignUpFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SignUpFailureHandler signUpFailureHandler = new SignUpFailureHandler(fragment, continuation);
        signUpFailureHandler.value = value;
        return signUpFailureHandler;
    }

    @Override
    public final Object invoke(Object throwable, Object continuation) {
        // Arguments must be a Throwable and a Continuation; any other type throws
        // ClassCastException.
        return ((SignUpFailureHandler)create((Throwable)throwable, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before value is read.
        ResultKt.throwOnFailure(result);
        Throwable throwable = (Throwable)value;
        KProperty[] delegatedProperties = SignUpFragment.delegatedProperties;
        // Any Throwable, including one with no message, is passed on as is.
        ErrorPrompts.showFailed(fragment.getPromptHelper(), throwable);
        return Unit.INSTANCE;
    }
}
