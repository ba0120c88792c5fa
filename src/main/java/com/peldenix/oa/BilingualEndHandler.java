/*
 * Sends a closing PCM BilingualResult for the client's current BilingualInfo, with an empty
 * payload and 1 in the last argument. It is queued on mainHandler as a BilingualResultRunnable
 * with tag 2. It takes no arguments, so it records only what currentInfo holds, and it does
 * nothing while currentInfo is null.
 */
package com.peldenix.oa;

import com.peldenix.oa.core.bilingual.BilingualCallback;
import com.peldenix.oa.core.bilingual.data.BilingualResult;
import com.peldenix.oa.core.data.OutputFormat;

import dispatch.BilingualResultRunnable;

import kotlin.jvm.functions.Function0;

public final class BilingualEndHandler extends kotlin.jvm.internal.Lambda implements Function0 {
    public final BilingualAgentClient client;

    public BilingualEndHandler(BilingualAgentClient bilingualAgentClient) {
        super(0);
        this.client = bilingualAgentClient;
    }

    /**
     * Delivers the result to the registered BilingualCallback, if any, then logs it regardless.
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

    public final void handle() {
        BilingualAgentClient bilingualAgentClient = this.client;
        BilingualAgentClient.BilingualInfo currentInfo = bilingualAgentClient.currentInfo;
        if (currentInfo != null) {
            // A fresh zero-length array is created on each call, so no payload buffer is shared
            // between results.
            BilingualResult bilingualResult = new BilingualResult(currentInfo.getMessageId(), currentInfo.getSourceType(), currentInfo.getOutputType(), OutputFormat.PCM, currentInfo.getLid(), new byte[0], 1);
            bilingualAgentClient.mainHandler.post(new BilingualResultRunnable(bilingualAgentClient, bilingualResult, 2));
        }
    }

    @Override
    public Object invoke() {
        handle();
        return kotlin.Unit.INSTANCE;
    }
}
