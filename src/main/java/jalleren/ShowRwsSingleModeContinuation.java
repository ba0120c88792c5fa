/*
 * Coroutine body that shows a fixed text toast on the push fragment, saying that only rws status
 * single mode is supported.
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
import kotlinx.coroutines.CoroutineScope;

public class ShowRwsSingleModeContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final JalleRenFragment fragment;

    public ShowRwsSingleModeContinuation(JalleRenFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @NotNull
    public final Continuation create(Object p1, @NotNull Continuation continuation) {
        // The scope argument is ignored; only the fragment is carried into the new instance.
        return new ShowRwsSingleModeContinuation(this.fragment, continuation);
    }

    @Nullable
    public final Object invoke(Object p1, Object p2) {
        return ((ShowRwsSingleModeContinuation) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);

        // Uses literal text rather than a string resource, so the message is not localized.
        ToastUtil.showText(this.fragment.requireContext(), "only support rws status is single mode");
        return Unit.INSTANCE;
    }
}
