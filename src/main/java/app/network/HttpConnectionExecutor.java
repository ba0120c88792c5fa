/*
 * Runs one HTTP request over HttpURLConnection and wraps the outcome in an HttpResponse.
 * performRequest sets timeouts and the streaming mode, copies the request headers and streams the
 * body when one is given. It then reads the status, the headers and a body stream. The returned
 * body stream is left open for the caller. Any exception, checked ones included, is rethrown
 * unchanged through sneakyThrow.
 */
package app.network;

import http.HttpResponse;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

import logging.LogFactory;

import transport.HttpRequest;

public final class HttpConnectionExecutor {
    static {
        LogFactory.getLogger(HttpConnectionExecutor.class);
    }

    @SuppressWarnings("unchecked")
    public final HttpResponse performRequest(HttpRequest request) {
        HttpURLConnection urlConnection;
        URL url;
        try {
            URI uri = (URI) request.uri;
            url = uri.toURL();

            urlConnection = (HttpURLConnection) url.openConnection();
            // Connect and read each give up after 15 seconds; redirects are returned as they
            // arrive instead of being followed.
            urlConnection.setConnectTimeout(15000);
            urlConnection.setReadTimeout(15000);
            urlConnection.setInstanceFollowRedirects(false);
            urlConnection.setUseCaches(false);

            boolean chunkedStreaming = request.chunked;
            if (chunkedStreaming) {
                // Zero selects the platform's default chunk size.
                urlConnection.setChunkedStreamingMode(0);
            }

            if (urlConnection instanceof HttpsURLConnection) {
                HttpsURLConnection httpsUrlConnection = (HttpsURLConnection) urlConnection;
            }

            Map<String, String> headers = (Map<String, String>) request.headers;
            if (headers != null && !headers.isEmpty()) {
                Set<Map.Entry<String, String>> entrySet = headers.entrySet();
                for (Map.Entry<String, String> entry2 : entrySet) {
                    String key = entry2.getKey();
                    // Length and host are set by the connection itself; the match is
                    // case-sensitive, so other spellings are copied through.
                    if (key.equals("Content-Length")) {
                        continue;
                    }
                    if (key.equals("Host")) {
                        continue;
                    }

                    key.equals("Expect");

                    String value = entry2.getValue();
                    urlConnection.setRequestProperty(key, value);
                }
            }

            String method = (String) request.method;
            urlConnection.setRequestMethod(method);

            InputStream contentStream = (InputStream) request.body;

            // A body is sent only when a stream is present; a missing or empty Content-Length
            // counts as 0, and a non-numeric one throws NumberFormatException.
            if (contentStream != null) {
                long contentLength;
                if (headers != null) {
                    String headerString2 = headers.get("Content-Length");
                    if (headerString2 != null && !headerString2.isEmpty()) {
                        contentLength = Long.valueOf(headerString2);
                    } else {
                        contentLength = 0;
                    }
                } else {
                    contentLength = 0;
                }

                if (contentLength >= 0) {
                    urlConnection.setDoOutput(true);
                    boolean supportChunkedLength = request.chunked;
                    // Without chunking, a fixed length is set only when Content-Length is present;
                    // otherwise the body is written without a declared streaming mode.
                    if (!supportChunkedLength) {
                        int fixedLen;
                        if (headers != null) {
                            String contentHeaderValue = headers.get("Content-Length");
                            if (contentHeaderValue != null && !contentHeaderValue.isEmpty()) {
                                contentLength = Long.valueOf(contentHeaderValue);
                            } else {
                                contentLength = 0;
                            }
                        }
                        fixedLen = (int) contentLength;
                        String lengthHeader = headers != null ? headers.get("Content-Length") : null;
                        if (lengthHeader != null && !lengthHeader.isEmpty()) {
                            urlConnection.setFixedLengthStreamingMode(fixedLen);
                        }
                    }

                    OutputStream outputStream = urlConnection.getOutputStream();
                    byte[] bytes = new byte[0x2000];

                    // Copies the body in 8 KiB pieces until the stream reports end with -1.
                    for (; ; ) {
                        int bytesRead = contentStream.read(bytes);
                        if (bytesRead != -1) {
                            outputStream.write(bytes, 0, bytesRead);
                            continue;
                        } else {
                            break;
                        }
                    }

                    outputStream.flush();
                    outputStream.close();
                }
            }

            // Reading the message sends the request if nothing has triggered it yet and waits for
            // the status line.
            String responseMessage = urlConnection.getResponseMessage();
            int responseCode = urlConnection.getResponseCode();

            // The error stream is non-null only for failing status codes that have a body;
            // otherwise the normal stream is read, except for HEAD, which has no body.
            InputStream inputStream = urlConnection.getErrorStream();

            if (inputStream == null && !"HEAD".equals(method)) {
                try {
                    inputStream = urlConnection.getInputStream();
                } catch (IOException ignored) {
                }
            }

            Map<String, List<String>> headerFields = urlConnection.getHeaderFields();
            HashMap<String, String> fields = new HashMap<>();

            Set<Map.Entry<String, List<String>>> entries = headerFields.entrySet();
            for (Map.Entry<String, List<String>> entry : entries) {
                String key = entry.getKey();
                // The null key holds the status line, not a header.
                if (key == null) {
                    continue;
                }
                // Only the first value of a repeated header is kept, so two Set-Cookie lines yield
                // just the first.
                String value = entry.getValue().get(0);
                fields.put(key, value);
            }

            Map<String, String> unmodifiableHeaders = Collections.unmodifiableMap(fields);
            HttpResponse response = new HttpResponse();
            response.message = responseMessage;
            response.code = responseCode;
            response.headers = unmodifiableHeaders;
            response.body = inputStream;
            return response;
        } catch (Throwable thrown) {
            // The checked type is not wrapped, so callers see the original exception.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the cast is unchecked and the
        // original throwable is thrown; the declared return type only lets callers write throw.
        throw (T) thrown;
    }
}
