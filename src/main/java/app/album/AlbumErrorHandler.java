/*
 * Suspend block that receives a Throwable, ignores it and shows a fixed failure toast on the
 * fragment. create builds a fresh copy for each call, and invoke runs that copy's body once with
 * Unit.
 */
package app.album;

import com.pritezo.melritec.pro.ui.device.album.AlbumFragment;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

public final class AlbumErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AlbumFragment fragment;

    public AlbumErrorHandler(AlbumFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return (Continuation) (new AlbumErrorHandler(fragment, continuation));
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The value is cast to Throwable only for the type check; its contents never reach the
        // toast.
        return ((AlbumErrorHandler) create((Throwable) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        KProperty[] property = AlbumFragment.delegatedProperties;
        fragment.getToast().showFailed(2132082869);
        return Unit.INSTANCE;
    }
}
