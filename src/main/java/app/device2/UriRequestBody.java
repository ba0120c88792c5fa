/*
 * Streams the bytes behind an Android content Uri as an OkHttp request body. contentType parses
 * the stored media type string. writeTo opens the Uri through the service's context content
 * resolver and copies every byte into the sink.
 */
package app.device2;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

import kotlin.jvm.internal.Intrinsics;

public final class UriRequestBody extends RequestBody {
    public final String mediaType;
    public final AigcServiceImpl service;
    public final Uri uri;

    public UriRequestBody(String str, AigcServiceImpl aigcServiceImpl, Uri uri) {
        this.mediaType = str;
        this.service = aigcServiceImpl;
        this.uri = uri;
    }

    @Override // okhttp3.RequestBody
    public final MediaType contentType() {
        // parse yields null for a string that is not a valid media type.
        return MediaType.Companion.parse(this.mediaType);
    }

    @Override // okhttp3.RequestBody
    public final void writeTo(BufferedSink bufferedSink) throws IOException {
        Intrinsics.checkNotNullParameter(bufferedSink, "sink");
        // Each writeTo opens a fresh stream, so a repeated write starts again from the first byte.
        InputStream openInputStream = this.service.context.getContentResolver().openInputStream(this.uri);
        // A null stream writes nothing, which leaves the body empty.
        if (openInputStream != null) {
            Source source = Okio.source(openInputStream);
            if (source != null) {
                try {
                    bufferedSink.writeAll(source);
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        // On failure the source is closed with the error attached, and the error
                        // then propagates.
                        kotlin.io.CloseableKt.closeFinally(source, th);
                    }
                }
                source.close();
            }
        }
    }
}
