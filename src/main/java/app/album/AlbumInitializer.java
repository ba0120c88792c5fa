/*
 * Suspend block that, when started in a coroutine scope, launches three child coroutines in that
 * scope: one each for AlbumTransferCollector, AlbumLoadCollector and AlbumDeviceCollector, all
 * bound to the same fragment. The scope arrives through create, is stored in the scope field and
 * is read back in invokeSuspend. The block returns right after launching, while the children keep
 * running until the scope is cancelled.
 */
package app.album;

import com.pritezo.melritec.pro.ui.device.album.AlbumFragment;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AlbumInitializer extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set by create; invokeSuspend casts it to CoroutineScope, so it must be a scope.
     */
    public Object scope;
    public final AlbumFragment fragment;

    public AlbumInitializer(AlbumFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        AlbumInitializer initializer = new AlbumInitializer(fragment, continuation);
        initializer.scope = value;
        return (Continuation) initializer;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((AlbumInitializer) create((CoroutineScope) value, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons flag = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(value);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        AlbumFragment fragment = this.fragment;
        // The three collectors are started independently with the default start mode, and none
        // waits for another.
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new AlbumTransferCollector(fragment).run(continuation));
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new AlbumLoadCollector(fragment).run(continuation));
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new AlbumDeviceCollector(fragment).run(continuation));
        return Unit.INSTANCE;
    }
}
