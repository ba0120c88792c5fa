/*
 * Collects a streamed agent answer into the element of a shared Ref.ObjectRef, decoding each
 * AgentResult chunk as UTF-8. onComplete is called when a chunk with a non-zero status arrives or
 * when onError fires. Chunks with status 0 are only appended. The final chunk is appended if it is
 * non-empty, then the whole buffer is stripped of code fences and checked with
 * GaltaBexHelper.isJsonString. The caller owns the Ref and sets its first value, and string
 * concatenation turns a null element into the prefix "null".
 */
package galtabex;

import app.ui.bridge.ViewActionHandler;

import com.peldenix.oa.core.agent.AgentCallback;
import com.peldenix.oa.core.agent.data.AgentError;
import com.peldenix.oa.core.agent.data.AgentResult;
import com.pritezo.melritec.pro.shared.data.chatapi.ChatApiHelper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class AgentResultCollector implements AgentCallback {
    public final ViewActionHandler onComplete;
    public final Ref.ObjectRef resultBuilder;

    public AgentResultCollector(ViewActionHandler viewActionHandler, Ref.ObjectRef objectRef) {
        this.onComplete = viewActionHandler;
        this.resultBuilder = objectRef;
    }

    @Override
    public final void onError(AgentError agentError) {
        Intrinsics.checkNotNullParameter(agentError, "error");
        ChatApiHelper.log("AgentError == " + agentError.getCode() + " " + agentError.getMessage(), "OTEK-TAG");
        // An error ends the stream with the same empty string that the non-JSON path sends, so the
        // receiver cannot tell the two apart.
        this.onComplete.invoke("");
    }

    @Override
    public final void onRecognitionStopped() {
    }

    @Override
    public final void onResult(AgentResult agentResult) {
        Intrinsics.checkNotNullParameter(agentResult, "result");
        ChatApiHelper.log(" AgentResult result == " + agentResult, "OTEK-TAG");
        String str = new String(agentResult.getData(), Charsets.UTF_8);
        ChatApiHelper.log("AgentResult chunk == " + str + ", status == " + agentResult.getStatus(), "OTEK-TAG");
        // Status 0 marks an intermediate chunk, and any other status is treated as final; for
        // example chunks "{\"a\"" (0) then ":1}" (1) build "{\"a\":1}" and complete.
        if (agentResult.getStatus() == 0) {
            Ref.ObjectRef objectRef = this.resultBuilder;
            objectRef.element = objectRef.element + str;
            return;
        }
        // The final chunk may carry no data, so only non-empty text is appended.
        if (str.length() > 0) {
            Ref.ObjectRef objectRef2 = this.resultBuilder;
            objectRef2.element = objectRef2.element + str;
        }
        // The next step removes "```json" before plain "```", so the word json is not left behind;
        // for example "```json\n{}\n```" becomes "\n{}\n".
        ChatApiHelper.log("resultJson == " + this.resultBuilder.element, "OTEK-TAG");
        // Strips markdown code fences around the JSON answer.
        String cleaned = StringsKt.replace(StringsKt.replace((String) this.resultBuilder.element, "```json", "", false), "```", "", false);
        boolean isJsonString = GaltaBexHelper.isJsonString(cleaned);
        ChatApiHelper.log("isJson = " + isJsonString, "OTEK-TAG");
        // When the result is not JSON, onComplete is called with an empty string.
        if (isJsonString) {
            this.onComplete.invoke(cleaned);
        } else {
            this.onComplete.invoke("");
        }
    }
}
