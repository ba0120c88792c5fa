/*
 * Handles the asynchronous result of an OkHttp call that may return either a JSON reply or a file.
 * Failures and error replies go to resultCallback as an int code and a message. A JSON body is
 * passed on whole with code 10. Any other body is streamed into saveDirectory under the name taken
 * from the Content-Disposition header. onFileDownloaded receives the written File only when the
 * byte count matches the declared content length.
 */
package com.download.lib;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.SocketTimeoutException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.Response;
import okhttp3.ResponseBody;

import app.text.StringUtils;
import kotlin.text.StringsKt;

public final class FileDownloadCallback implements Callback {
    /**
     * Receives (code, message): 0 for a failed call or non-2xx status, 1 for a socket timeout, 10
     * with the raw JSON text, and 2 for download or file-name problems.
     */
    public final Function2 resultCallback;

    public final String saveDirectory;

    /**
     * Receives the downloaded File, but only when its size matches the declared content length.
     */
    public final Function1 onFileDownloaded;

    public FileDownloadCallback(Function2 resultCallback, String saveDirectory, ApiResultHolder resultHolder, Function1 onFileDownloaded) {
        this.resultCallback = resultCallback;
        this.saveDirectory = saveDirectory;
        this.onFileDownloaded = onFileDownloaded;
    }

    /**
     * Called by OkHttp when the request could not complete, and also called from onResponse when
     * reading a JSON body fails, so both paths report the same codes. A SocketTimeoutException
     * maps to 1, every other IOException to 0, and a null message becomes "Unknown error".
     */
    @Override
    public final void onFailure(Call call, IOException e) {
        Logger.logException("onFailure: ", e, 1);
        int errorCode = e instanceof SocketTimeoutException ? 1 : 0;
        String errorMessage = e.getMessage();
        if (errorMessage == null) {
            errorMessage = "Unknown error";
        }

        this.resultCallback.invoke(errorCode, String.valueOf(errorMessage));

    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {

        // Non-2xx responses are closed here because their body is never read on this path; for
        // example, a 404 is reported as (0, "HTTP error code: 404").
        if (!response.isSuccessful()) {
            String message = "HTTP error code: " + response.code();
            response.close();
            this.resultCallback.invoke(0, message);
            return;
        }
        Headers headers = response.headers();
        String contentType = headers.get("Content-Type");
        // Only the media type before the first ';' is compared, ignoring case, so
        // "Application/JSON; charset=utf-8" counts as JSON and is never written to disk.
        if (contentType != null && contentType.split(";", 2)[0].trim().equalsIgnoreCase("application/json")) {
            ResponseBody body = response.body();
            if (body != null) {
                // Code 10 marks a JSON reply; the body text is handed over unparsed.
                int resultCode = 10;
                String jsonString;
                try {
                    jsonString = body.string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                Logger.logMessage("onResponse: " + jsonString);
                this.resultCallback.invoke(resultCode, jsonString);
            } else {
                // A JSON reply without a body is reported as (2, "").
                this.resultCallback.invoke(2, "");
            }
            return;
        }
        String contentDisposition = headers.get("Content-Disposition");
        File saveDir = new File(this.saveDirectory);
        if (!saveDir.exists()) {
            // The result of mkdirs is only logged, not checked.
            Logger.logMessage("addNewVoiceFile: create file is " + saveDir.mkdirs());
        }

        // Take the file name from the "filename" part of the Content-Disposition header
        String fileName = null;
        // With no Content-Disposition header, fileName stays null and the download is rejected.
        // With a header that lacks "filename" (matched case-sensitively), fileName becomes the
        // empty string.
        if (contentDisposition != null) {
            if (StringsKt.contains(contentDisposition, "filename", false)) {
                fileName = "";
                for (String part : StringsKt.split(contentDisposition, new String[]{";"}, false, 0)) {
                    if (StringUtils.startsWith(StringsKt.trim(part).toString(), "filename", false)) {
                        // Example: the part ' filename="a.mp3"' yields 'a.mp3' after trimming and
                        // removing quotes. With no '=', indexOf gives -1, so the whole part is
                        // kept. When several parts start with "filename", the last one wins.
                        String value = part.substring(StringsKt.indexOf(part, '=', 0, false) + 1);
                        fileName = StringUtils.replace(StringsKt.trim(value).toString(), "\"", "");
                    }
                }
            } else {
                fileName = "";
            }
        }

        if (fileName == null) {
            this.resultCallback.invoke(2, "fileName is null");
            return;
        }
        File outputFile = new File(saveDir, fileName);
        // The name comes from a response header, so its canonical path must stay under saveDir; a
        // name such as "../x" is rejected with (2, "fileName is invalid").
        if (!isInsideDirectory(saveDir, outputFile)) {
            this.resultCallback.invoke(2, "fileName is invalid");
            return;
        }
        ResponseBody bdy = response.body();
        if (bdy != null) {
            Function1 listener = this.onFileDownloaded;
            Function2 callback = this.resultCallback;
            // OkHttp reports -1 when the server sends no length, and the check below then treats
            // the download as failed.
            long totalBytes = bdy.contentLength();
            long readByte = 0L;
            int nRead;
            byte[] data = new byte[4096];
            RandomAccessFile output = null;
            InputStream input = null;
            try {
                input = bdy.byteStream();
                output = new RandomAccessFile(outputFile, "rw");
                // Truncates any existing file with the same name, so leftover bytes from a longer
                // earlier file do not remain after the new data.
                output.setLength(0L);

                while (true) {
                    nRead = input.read(data);
                    if (nRead == -1) {
                        break;
                    }

                    output.write(data, 0, nRead);
                    readByte += nRead;
                }
            } catch (IOException e) {
                // A read or write error is only logged; the length check below then decides the
                // outcome, since readByte falls short.
                Logger.logException("onFailure: ", e, 1);
            } finally {
                // Each stream is closed in its own try, so a failure closing the input still lets
                // the output close.
                try {
                    if (input != null) {
                        input.close();
                    }
                } catch (Exception e) {
                    Logger.logException("onFailure: ", e, 1);
                }
                try {
                    if (output != null) {
                        output.close();
                    }
                } catch (Exception e) {
                    Logger.logException("onFailure: ", e, 1);
                }

                Logger.logMessage(new StringBuilder("onResponse: readByte:").append(readByte).append(", totalBytes:").append
                        (totalBytes).toString());
            }

            // Success needs a known, positive length equal to the bytes written. For example, 5000
            // declared and 5000 read calls listener, while 4096 read or an unknown length reports
            // (2, "").
            if (totalBytes > 0L && totalBytes == readByte) {
                listener.invoke(outputFile);
                return;
            }
            callback.invoke(2, "");
            return;
        }
        this.resultCallback.invoke(2, "");
    }

    /**
     * Compares canonical paths, which resolve ".." and symbolic links. A separator is appended
     * before the prefix test, so a sibling like /data/dirX does not pass for /data/dir. A target
     * equal to the directory itself also passes.
     */
    private static boolean isInsideDirectory(File dir, File file) throws IOException {
        String base = dir.getCanonicalPath();
        String target = file.getCanonicalPath();
        return target.equals(base) || target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
    }

}
