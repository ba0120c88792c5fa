/*
 * OkHttp request body backed by a content Uri, sending its bytes with a media type parsed from a
 * stored string. The content is opened only inside writeTo, once per call, and the length is
 * reported as OkHttp's default of -1.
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

public final class UriRequestBody3 extends RequestBody {
    public final Context context;
    public final String mediaType;
    public final Uri uri;

    public UriRequestBody3(Context context, Uri uri, String mediaType) {
        this.mediaType = mediaType;
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final MediaType contentType() {
        // If the string is not a valid media type, parse gives null and the request carries no
        // content type.
        return MediaType.Companion.parse(mediaType);
    }

    @Override
    public final void writeTo(BufferedSink sink) throws IOException {
        InputStream openInputStream = context.getContentResolver().openInputStream(uri);
        // If the resolver yields no stream, the method returns without writing anything.
        if (openInputStream != null) {
            Source source = Okio.source(openInputStream);
            if (source != null) {
                try {
                    // Transfers the whole source into the sink in one call.
                    sink.writeAll(source);
                } catch (Throwable error) {
                    try {
                        throw error;
                    } catch (Throwable thrown) {
                        kotlin.io.CloseableKt.closeFinally(source, error);
                        throw thrown;
                    }
                }
                // Reached only when the copy succeeds; the error path passes the source to
                // CloseableKt.closeFinally and rethrows.
                source.close();
            }
        }
    }
}
