/*
 * Suspend block, launched in a CoroutineScope, that starts deletion of one stored record from the
 * album. Its body hands A5.k.e the view model, a suspend block running AlbumItemDeleter on $media,
 * a null argument, the delete-file state updater and 3. It then returns without waiting on
 * anything.
 */
package app.album;

import com.pritezo.melritec.pro.ui.device.album.AlbumViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.storage.StoredRecord;

public final class AlbumLaunchCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AlbumViewModel this$0;
    /**
     * The record to delete; create copies it, with the view model, into each new instance.
     */
    public final StoredRecord $media;

    public AlbumLaunchCoroutine(AlbumViewModel albumViewModel, StoredRecord storedRecord, Continuation continuation) {
        super(2, continuation);
        this.this$0 = albumViewModel;
        this.$media = storedRecord;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new AlbumLaunchCoroutine(this.this$0, this.$media, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((AlbumLaunchCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        AlbumViewModel albumViewModel = this.this$0;
        A5.k.e(albumViewModel, continuation -> new AlbumItemDeleter(albumViewModel, this.$media).run(continuation), null, AlbumStateUpdater.INSTANCE.getDeleteFileUpdater(), 3);
        return Unit.INSTANCE;
    }
}
