/*
 * Suspend lambda that takes a Throwable and shows it on the ECG fragment's prompt through
 * DbUtil.showError. create binds the throwable to a fresh instance, invoke runs that instance at
 * once, and invokeSuspend finishes without suspending.
 */
package app.ecg.report;

import com.pritezo.melritec.pro.ui.data.ecg.EcgFragment;

import app.helper.DbUtil;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.reflect.KProperty;

import kotlin.jvm.functions.Function2;

public final class EcgFragmentErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Throwable bound by create; each invocation works on its own instance.
     */
    public Object value;
    public final EcgFragment fragment;

    public EcgFragmentErrorCoroutine(EcgFragment ecgFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = ecgFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        EcgFragmentErrorCoroutine completion = new EcgFragmentErrorCoroutine(this.fragment, continuation);
        completion.value = obj;
        return completion;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((EcgFragmentErrorCoroutine) create((Throwable) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when resumed with a failure result instead of showing the bound throwable.
        ResultKt.throwOnFailure(obj);
        Throwable th = (Throwable) this.value;
        KProperty[] kPropertyArr = EcgFragment.delegatedProperties;
        // Every throwable goes to the same error display; no exception type is filtered or mapped
        // here.
        DbUtil.showError(this.fragment.getPrompt(), th);
        return Unit.INSTANCE;
    }
}
