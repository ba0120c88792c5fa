/*
 * Receives server-sent events from OkHttp on behalf of DraviRelRepositoryImpl and logs each
 * callback under the repository's tag. Open and close are only logged; the data of each event, and
 * any failure, is handed on by running a suspend block with $collector on the callback thread.
 * runBlocking makes that thread wait until the block finishes, so a slow block delays the next
 * callback.
 */
package app.sync;

import okhttp3.Response;
import okhttp3.sse.EventSource;
import okhttp3.sse.EventSourceListener;

import kotlin.jvm.internal.Intrinsics;

public final class ErnieEventSourceListener extends EventSourceListener {
    /**
     * Target passed to both the event block and the failure block, fixed at construction.
     */
    public final Rf.m_2 $collector;
    public final DraviRelRepositoryImpl this$0;

    public ErnieEventSourceListener(DraviRelRepositoryImpl draviRelRepositoryImpl, Rf.m_2 collector) {
        this.this$0 = draviRelRepositoryImpl;
        this.$collector = collector;
    }

    @Override // okhttp3.sse.EventSourceListener
    public final void onClosed(EventSource eventSource) {
        Intrinsics.checkNotNullParameter(eventSource, "eventSource");
        super.onClosed(eventSource);
        timber.log.Timber.Forest logger = timber.log.Timber.Forest;
        this.this$0.getClass();
        logger.tag("DraviRelRepositoryImpl");
        logger.i("onClosed");
    }

    @Override // okhttp3.sse.EventSourceListener
    public final void onEvent(EventSource eventSource, String id, String type, String data) {
        // Kotlin's null checks throw NullPointerException when eventSource or data is null; id and
        // type are not checked and may be null.
        Intrinsics.checkNotNullParameter(eventSource, "eventSource");
        Intrinsics.checkNotNullParameter(data, "data");
        super.onEvent(eventSource, id, type, data);
        timber.log.Timber.Forest logger = timber.log.Timber.Forest;
        this.this$0.getClass();
        // Timber applies a tag only to the next log call, so it is set again before every message.
        logger.tag("DraviRelRepositoryImpl");
        logger.i("onEvent data = ".concat(data));
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new DraviRelRepositoryImpl$connectSse$eventSourceListener$1$onEvent$1(this.$collector, data, null));
    }

    @Override // okhttp3.sse.EventSourceListener
    public final void onFailure(EventSource eventSource, Throwable t10, Response response) {
        Intrinsics.checkNotNullParameter(eventSource, "eventSource");
        super.onFailure(eventSource, t10, response);
        timber.log.Timber.Forest logger = timber.log.Timber.Forest;
        this.this$0.getClass();
        logger.tag("DraviRelRepositoryImpl");
        logger.w("onFailure");
        // Unlike onEvent, only $collector is passed here, so the failure block receives no event
        // data.
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new DraviRelRepositoryImpl$connectSse$eventSourceListener$1$onFailure$1(this.$collector, null));
    }

    @Override // okhttp3.sse.EventSourceListener
    public final void onOpen(EventSource eventSource, Response response) {
        Intrinsics.checkNotNullParameter(eventSource, "eventSource");
        Intrinsics.checkNotNullParameter(response, "response");
        super.onOpen(eventSource, response);
        timber.log.Timber.Forest logger = timber.log.Timber.Forest;
        this.this$0.getClass();
        logger.tag("DraviRelRepositoryImpl");
        logger.i("onOpen, response = " + response);
    }
}
