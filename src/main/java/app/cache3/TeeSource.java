/*
 * Passes bytes read from an upstream source to the caller while copying each of them into a cache
 * sink. Reaching the end closes the sink. A read error, or a close before the end that cannot
 * drain the rest, aborts the cache edit through HttpRequest. The closed flag ensures only one of
 * these outcomes happens.
 */
package app.cache3;

import params.ParameterChecks;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.internal.Util;

import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Source;
import okio.Timeout;

public final class TeeSource implements Source {
    public boolean closed;
    public final HttpRequest editor;
    public final BufferedSource source;
    public final BufferedSink sink;

    public TeeSource(BufferedSource bufferedSource, HttpRequest httpRequest, BufferedSink bufferedSink) {
        this.source = bufferedSource;
        this.editor = httpRequest;
        this.sink = bufferedSink;
    }

    @Override
    public final void close() throws IOException {
        // On an early close, Util.discard tries to read the rest within 100 ms. Reaching the end
        // through read closes the sink and sets closed; only if draining fails is the edit
        // aborted. The upstream is closed in every case.
        if (!this.closed && !Util.discard(this, 100, TimeUnit.MILLISECONDS)) {
            this.closed = true;
            this.editor.abort();
        }
        this.source.close();
    }

    @Override
    public final long read(Buffer buffer, long byteCount) throws IOException {
        ParameterChecks.checkNotNull(buffer, "sink");
        long j;
        try {
            j = this.source.read(buffer, byteCount);
        } catch (IOException e2) {
            if (!this.closed) {
                this.closed = true;
                this.editor.abort();
            }
            throw e2;
        }
        BufferedSink bufferedSink = this.sink;
        if (j == -1) {
            if (!this.closed) {
                this.closed = true;
                bufferedSink.close();
            }
            return -1L;
        }
        // The newly read bytes are the last j bytes of buffer, so copying starts at size minus j.
        // For example, a buffer of 10 bytes after reading 4 copies offsets 6 to 9.
        buffer.copyTo(bufferedSink.getBuffer(), buffer.size() - j, j);
        // Only complete segments are pushed on to the underlying sink, so small reads stay
        // buffered until the sink closes.
        bufferedSink.emitCompleteSegments();
        return j;
    }

    @Override
    public final Timeout timeout() {
        return this.source.timeout();
    }
}
