/*
 * Eleven-argument success handler for a chat request. It logs the request id, answer text, output
 * type and the current GaltaBexHelper.agentId. It then stores the returned conversationId in
 * GaltaBexHelper, so the next chat2 call continues the same conversation. Only the answer text
 * goes on to the wrapped one-argument callback; the remaining text and number arguments are
 * accepted but ignored.
 */
package galtabex;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

import text.Arrays2;

public final class ChatSuccessCallback extends Lambda implements Function11 {
    public final Lambda $callback;

    public ChatSuccessCallback(Function1 function1) {
        super(11);
        this.$callback = (Lambda) function1;
    }

    public final void onChatSuccess(String requestId, String sendTextContent, String outputType, String conversationId, String answerTextContent, String extraText_0, String extraText_1, Integer number_0, Integer number_1, Integer number_2, Integer number_3) {
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        Intrinsics.checkNotNullParameter(sendTextContent, "sendTextContent");
        Timber.Forest logger = Timber.Forest;
        String currentModel = GaltaBexHelper.agentId;
        logger.i(Arrays2.appendAndBuild(Arrays2.concatToBuilder("GaltaBex chatAgent Success  requestId=", requestId, " answerTextContent =", answerTextContent, " outputType ="), outputType, "   currentModel = ", currentModel));
        // The shared id is replaced unconditionally, so a null conversationId here makes the next
        // chat2 call send null.
        GaltaBexHelper.conversationId = conversationId;
        // Throws before the callback runs if the answer text is null, so the callback only ever
        // sees non-null text.
        Intrinsics.checkNotNull(answerTextContent);
        ((Function1) this.$callback).invoke(answerTextContent);
    }

    // Untyped entry point of the function interface; forwards to the typed callback.
    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11) {
        onChatSuccess((String) p1, (String) p2, (String) p3, (String) p4, (String) p5, (String) p6, (String) p7, (Integer) p8, (Integer) p9, (Integer) p10, (Integer) p11);
        return Unit.INSTANCE;
    }
}
