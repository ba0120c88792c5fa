/*
 * Coroutine lambda that takes a Throwable and shows it to the user through DbUtil.showError, using
 * the fragment's host context. create stores the incoming value in the throwable field of a fresh
 * instance. invoke builds that instance and runs its body at once, and invokeSuspend reads the
 * field back. The body never suspends, so the error is shown during the invoke call.
 */
package app.ecg.report;

import app.db.DbUtil;

import com.pritezo.melritec.pro.ui.data.ecg.EcgDetailFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EcgDetailErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create on the fresh instance. The instance that invoke is called on never reads
     * it.
     */
    public Object throwable;
    public final EcgDetailFragment fragment;

    public EcgDetailErrorHandler(EcgDetailFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @NotNull
    @Override
    public final Continuation create(@Nullable Object value, @NotNull Continuation completion) {
        EcgDetailErrorHandler handler = new EcgDetailErrorHandler(fragment, completion);
        handler.throwable = value;
        return handler;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // invoke casts the argument to Throwable before create, so a value of any other type
        // throws ClassCastException here.
        EcgDetailErrorHandler handler = (EcgDetailErrorHandler) this.create((Throwable) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resumption result carries a failure, before any UI work is done.
        ResultKt.throwOnFailure(result);
        Throwable throwable = (Throwable) this.throwable;
        KProperty[] properties = EcgDetailFragment.$$delegatedProperties;
        DbUtil.showError(fragment.getHostContext(), throwable);
        return Unit.INSTANCE;
    }
}
