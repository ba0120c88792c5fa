/*
 * Turns a two-argument Kotlin callback that receives a status code and a message into a call to
 * one of eighteen library reporting helpers. The selector fixed at construction picks the helper.
 * Every helper receives the same four arguments: the wrapped function, the name, the unboxed code
 * and the message.
 */
package app.callbacks;

import com.download.lib.BinaryRequestHelper;
import com.download.lib.CodecConfig;
import com.download.lib.HttpCallHelper;
import com.download.lib.HttpRequestHelper;
import com.download.lib.ImageTaskApi;
import com.download.lib.LocalDao;
import com.download.lib.RecognitionFlow;
import com.download.lib.ResponseParser;
import com.download.lib.JalleRenManager;
import com.download.lib.StringRequestHelper;

import kotlin.jvm.functions.Function2;

/** Wrappers for (int, String) two-argument callbacks. */
public final class LibBiFunction implements Function2 {
    /**
     * Selectors 0 to 16 name explicit helpers. Any other value, including a negative one, falls
     * through to StringRequestHelper.reportCodeError.
     */
    public final int selector;
    public final Function2 function;
    public final String name;

    public LibBiFunction(Function2 function, String name, int selector) {
        this.selector = selector;
        this.function = function;
        this.name = name;
    }

    @Override
    public final Object invoke(Object code, Object body) {
        int i = this.selector;
        // Unboxing happens before the switch, so a null or non-Integer first argument throws
        // before any helper runs, whatever the selector.
        int statusCode = ((Integer) code).intValue();
        // The message is only cast, so a null message reaches the chosen helper as null.
        String message = (String) body;
        switch (i) {
            case 0: return HttpCallHelper.reportCodeError(function, name, statusCode, message);
            case 1: return ImageTaskApi.reportCodeFailure(function, name, statusCode, message);
            case 2: return ImageTaskApi.reportCodeError(function, name, statusCode, message);
            case 3: return ImageTaskApi.reportCodeErrorMessage(function, name, statusCode, message);
            case 4: return BinaryRequestHelper.reportCodeErrorMessage(function, name, statusCode, message);
            case 5: return BinaryRequestHelper.reportCodeError(function, name, statusCode, message);
            case 6: return HttpRequestHelper.reportCodeError(function, name, statusCode, message);
            case 7: return JalleRenManager.reportCodeErrorMessage(function, name, statusCode, message);
            case 8: return JalleRenManager.reportCodeError(function, name, statusCode, message);
            case 9: return ResponseParser.reportCodeFailure(function, name, statusCode, message);
            case 10: return ResponseParser.reportCodeError(function, name, statusCode, message);
            case 11: return ResponseParser.reportCodeErrorMessage(function, name, statusCode, message);
            case 12: return LocalDao.reportCodeFailure(function, name, statusCode, message);
            case 13: return LocalDao.reportCodeErrorMessage(function, name, statusCode, message);
            case 14: return LocalDao.reportCodeError(function, name, statusCode, message);
            case 15: return CodecConfig.reportCodeError(function, name, statusCode, message);
            case 16: return RecognitionFlow.reportCodeError(function, name, statusCode, message);
        }
        // Fallback for selectors outside 0 to 16; selector 17 and selector -1 both end up here.
        return StringRequestHelper.reportCodeError(function, name, statusCode, message);
    }
}
