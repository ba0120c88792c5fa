/*
 * Suspend block that takes a Unit and calls AlbumViewModel.observeState on its view model. It has
 * no suspension point, so each run finishes in one step and returns Unit.
 */
package app.album;

import com.pritezo.melritec.pro.ui.device.album.AlbumViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AlbumClearCoroutine extends SuspendLambda implements Function2<Unit, Continuation<? super Unit>, Object> {
    public final AlbumViewModel this$0;

    public AlbumClearCoroutine(AlbumViewModel albumViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = albumViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new AlbumClearCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Unit unit, Continuation<? super Unit> continuation) {
        return ((AlbumClearCoroutine) create(unit, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows a failure passed in by the caller before any work is done.
        ResultKt.throwOnFailure(obj);
        AlbumViewModel.observeState(this.this$0);
        return Unit.INSTANCE;
    }
}
