/*
 * Wraps each audio chunk in a PCM BilingualResult that carries the client's current BilingualInfo
 * (message id, source and output type, lid). The result is queued on mainHandler as a
 * BilingualResultRunnable with tag 1. Chunks are dropped while currentInfo is null, and unlike the
 * agent handlers no timestamp is recorded.
 */
package com.peldenix.oa;

import com.peldenix.oa.core.bilingual.BilingualCallback;
import com.peldenix.oa.core.bilingual.data.BilingualResult;
import com.peldenix.oa.core.data.OutputFormat;

import dispatch.BilingualResultRunnable;

import kotlin.jvm.functions.Function1;

public final class BilingualBytesHandler extends kotlin.jvm.internal.Lambda implements Function1 {
    public final BilingualAgentClient client;

    public BilingualBytesHandler(BilingualAgentClient bilingualAgentClient) {
        super(1);
        this.client = bilingualAgentClient;
    }

    /**
     * Passes the result to the callback from BilingualAgentClient.getCallback when present; the
     * log line is written even without a callback.
     */
    public static final void notifyBilingualResult(BilingualAgentClient client, BilingualResult result) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(client, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "$bilingualResult");
        BilingualCallback callback = BilingualAgentClient.getCallback(client);
        if (callback != null) {
            callback.onResult(result);
        }
        Logger.info("OA", "bilingualResult: " + result);
    }

    public final void handle(byte[] bytes) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bytes, "bytes");
        BilingualAgentClient bilingualAgentClient = this.client;
        // The local copy keeps the null check and the getter calls on one BilingualInfo, even if
        // the field is reassigned meanwhile.
        BilingualAgentClient.BilingualInfo currentInfo = bilingualAgentClient.currentInfo;
        if (currentInfo != null) {
            BilingualResult bilingualResult = new BilingualResult(currentInfo.getMessageId(), currentInfo.getSourceType(), currentInfo.getOutputType(), OutputFormat.PCM, currentInfo.getLid(), bytes, 0);
            bilingualAgentClient.mainHandler.post(new BilingualResultRunnable(bilingualAgentClient, bilingualResult, 1));
        }
    }

    @Override
    public Object invoke(Object bytes) {
        handle((byte[]) bytes);
        return kotlin.Unit.INSTANCE;
    }
}
