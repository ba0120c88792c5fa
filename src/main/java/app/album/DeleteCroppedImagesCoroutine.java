package app.album;

import kotlin.Unit;
import com.pritezo.melritec.pro.ui.device.album.AlbumCropActivity;
import kotlin.coroutines.Continuation;
import java.io.File;
import java.util.ArrayList;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that deletes every file whose path is in the activity's resultList. invoke
 * creates a fresh instance, runs it once and always returns Unit.
 */
public final class DeleteCroppedImagesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AlbumCropActivity activity;

    public DeleteCroppedImagesCoroutine(AlbumCropActivity albumCropActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = albumCropActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeleteCroppedImagesCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DeleteCroppedImagesCoroutine coroutine = (DeleteCroppedImagesCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Each entry must be a String path and is read when the coroutine runs. A delete that
        // fails, for example on a missing file, returns false; the result is ignored and the loop
        // moves on.
        for (String path : (ArrayList<String>) this.activity.resultList) {
            new File(path).delete();
        }
        return Unit.INSTANCE;
    }
}
