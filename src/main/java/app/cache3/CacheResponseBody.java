/*
 * Serves a cached HTTP response body from a DiskLruCache snapshot. The content type and length
 * come from strings passed in alongside the snapshot. The constructor opens and buffers the body
 * stream once, so every source() call returns the same stream.
 */
package app.cache3;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;
import okhttp3.internal.cache.DiskLruCache;

import okio.BufferedSource;
import okio.Okio;
import okio.Source;

import sources.WrappedSource;

public final class CacheResponseBody extends ResponseBody {
    public final BufferedSource bodySource;
    public final String contentLength;
    public final String contentType;
    public final DiskLruCache.Snapshot snapshot;

    /**
     * str is the content type and str2 the content length, kept as raw strings and parsed only on
     * request.
     */
    public CacheResponseBody(DiskLruCache.Snapshot snapshot, String str, String str2) {
        this.snapshot = snapshot;
        this.contentType = str;
        this.contentLength = str2;
        // Stream index 1 of the snapshot holds the body; it is wrapped in a WrappedSource that is
        // also given this body object.
        Source source = snapshot.getSource(1);
        this.bodySource = Okio.buffer(new WrappedSource(source, this, 1));
    }

    @Override // okhttp3.ResponseBody
    public final long contentLength() {
        String str = this.contentLength;
        // A missing or non-numeric length gives -1, meaning unknown; for example "abc" yields -1
        // and "512" yields 512.
        return str != null ? Util.toLongOrDefault(str, -1L) : -1L;
    }

    @Override // okhttp3.ResponseBody
    public final MediaType contentType() {
        String str = this.contentType;
        MediaType mediaType = null;
        if (str != null) {
            MediaType.Companion companion = MediaType.Companion;
            // parse returns null for a malformed type string instead of throwing, so the method
            // yields null for both a missing and a bad type.
            mediaType = companion.parse(str);
        }
        return mediaType;
    }

    @Override // okhttp3.ResponseBody
    public final BufferedSource source() {
        return this.bodySource;
    }
}
