/*
 * Forwards writes to a cache editor's sink and, on close, commits the edit at most once.
 */
package app.cache3;

import java.io.IOException;

import okhttp3.internal.cache.DiskLruCache;

import okio.ForwardingSink;
import okio.Sink;

public final class EditorSink extends ForwardingSink {
    public final DiskCacheWrapper entry;
    public final HttpRequest editor;

    public EditorSink(DiskCacheWrapper diskCacheWrapper, HttpRequest httpRequest, Sink sink) {
        super(sink);
        this.entry = diskCacheWrapper;
        this.editor = httpRequest;
    }

    @Override // okio.ForwardingSink
    public final void close() throws IOException {
        DiskCacheWrapper diskCacheWrapper = this.entry;
        HttpRequest httpRequest = this.editor;
        // The check-and-set of done runs under the wrapper's monitor, the same one
        // HttpRequest.abort locks, so at most one of commit or abort goes ahead and repeated
        // closes return early.
        synchronized (diskCacheWrapper) {
            if (httpRequest.done) {
                return;
            }
            httpRequest.done = true;
        }
        // The delegate is closed before commit so the written bytes reach the entry before it is
        // committed.
        super.close();
        DiskLruCache.Editor editor = (DiskLruCache.Editor) this.editor.lock;
        editor.commit();
    }
}
