/*
 * Handles streamed chat answer chunks. Each JSON chunk whose qid equals ChatApiHelper.lastResult
 * has its first choice's delta content appended to a running answer and passed to onDelta. When a
 * chunk finishes with "stop" and ChatApiHelper.mode is 2, the full answer goes to requestSpeech,
 * and the resulting voice URL is passed to onFinish. Chunks with another qid are dropped, so only
 * the current question's stream changes state. The question is recorded once in
 * ChatApiHelper.pendingTexts as a user message. Failures and exceptions are only logged.
 */
package app.chat.callbacks;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import com.daltenix.ctc.base.ChatRequestBody;
import com.daltenix.ctc.interfaces.IResultCallback;
import com.pritezo.melritec.pro.shared.data.chatapi.ChatApiHelper;


import org.json.JSONArray;
import org.json.JSONObject;

public final class AnswerCallback implements IResultCallback {
    public final String question;
    public final Function2 onDelta;
    public final Function2 onFinish;
    /**
     * Set on the first chunk that matches lastResult, so each callback instance adds its question
     * to pendingTexts at most once.
     */
    private boolean questionAdded;
    /**
     * Collects every non-empty delta content in arrival order; its whole text is what
     * requestSpeech receives at the end.
     */
    private final StringBuilder answer = new StringBuilder();

    public AnswerCallback(String question, Function2 onDelta, Function2 onFinish) {
        this.question = question;
        this.onDelta = onDelta;
        this.onFinish = onFinish;
    }

    @Override
    public final void onFail(Integer code, String message) {
        ChatApiHelper.log("getAnswer onAiResult Exception: " + message);
    }

    @Override
    public final void onSuccess(String response) {
        try {
            ChatApiHelper.log("getAnswer onAiResult: " + response);
            if (response == null || ChatApiHelper.isJsonString(response)) {
                JSONObject json = new JSONObject(response);
                String qid = json.optString("qid");
                // Chunks belonging to another question skip all state changes and return right
                // away.
                if (Intrinsics.areEqual(ChatApiHelper.lastResult, qid)) {
                    // The question is added to pendingTexts once, on the first matching chunk that
                    // reaches here, including a chunk with no choices.
                    if (!this.questionAdded) {
                        this.questionAdded = true;
                        ChatApiHelper.pendingTexts.add(new ChatRequestBody.Messages("user", this.question));
                    }
                    JSONArray choices = json.optJSONArray("choices");
                    if (choices == null || choices.length() <= 0) {
                        return;
                    }
                    // Only the first choice is read; any further choices in the chunk are ignored.
                    JSONObject choice = choices.getJSONObject(0);
                    JSONObject delta = choice.optJSONObject("delta");
                    // A missing delta or content becomes an empty string, and empty content skips
                    // the delta handler.
                    String content = delta != null ? delta.optString("content") : null;
                    if (content == null) {
                        content = "";
                    }
                    String finishReason = choice.optString("finish_reason");
                    if (content.length() > 0) {
                        this.answer.append(content);
                        // onDelta receives each new fragment, not the accumulated answer, together
                        // with the current lastResult.
                        this.onDelta.invoke(content, ChatApiHelper.lastResult);
                    }
                    // Speech is requested only when the finish reason is "stop" in mode 2, and
                    // it reads the whole answer gathered from the chunks.
                    if (Intrinsics.areEqual(finishReason, "stop") && ChatApiHelper.mode == 2)
                        ChatApiHelper.requestSpeech(Boolean.FALSE, this.answer.toString(), voiceUrl -> this.onFinish.invoke(voiceUrl, ChatApiHelper.lastResult));
                }
                return;
            }
            ChatApiHelper.log("getAnswer onAiResult: Invalid JSON response, skipping");
        } catch (Exception e) {
            ChatApiHelper.log("getAnswer onAiResult Exception: " + e.getMessage());
        }
    }
}
