/*
 * Passes a loaded result, with a stored tag and a two-argument callback, to one of four handlers
 * chosen by mode. Mode 0 takes a byte array and mode 1 a File. Mode 2 and any other value take an
 * okhttp Response handled by JalleRenManager, with null as the first argument.
 */
package app.callbacks;

import com.download.lib.BinaryRequestHelper;
import com.download.lib.JalleRenManager;

import java.io.File;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import okhttp3.Response;

public final class ResultDispatcher implements Function1 {
    public final int mode;
    public final Function2 callback;
    public final String tag;

    public ResultDispatcher(String tag, Function2 callback, int mode) {
        this.mode = mode;
        this.tag = tag;
        this.callback = callback;
    }

    /**
     * The two constructors differ only in parameter order, so either argument order builds the
     * same dispatcher.
     */
    public ResultDispatcher(Function2 callback, String tag, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object arg) {
        int i = this.mode;
        switch (i) {
            case 0: return BinaryRequestHelper.onBytesLoaded(this.callback, tag, (byte[]) arg);
            case 1: return BinaryRequestHelper.onFileLoaded(this.callback, tag, (File) arg);
            case 2: return JalleRenManager.handleResponseMessage(null, this.tag, this.callback, (Response) arg);
            default: return JalleRenManager.handleResponse(null, this.tag, this.callback, (Response) arg);
        }
    }
}
