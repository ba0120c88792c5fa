/*
 * Wraps a single refreshSongs call on a JalleRenViewModel as a coroutine body that completes
 * without suspending.
 */
package jalleren;

import com.pritezo.melritec.pro.ui.device.song.push.JalleRenViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RefreshJalleRenLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final JalleRenViewModel viewModel;

    public RefreshJalleRenLambda(JalleRenViewModel jalleRenViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = jalleRenViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The incoming value is ignored; only the view model is carried over to the copy bound to
        // the new continuation.
        return new RefreshJalleRenLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        RefreshJalleRenLambda lambda = (RefreshJalleRenLambda) create(obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        // Runs the body directly and returns Unit, so callers never receive a suspended marker
        // from this lambda.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        JalleRenViewModel.refreshSongs(this.viewModel);
        return Unit.INSTANCE;
    }
}
