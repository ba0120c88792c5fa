/*
 * Copies the content at a Uri into a local File inside a coroutine, one character at a time. It
 * hands back the File, or null on error or cancellation. create stores the received scope in the
 * scope field, and invoke runs the body directly with Unit, so the whole copy happens within that
 * call. Each failure is logged with Timber under the tag BookVM.
 */
package app.book;

import android.content.Context;
import android.net.Uri;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;



import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import timber.log.Timber;

import kotlin.ResultKt;

public final class CopyBookCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Typed Object and set only by create; the body casts it to CoroutineScope to poll isActive.
     */
    public Object scope;
    public final Context context;
    public final Uri uri;
    /**
     * The destination file; opening a FileOutputStream on it truncates it, so earlier contents are
     * replaced.
     */
    public final File ebook;

    public CopyBookCoroutine(Context context, Uri uri, File ebook, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.uri = uri;
        this.ebook = ebook;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // The scope passed in is kept in the scope field so the copy loop can check for
        // cancellation.
        CopyBookCoroutine copyBookCoroutine = new CopyBookCoroutine(this.context, this.uri, this.ebook, continuation);
        copyBookCoroutine.scope = scope;
        return copyBookCoroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CopyBookCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Copies the picked document into the ebook file; returns null when it fails or the scope is cancelled.
    @Override
    public final Object invokeSuspend(Object obj) {
        File ebook = this.ebook;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.scope;
        BufferedReader reader;
        try {
            // If the stream fails to open, the error is logged and null is returned. A null stream
            // ends the same way, because InputStreamReader throws NullPointerException on null.
            // The reader decodes with the platform default charset.
            InputStream stream = this.context.getContentResolver().openInputStream(this.uri);
            reader = new BufferedReader(new InputStreamReader(stream));
        } catch (Exception error) {
            Timber.Forest logger = Timber.Forest;
            logger.tag("BookVM");
            logger.e(error);
            return null;
        }
        try {
            // Writes UTF-8. An exception while opening the output goes to the outer catch, which
            // closes the reader.
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(ebook), "UTF-8"));
            try {
                // isActive is checked before every character, so a cancellation stops the loop
                // within one read and leaves a partial file.
                while (kotlinx.coroutines.CoroutineScopeKt.isActive(scope)) {
                    int read = reader.read();
                    String text = String.valueOf((char) read);
                    // read returns -1 at end of stream; the text made from it just above is then
                    // discarded.
                    if (read == -1) {
                        break;
                    }
                    writer.write(text);
                }
            } catch (Throwable writeError) {
                // closeFinally closes the writer and attaches any close failure to writeError as a
                // suppressed exception. The rethrow sends it to the outer handler.
                kotlin.io.CloseableKt.closeFinally(writer, writeError);
                throw writeError;
            }
            writer.close();
        } catch (Throwable copyError) {
            try {
                // Closes the reader the same way, then rethrows into the catch below, which logs
                // and returns null for any Exception. Throwables that are not Exceptions
                // propagate.
                kotlin.io.CloseableKt.closeFinally(reader, copyError);
                throw copyError;
            } catch (Exception error) {
                Timber.Forest logger = Timber.Forest;
                logger.tag("BookVM");
                logger.e(error);
                return null;
            }
        }
        try {
            reader.close();
            // A copy ended by cancellation reaches here with the scope inactive, so null is
            // returned and the partial file stays on disk.
            if (kotlinx.coroutines.CoroutineScopeKt.isActive(scope)) {
                return ebook;
            }
            return null;
        } catch (Exception error) {
            Timber.Forest logger = Timber.Forest;
            logger.tag("BookVM");
            logger.e(error);
            return null;
        }
    }
}
