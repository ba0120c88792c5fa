/*
 * Suspend lambda whose first argument is an AsyncValue. It passes that value, with the fragment's
 * song-name view, to DbUtil.handleAsyncValue and finishes in one step with no suspension point.
 */
package jalleren;

import com.pritezo.melritec.pro.ui.device.song.push.JalleRenFragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import async.AsyncValue;
import friend.DbUtil;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public class JalleRenCollectContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object collected;
    public final JalleRenFragment fragment;

    public JalleRenCollectContinuation(JalleRenFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @NotNull
    public final Continuation create(Object value, @NotNull Continuation completion) {
        JalleRenCollectContinuation continuation = new JalleRenCollectContinuation(this.fragment, completion);
        continuation.collected = value;
        return continuation;
    }

    @Nullable
    public final Object invoke(Object p1, Object p2) {
        return ((JalleRenCollectContinuation) this.create((AsyncValue) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    public final Object invokeSuspend(@NotNull Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in on resume is rethrown before any work is done.
        ResultKt.throwOnFailure(object);
        AsyncValue asyncValue = (AsyncValue) this.collected;

        DbUtil.handleAsyncValue(asyncValue, this.fragment.getSongNameView());
        return Unit.INSTANCE;
    }
}
