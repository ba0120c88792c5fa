/*
 * Suspend lambda that reports a Throwable to the user of a FillUserFragment. Each call to invoke
 * creates a fresh copy that holds the throwable in L$0 and runs it at once. The copy passes the
 * fragment's toast prompt and the throwable to DbUtil.showFailedPrompt, never suspends, and
 * returns Unit.
 */
package app.auth;

import com.pritezo.melritec.pro.ui.auth.FillUserFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.reflect.KProperty;
import util.DbUtil;

import kotlin.jvm.functions.Function2;

public final class FillUserErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final FillUserFragment this$0;

    public FillUserErrorHandler(FillUserFragment fillUserFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = fillUserFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        FillUserErrorHandler fillUserErrorHandler = new FillUserErrorHandler(this.this$0, continuation);
        // The argument is stored on the new copy, not on this instance, so separate calls never
        // share a throwable.
        fillUserErrorHandler.L$0 = obj;
        return fillUserErrorHandler;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Unit serves as the resume value because the body uses it only for the failure check.
        return ((FillUserErrorHandler) create((Throwable) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resume value is a failure result, it is rethrown here and no prompt is shown.
        ResultKt.throwOnFailure(obj);
        Throwable throwable = (Throwable) this.L$0;
        KProperty[] kPropertyArr = FillUserFragment.$$delegatedProperties;
        DbUtil.showFailedPrompt(this.this$0.getPromptToast(), throwable);
        return Unit.INSTANCE;
    }
}
