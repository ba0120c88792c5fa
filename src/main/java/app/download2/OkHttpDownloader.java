/*
 * Downloader backed by OkHttp. Each download builds a GET request and registers a cancel action
 * that cancels the call when the emitter is disposed. It then enqueues the call with a callback
 * that holds the emitter, this downloader and the target file.
 */
package app.download2;

import app.data.dao.OkHttpDownloadCallback;

import java.io.File;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import io.reactivex.rxjava3.core.FlowableEmitter;

public final class OkHttpDownloader extends Downloader {
    public final OkHttpClient client;

    public OkHttpDownloader(File file) {
        super(file);
        Timber.Forest.d("Init OkHttpDownloader");
        // Connect timeout is 30 seconds; the other timeouts keep OkHttp's defaults.
        this.client = new OkHttpClient.Builder().connectTimeout(30000L, TimeUnit.MILLISECONDS).build();
    }

    @Override // app.download2.Downloader
    public final void download(final FlowableEmitter taskSink, File targetFile, final String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        // Request.Builder.url throws IllegalArgumentException for a malformed URL, before any
        // cancel action is registered.
        Request request = new Request.Builder().url(url).build();
        final Call call = this.client.newCall(request);
        // Registered before enqueue, so disposal at any point after this line reaches
        // call.cancel().
        taskSink.setCancellable(new CancelAction(0, url, call));
        call.enqueue(new OkHttpDownloadCallback(7, taskSink, this, targetFile));
    }
}
