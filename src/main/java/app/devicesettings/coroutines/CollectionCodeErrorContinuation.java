/*
 * Suspend block with two arguments that takes a failure and shows it through DbUtil.showError in
 * the host context of the owning CollectionCodeFragment. Each invoke builds a fresh instance
 * through create, which stores the throwable in error, then runs invokeSuspend once. The body
 * never suspends, so the result is always Unit.
 */
package app.devicesettings.coroutines;

import com.pritezo.melritec.pro.ui.device.settings.CollectionCodeFragment;

import app.data.util.DbUtil;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

public final class CollectionCodeErrorContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Filled by create before invokeSuspend runs; invoke casts its first argument to Throwable
     * before it is stored here.
     */
    public Object error;
    public final CollectionCodeFragment fragment;

    @Override public final Object invokeSuspend(Object object) {
        CoroutineSingletons type = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure, so the error is shown only on a normal
        // resume.
        ResultKt.throwOnFailure(object);
        Throwable th = (Throwable) this.error;
        KProperty<Object>[] properties = CollectionCodeFragment.delegatedProperties;
        DbUtil.showError(fragment.getHostContext(), th);
        return Unit.INSTANCE;
    }

    @Override public final Continuation create(Object error, Continuation continuation) {
        CollectionCodeErrorContinuation coroutine = new CollectionCodeErrorContinuation(this.fragment, continuation);
        coroutine.error = error;
        return coroutine;
    }

    @Override public final Object invoke(Object value, Object completion) {
        CollectionCodeErrorContinuation coroutine = (CollectionCodeErrorContinuation) create((Throwable) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    public CollectionCodeErrorContinuation(CollectionCodeFragment collectionCodeFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = collectionCodeFragment;
    }
}
