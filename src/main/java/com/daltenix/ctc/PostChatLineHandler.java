/*
 * Handles one line of a streamed chat reply. A "data:" marker is stripped, terminator and blank
 * lines are ignored, the line is parsed as JSON and given the request's qid, and the result of
 * RemindContinuation.convertResult goes to the dispatcher.
 */
package com.daltenix.ctc;

import com.daltenix.ctc.base.ChatRequestBody;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import logging.Logger;

import org.json.JSONObject;

public final class PostChatLineHandler extends Lambda implements Function1 {
    public final ResultDispatcher $onResult;
    public final RemindContinuation $body;
    public final ChatRequestBody $model;

    public PostChatLineHandler(ResultDispatcher resultDispatcher, RemindContinuation remindContinuation, ChatRequestBody chatRequestBody) {
        super(1);
        this.$onResult = resultDispatcher;
        this.$body = remindContinuation;
        this.$model = chatRequestBody;
    }

    @Override
    public final Object invoke(Object obj) {
        String json = (String) obj;
        Intrinsics.checkNotNullParameter(json, "json");
        // Every "data:" occurrence is removed before trimming. Example: "data: {\"x\":2} " becomes
        // "{\"x\":2}". Lines without the prefix are only trimmed.
        String tempJson = kotlin.text.StringsKt.startsWith(json, "data:", false) ? kotlin.text.StringsKt.trim(kotlin.text.StringsKt.replace(json, "data:", "", false)).toString() : kotlin.text.StringsKt.trim(json).toString();
        Logger.e("OverseasGPTB postChat->结果:" + tempJson);
        // A "[DONE]" line or an empty line produces no dispatch. So the dispatcher gets one call
        // per JSON line, not one at the end.
        if (!Intrinsics.areEqual(tempJson, "[DONE]") && tempJson.length() > 0) {
            // A malformed line only prints its stack trace. Later lines are still processed.
            try {
                ResultDispatcher resultDispatcher = this.$onResult;
                JSONObject params = new JSONObject(tempJson);
                ChatRequestBody.Oversea oversea = this.$model.oversea;
                String qid = oversea != null ? oversea.qid : null;
                if (qid == null) {
                    qid = "";
                }
                // The qid comes from model.oversea, or "" when it is missing.
                params.put("qid", qid);
                String str = params.toString();
                Intrinsics.checkNotNullExpressionValue(str, "JSONObject(tempJson).app…             }.toString()");
                resultDispatcher.invoke(RemindContinuation.convertResult(str));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return Unit.INSTANCE;
    }
}
