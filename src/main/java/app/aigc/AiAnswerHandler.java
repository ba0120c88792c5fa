/*
 * Handles one raw chat reply string. It records the asked question in the shared ChatApiHelper
 * history, parses the reply as JSON, and hands on the answer text only when the reply's qid
 * matches ChatApiHelper.currentRequestId. Results and failures leave through the two callbacks
 * given at construction.
 */
package app.aigc;

import com.daltenix.ctc.base.ChatRequestBody;
import com.pritezo.melritec.sdk.v2.features.builtin.ai.ChatApiHelper;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class AiAnswerHandler extends Lambda implements Function1 {

    public final String question;
    public final Function1<String, Unit> onAnswer;
    public final Function2<Integer, String, Unit> onError;

    public AiAnswerHandler(
            String question,
            Function1<String, Unit> onAnswer,
            Function2<Integer, String, Unit> onError) {
        super(1);
        this.question = question;
        this.onAnswer = onAnswer;
        this.onError = onError;
    }

    @Override
    public Object invoke(Object arg) {
        String answerText = (String) arg;
        try {
            // The question is appended before parsing, so it lands in history even when the reply
            // is malformed or belongs to another request.
            ChatApiHelper.history.add(new ChatRequestBody.Messages("user", question));
            ChatApiHelper.log("startWithGPTInternal onAiResult: " + answerText);
            JSONObject jsonObject = new JSONObject(answerText);
            String qid = jsonObject.optString("qid");
            // A reply for any other request id is dropped without calling either callback.
            if (Objects.equals(ChatApiHelper.currentRequestId, qid)) {
                JSONObject data = jsonObject.optJSONObject("data");
                ChatApiHelper.log("data == " + data);
                if (data != null) {
                    ChatApiHelper.log("data.optString(answer) == " + data.optString("answer"));
                    onAnswer.invoke(data.optString("answer"));
                }
            }
        } catch (Exception e) {
            ChatApiHelper.log("startWithGPTInternal onAiResult Exception == " + e);
            // Any failure inside the try, including one thrown by onAnswer itself, reaches onError
            // as code 9999, which AigcResultHandler's tables map to 19; a null message becomes an
            // empty string.
            onError.invoke(9999, e.getMessage() != null ? e.getMessage() : "");
        }
        return Unit.INSTANCE;
    }
}
