/*
 * Coroutine body, taking a Throwable as its first argument, that shows a fixed toast message on
 * the push fragment. The throwable is neither shown nor logged.
 */
package jalleren;

import com.pritezo.melritec.pro.ui.device.song.push.JalleRenFragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.timer.ToastUtil;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public class ShowPushErrorContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final JalleRenFragment fragment;


    public ShowPushErrorContinuation(JalleRenFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @NotNull
    public final Continuation create(Object p1, @NotNull Continuation continuation) {
        // The Throwable is dropped here, which is why the toast text never depends on the error.
        return new ShowPushErrorContinuation(this.fragment, continuation);
    }

    @Nullable
    public final Object invoke(Object p1, Object p2) {
        return ((ShowPushErrorContinuation) this.create((Throwable) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);

        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // this runs.
        ToastUtil.show(this.fragment.requireContext(), 2132083330, (Object[]) null, 30);
        return Unit.INSTANCE;
    }
}
