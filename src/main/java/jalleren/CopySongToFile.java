/*
 * Copies the bytes behind a song's content URI into a destination file as a coroutine body,
 * returning that file on success and null on each handled failure. create makes a fresh instance
 * that holds the scope value, and invoke runs it at once. invokeSuspend opens the input through
 * the context's content resolver, copies while the scope stays active, then closes the output
 * before the input. Failures are logged through Timber under one fixed tag.
 */
package jalleren;

import android.content.Context;

import kotlin.coroutines.Continuation;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import kotlin.jvm.functions.Function2;

public final class CopySongToFile extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create to the coroutine scope; invokeSuspend casts it back and polls isActive on
     * it during and after the copy.
     */
    public Object scope;
    public final Context context;
    public final AudioInfo song;
    public final File destination;
    public CopySongToFile(Context context, AudioInfo song, File destination, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.song = song;
        this.destination = destination;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        AudioInfo song = this.song;
        File destination = this.destination;
        CopySongToFile copy = new CopySongToFile(context, song, destination, completion);
        copy.scope = value;
        return copy;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call builds a new instance, so runs never share the scope field, and starts it with
        // Unit as the resumed result, which throwOnFailure lets through.
        return ((CopySongToFile) create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            File destination = this.destination;
            kotlin.ResultKt.throwOnFailure(result);
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
            InputStream input;
            Exception failure;
            try {
                input = context.getContentResolver().openInputStream(song.uri);
                // A null stream from the resolver ends the run with null without logging anything.
                if (input == null) {
                    return null;
                }
            } catch (Exception caught) {
                failure = caught;
                timber.log.Timber.Forest logger = timber.log.Timber.Forest;
                logger.tag("JalleRen");
                logger.e(failure);
                return null;
            }
            Throwable writeFailure;
            // Any failure while opening, copying or closing the output leaves this block with
            // writeFailure set, so the code after it closes the input and logs once.
            writing: {
                FileOutputStream output;
                try {
                    output = new FileOutputStream(destination);
                } catch (Throwable openFailure) {
                    writeFailure = openFailure;
                    break writing;
                }
                try {
                    // Copy until the source ends or the coroutine is no longer active.
                    byte[] buffer = new byte[4096];
                    // Activity is checked before each read, so cancellation stops at a chunk
                    // boundary; a read of 0 or -1 ends the copy. A 10,000-byte source is written
                    // as 4096, 4096 and 1808 bytes.
                    while (kotlinx.coroutines.CoroutineScopeKt.isActive(coroutineScope)) {
                        int read = input.read(buffer);
                        if (read <= 0) {
                            break;
                        }
                        output.write(buffer, 0, read);
                    }
                } catch (Throwable copyFailure) {
                    writeFailure = copyFailure;
                    try {
                        throw writeFailure;
                    } catch (Throwable closeFailure) {
                        try {
                            // closeFinally closes the output and adds any close error to the copy
                            // failure as suppressed, so the copy failure is the one kept.
                            kotlin.io.CloseableKt.closeFinally(output, writeFailure);
                            throw closeFailure;
                        } catch (Throwable rethrown) {
                            writeFailure = rethrown;
                            break writing;
                        }
                    }
                }
                try {
                    output.close();
                } catch (Throwable closeError) {
                    writeFailure = closeError;
                    break writing;
                }
                try {
                    input.close();
                    // A copy stopped by cancellation still closes both streams but returns null
                    // instead of the file.
                    if (kotlinx.coroutines.CoroutineScopeKt.isActive(coroutineScope)) {
                        return destination;
                    }
                    return null;
                } catch (Exception closeError) {
                    failure = closeError;
                    timber.log.Timber.Forest logger = timber.log.Timber.Forest;
                    logger.tag("JalleRen");
                    logger.e(failure);
                    return null;
                }
            }
            try {
                throw writeFailure;
            } catch (Throwable rethrownWrite) {
                try {
                    // The input is closed under the same suppression rule; only an Exception is
                    // logged here, while an Error goes on to the outer catch.
                    kotlin.io.CloseableKt.closeFinally(input, writeFailure);
                    throw rethrownWrite;
                } catch (Exception ex) {
                    failure = ex;
                }
            }
            timber.log.Timber.Forest logger = timber.log.Timber.Forest;
            logger.tag("JalleRen");
            logger.e(failure);
            return null;
        } catch (Throwable unchecked) {
            throw rethrowUnchecked(unchecked);
        }
    }

    // Throws any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw before the call.
        throw (T) thrown;
    }
}
