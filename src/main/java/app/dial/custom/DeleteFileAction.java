/*
 * Deletes the local file behind a custom dial item as a one-shot coroutine body. It keeps the item
 * it was built with, `create` makes a fresh copy bound to a new continuation, and `invoke` runs
 * that copy straight through `invokeSuspend` without suspending.
 */
package app.dial.custom;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DeleteFileAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatViewModel customItem;

    public DeleteFileAction(ChatViewModel customItem, Continuation continuation) {
        super(2, continuation);
        this.customItem = customItem;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeleteFileAction(this.customItem, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((DeleteFileAction) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, this rethrows it, so nothing is deleted
        // after an error.
        ResultKt.throwOnFailure(obj);
        String path = customItem.file.getPath();
        // A null path means there is nothing on disk to remove. If the file is already gone,
        // `delete` simply returns false.
        if (path != null) {
            File file = new File(path);
            file.delete();
        }
        return Unit.INSTANCE;
    }
}
