/*
 * Supplies a library object on demand by calling the static create method of the class the
 * selector picks. The selector is the only state and never changes, so every call on one instance
 * goes to the same factory.
 */
package app.callbacks;

import com.download.lib.GaltaBex;
import com.download.lib.BinaryRequestHelper;
import com.download.lib.BookViewModelCallback;
import com.download.lib.CodecConfig;
import com.download.lib.ErrorResult;
import com.download.lib.HeaderBuilder;
import com.download.lib.HttpCallHelper;
import com.download.lib.HttpRequestHelper;
import com.download.lib.ImageTaskApi;
import com.download.lib.LocalDao;
import com.download.lib.RecognitionFlow;
import com.download.lib.ResponseParser;
import com.download.lib.JalleRenManager;
import com.download.lib.TimeClient;

import kotlin.jvm.functions.Function0;

/** Returns the value of the supplier chosen by {@code selector}. */
public final class LibSupplier implements Function0 {
    public final int selector;

    public LibSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 to 12 map to thirteen distinct factories. The numbering differs from
        // LibBiFunction's: ImageTaskApi is 3 here but 1 to 3 there, so selector values cannot be
        // shared between the two classes.
        switch (this.selector) {
            case 0: return HeaderBuilder.create();
            case 1: return GaltaBex.create();
            case 2: return HttpCallHelper.create();
            case 3: return ImageTaskApi.create();
            case 4: return BinaryRequestHelper.create();
            case 5: return HttpRequestHelper.create();
            case 6: return JalleRenManager.create();
            case 7: return ResponseParser.create();
            case 8: return LocalDao.create();
            case 9: return CodecConfig.create();
            case 10: return RecognitionFlow.create();
            case 11: return TimeClient.create();
            case 12: return BookViewModelCallback.create();
        }
        // Any selector outside 0 to 12, for example 13 or -1, gets ErrorResult.create.
        return ErrorResult.create();
    }
}
