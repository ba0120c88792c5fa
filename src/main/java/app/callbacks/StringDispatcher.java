/*
 * Delivers a loaded String, with a stored callback, tag and fallback, to one of four text handlers
 * chosen by mode. Modes 0 to 2 go to LocalDao and any other mode goes to
 * RecognitionFlow.onTextLoaded.
 */
package app.callbacks;

import com.download.lib.LocalDao;
import com.download.lib.RecognitionFlow;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StringDispatcher implements Function1 {
    public final int mode;
    public final Function2 callback;
    public final String tag;
    public final Function2 fallback;

    public StringDispatcher(Function2 callback, String tag, Function2 fallback, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.tag = tag;
        this.fallback = fallback;
    }

    @Override
    public final Object invoke(Object arg) {
        int i = this.mode;
        switch (i) {
            // Every branch casts the argument to String, so a non-String input throws
            // ClassCastException whatever the mode, while null is passed on.
            case 0: return LocalDao.onTextFetched(callback, tag, fallback, (String) arg);
            case 1: return LocalDao.onTextReceived(callback, tag, fallback, (String) arg);
            case 2: return LocalDao.onTextLoaded(callback, tag, fallback, (String) arg);
            default: return RecognitionFlow.onTextLoaded(callback, tag, fallback, (String) arg);
        }
    }
}
