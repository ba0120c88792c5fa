/*
 * OkHttp request body that copies whatever a content Uri yields into the sink, with a media type
 * parsed from the given string. The Uri is opened afresh on each writeTo call, and contentLength
 * is not overridden, so it stays -1.
 */
package app.api;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public final class UriRequestBody2 extends RequestBody {
    public final Context context;
    public final String mediaType;
    public final Uri uri;

    public UriRequestBody2(Context context, Uri uri, String mediaType) {
        this.mediaType = mediaType;
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final MediaType contentType() {
        // An unparsable media type string yields null, so no content type is declared.
        return MediaType.Companion.parse(mediaType);
    }

    @Override
    public final void writeTo(BufferedSink sink) throws IOException {
        InputStream openInputStream = context.getContentResolver().openInputStream(uri);
        // A null stream from the resolver means zero bytes are written and no error is raised.
        if (openInputStream != null) {
            Source source = Okio.source(openInputStream);
            if (source != null) {
                try {
                    // Reads the source until it is exhausted, writing every byte to the sink.
                    sink.writeAll(source);
                } catch (Throwable error) {
                    try {
                        throw error;
                    } catch (Throwable thrown) {
                        kotlin.io.CloseableKt.closeFinally(source, error);
                        throw thrown;
                    }
                }
                // This close runs only after a full copy; on error the source goes to CloseableKt.closeFinally and
                // the error is rethrown.
                source.close();
            }
        }
    }
}
