/*
 * Seven-argument success handler for a text-to-image request. It logs the image URL and passes "0"
 * with the URL to the wrapped AnalyzeDataErrorCallback, dropping the request id, the sent text and
 * the four numbers. ResultDispatchLambda branch 1 sends an error code and message to the same kind
 * of object, so that object receives both outcomes.
 */
package galtabex;

import kotlin.Unit;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

public final class TextDrawingSuccessCallback extends Lambda implements Function7 {
    public final AnalyzeDataErrorCallback $callback;

    public TextDrawingSuccessCallback(AnalyzeDataErrorCallback analyzeDataErrorCallback) {
        super(7);
        this.$callback = analyzeDataErrorCallback;
    }

    public final void onTextDrawingSuccess(String requestId, String sendTextContent, String imgUrl, Integer number_0, Integer number_1, Integer number_2, Integer number_3) {
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        Intrinsics.checkNotNullParameter(sendTextContent, "sendTextContent");
        // String.concat throws NullPointerException if imgUrl is null, so a missing URL stops here
        // before the callback is reached.
        Timber.Forest.i("GaltaBex textDrawing Success    imgUrl = ".concat(imgUrl));
        this.$callback.invoke("0", imgUrl);
    }

    // Untyped entry point of the function interface; forwards to the typed callback.
    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) {
        onTextDrawingSuccess((String) p1, (String) p2, (String) p3, (Integer) p4, (Integer) p5, (Integer) p6, (Integer) p7);
        return Unit.INSTANCE;
    }
}
