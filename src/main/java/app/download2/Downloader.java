/*
 * Base for downloaders that write a URL's content to a file and report through a Flowable emitter.
 * Subclasses implement download, and downloadObservable wraps a downloader and URL in an
 * ObservableOperator. buildCacheKey derives a key from the URL plus a file extension.
 * copyWithProgress streams bytes to a temporary file, emits percentages, then renames the file
 * into place and completes the emitter.
 */
package app.download2;

import kotlin.text.StringsKt;

import app.data.dao.TaskHolder;

import helpers.SharedHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

import app.data.callables.ObservableOperator;

import registry.AckRegistry;

import io.reactivex.rxjava3.core.FlowableEmitter;

public abstract class Downloader {
    /**
     * Volatile, so an extension set on one thread is seen by buildCacheKey on another; null means
     * the extension is taken from the URL.
     */
    public volatile String cachedExtension;
    public final File targetFile;
    public static final SharedHelper sharedHelper = new SharedHelper(1);

    public Downloader(File file) {
        this.targetFile = file;
    }

    public abstract void download(FlowableEmitter taskSink, File targetFile, String url);

    public final String buildCacheKey(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        String str = this.cachedExtension;
        if (str == null) {
            String withoutQuery = kotlin.text.StringsKt.substringBefore(url, '?', url);
            String address = kotlin.text.StringsKt.substringBefore(withoutQuery, '#', withoutQuery);
            int schemeIndex = kotlin.text.StringsKt.indexOf(address, "://", 0, false);
            int pathStart = schemeIndex == -1 ? 0 : kotlin.text.StringsKt.indexOf(address, '/', schemeIndex + 3, false);
            if (pathStart == -1) {
                str = "";
            } else {
                String path = address.substring(pathStart);
                Intrinsics.checkNotNullExpressionValue(path, "this as java.lang.String).substring(startIndex)");
                String lastSegment = kotlin.text.StringsKt.substringAfterLast(path, '/', path);
                // A last segment with no dot, such as "readme", gives an empty extension; when a
                // dot is found it stays in the result.
                int dotIndex = kotlin.text.StringsKt.lastIndexOf(lastSegment, '.', kotlin.text.StringsKt.getLastIndex(lastSegment), false);
                if (dotIndex == -1) {
                    str = "";
                } else {
                    String extension = lastSegment.substring(dotIndex);
                    Intrinsics.checkNotNullExpressionValue(extension, "this as java.lang.String).substring(startIndex)");
                    str = extension;
                }
            }
        }
        return AckRegistry.baseUrl(url).concat(str);
    }

    public static final ObservableOperator downloadObservable(Downloader downloader, String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        return new ObservableOperator(4, new TaskHolder(7, url, downloader));
    }

    public static final void copyWithProgress(FlowableEmitter taskSink, InputStream input, File targetFile, long totalBytes) throws IOException {
        Intrinsics.checkNotNullParameter(input, "input");
        // Writes to a sibling ".tmp" file so targetFile appears only once the copy has finished;
        // FileOutputStream replaces any existing .tmp file.
        File file = new File(targetFile.getAbsolutePath() + ".tmp");
        FileOutputStream stream = new FileOutputStream(file);
        try {
            byte[] buffer = new byte[4096];
            long downloadedBytes = 0;
            int lastProgress = Integer.MIN_VALUE;

            while (true) {
                int bytesRead = input.read(buffer);
                if (bytesRead == -1) {
                    stream.flush();
                    // renameTo reports failure by returning false, which becomes a
                    // DownloadException with errorCode Integer.MAX_VALUE, message "rename fail"
                    // and no cause.
                    if (file.renameTo(targetFile)) {
                        taskSink.onNext(new DownloadProgress(100, targetFile));
                        taskSink.onComplete();
                    } else {
                        taskSink.onError(new DownloadException(0, "rename fail", null, 5));
                    }
                    break;
                }
                // Checked after each read: a cancelled emitter ends the loop without emitting,
                // completing or renaming, and the partial .tmp file stays on disk.
                if (taskSink.isCancelled()) {
                    break;
                }
                downloadedBytes += bytesRead;
                // Example: 2048 of 8192 bytes gives 25. A totalBytes of 0 gives infinity, which
                // casts to Integer.MAX_VALUE and becomes 99. A totalBytes of -1 gives a negative
                // value, which becomes -1.
                int progress = (int) (((float) downloadedBytes / totalBytes) * 100);
                // 100 is kept for the final event that carries the file, so values during the copy
                // stop at 99.
                if (progress < 0) {
                    progress = -1;
                } else if (progress >= 100) {
                    progress = 99;
                }
                // Emits only when the integer percentage changes, so there is one event per
                // distinct value rather than one per 4 KB chunk.
                if (lastProgress != progress) {
                    taskSink.onNext(new DownloadProgress(progress, null));
                    lastProgress = progress;
                }
                stream.write(buffer, 0, bytesRead);
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(stream, th);
            }
        }
        stream.close();
    }
}
