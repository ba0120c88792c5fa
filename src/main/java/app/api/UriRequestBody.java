/*
 * OkHttp request body that streams the content behind an Android content Uri, using a media type
 * parsed from a stored string. Nothing is read until writeTo, so every write reopens the Uri, and
 * contentLength keeps OkHttp's default of -1.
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

public final class UriRequestBody extends RequestBody {
    public final Context context;
    public final String mediaType;
    public final Uri uri;

    public UriRequestBody(Context context, Uri uri, String mediaType) {
        this.mediaType = mediaType;
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final MediaType contentType() {
        // MediaType.Companion.parse returns null for a malformed string, and the body then
        // declares no content type.
        return MediaType.Companion.parse(mediaType);
    }

    @Override
    public final void writeTo(BufferedSink sink) throws IOException {
        InputStream openInputStream = context.getContentResolver().openInputStream(uri);
        // When the resolver returns no stream, nothing is written and the request body is empty.
        if (openInputStream != null) {
            Source source = Okio.source(openInputStream);
            if (source != null) {
                try {
                    // Copies the stream into the sink until it is exhausted.
                    sink.writeAll(source);
                } catch (Throwable error) {
                    try {
                        throw error;
                    } catch (Throwable thrown) {
                        kotlin.io.CloseableKt.closeFinally(source, error);
                        throw thrown;
                    }
                }
                // Closed here only on success; the failure path hands the source to CloseableKt.closeFinally
                // before rethrowing.
                source.close();
            }
        }
    }
}
