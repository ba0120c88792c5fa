/*
 * Returns an OkHttp response body as a string only when it looks like uncompressed text, and
 * otherwise returns null. The whole body is buffered, but the text is read from a clone of the
 * buffer, so the response body stays readable afterwards.
 */
package app.api;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.charset.UnsupportedCharsetException;

import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public abstract class ResponseBodyReader {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    public static String readBodyString(Response response) throws IOException {
        ResponseBody body = response.body();
        // A missing body or a declared length of zero gives null; an unknown length of -1 still
        // goes on.
        if (body != null && body.contentLength() != 0L) {
            String encoding = response.headers().get("Content-Encoding");
            // Any other encoding, such as gzip, is not read and gives null.
            if (encoding == null || encoding.equalsIgnoreCase("identity")) {
                BufferedSource source = body.source();
                // Pulls the entire body into memory, so getBuffer then holds all of it.
                source.request(Long.MAX_VALUE);
                Buffer buffer = source.getBuffer();
                MediaType mediaType = body.contentType();
                Charset charset = UTF_8;
                if (mediaType != null) {
                    try {
                        // Keeps UTF-8 when the content type names no charset; a charset name the
                        // runtime does not support gives null.
                        charset = mediaType.charset(charset);
                    } catch (UnsupportedCharsetException e) {
                        return null;
                    }
                }
                if (charset != null) {
                    // The body counts as text only if its first code points hold no control characters
                    try {
                        Buffer prefix = new Buffer();
                        // Copies at most 64 bytes, so a 10-byte body copies 10. At most 16 code
                        // points are then tested, and a multi-byte character cut off at the end
                        // raises EOFException, which is treated as binary.
                        buffer.copyTo(prefix, 0L, buffer.size() < 64L ? buffer.size() : 64L);
                        for (int i = 0; i < 16 && !prefix.exhausted(); i++) {
                            int codePoint = prefix.readUtf8CodePoint();
                            if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                                return null;
                            }
                        }
                    } catch (EOFException e) {
                        return null;
                    }
                    // Reading a clone leaves the buffered bytes in place for whoever reads the
                    // body next.
                    return buffer.clone().readString(charset);
                }
            }
        }
        return null;
    }
}
