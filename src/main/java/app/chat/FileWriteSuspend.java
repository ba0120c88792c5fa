/*
 * Coroutine body that writes a list of byte arrays, in order, to the file at path, creating or
 * truncating that file. invoke builds a fresh instance and runs invokeSuspend once. The body never
 * suspends, so the write blocks the thread of whatever dispatcher runs it. Any I/O failure reaches
 * the caller's coroutine as the same exception object.
 */
package app.chat;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FileWriteSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String path;
    public final List bytes;

    public FileWriteSuspend(String path, List bytes, Continuation continuation) {
        super(2, continuation);
        this.path = path;
        this.bytes = bytes;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FileWriteSuspend(this.path, this.bytes, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        FileWriteSuspend job = (FileWriteSuspend) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            FileOutputStream fileOutputStream = new FileOutputStream(this.path);
            OutputStream bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
            // Each chunk is written as it is, and an empty list yields an empty file.
            for (byte[] chunk : (List<byte[]>) this.bytes) {
                bufferedOutputStream.write(chunk);
            }
            // Closing the buffered stream flushes it and closes the file stream beneath it.
            bufferedOutputStream.close();
            fileOutputStream.close();
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Catches everything, including unchecked errors, and rethrows the same object.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the checked I/O exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
