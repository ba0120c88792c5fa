/*
 * Holds the full parameter set for saving a downloaded file and, when invoked with that File,
 * hands everything to one of two save routines. Mode 0 calls ImageTaskApi.processAndSaveImage,
 * reads payload as a String and passes the image success listener. Any other mode calls
 * ResponseParser.processAndSaveFile and reads payload as a FilePayload. Both routines receive the
 * fields in the same order, with the received File last.
 */
package app.callbacks;

import model.FilePayload;

import com.download.lib.ImageTaskApi;
import com.download.lib.ResponseParser;
import com.tb.lib.data.TimeoutConfig;

import listeners.ImageListener;

import java.io.File;
import java.io.Serializable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FileResponseHandler implements Function1 {
    public final int mode;
    public final int connectTimeout;
    public final Function2 callback;
    /**
     * Declared as Serializable so one field can hold either branch's payload: a String for mode 0,
     * a FilePayload for any other mode. A mismatched type throws ClassCastException only when
     * invoke runs.
     */
    public final Serializable payload;
    public final File file;
    public final String key;
    public final int maxRetries;
    public final String region;
    public final String label;
    public final TimeoutConfig timeout;
    /** The image step's success listener; the file step is handed none. */
    public final ImageListener onSuccess;
    public final String name;
    public final String version;
    public final int readTimeout;
    public final String tag;
    public final int writeTimeout;

    /**
     * mode comes last in the signature but selects the branch. Building with mode 0 and a
     * FilePayload compiles, yet fails at invoke.
     */
    public FileResponseHandler(String name, String tag, File file, String key, String region, String label, TimeoutConfig timeout, ImageListener onSuccess, String version, Serializable payload, int connectTimeout, int readTimeout, int writeTimeout, int maxRetries, Function2 callback, int mode) {
        this.mode = mode;
        this.name = name;
        this.tag = tag;
        this.file = file;
        this.key = key;
        this.region = region;
        this.label = label;
        this.timeout = timeout;
        this.onSuccess = onSuccess;
        this.version = version;
        this.payload = payload;
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.writeTimeout = writeTimeout;
        this.maxRetries = maxRetries;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object response) {
        int i = this.mode;
        switch (i) {
            // The eighth argument is null in the file branch.
            case 0: return ImageTaskApi.processAndSaveImage(name, tag, this.file, key, region,
                    label, timeout, onSuccess, version, (String) payload, connectTimeout, readTimeout,
                    writeTimeout, maxRetries, callback, (File) response);
            default: return ResponseParser.processAndSaveFile(name, tag, this.file, key, region, label, timeout,
                    null, version, (FilePayload) payload, connectTimeout,
                    readTimeout, writeTimeout, maxRetries, callback, (File) response);
        }
    }
}
