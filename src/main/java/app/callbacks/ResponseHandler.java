/*
 * Handles an okhttp Response for either a text source or a binary source; the constructor used
 * fixes which kind. The text constructor sets mode 0, which routes to
 * ImageTaskApi.handleTextResponse. The binary constructor sets mode 1, which routes to
 * CodecConfig.handleResponse.
 */
package app.callbacks;

import com.download.lib.CodecConfig;
import com.download.lib.ImageTaskApi;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import okhttp3.Response;

public final class ResponseHandler implements Function1 {
    public final int mode;
    public final Function2 callback;
    public final String name;
    /**
     * Stored as the common RequestSource type and cast back in invoke. The cast holds because each
     * constructor sets the mode that matches its source type.
     */
    public final requests.RequestSource source;
    public final String token;

    public ResponseHandler(Function2 callback, String name, sources.TextSource source, String token) {
        this.mode = 0;
        this.callback = callback;
        this.name = name;
        this.source = source;
        this.token = token;
    }

    public ResponseHandler(String name, sources.BinarySource source, String token, Function2 callback) {
        this.mode = 1;
        this.name = name;
        this.source = source;
        this.token = token;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object response) {
        int i = this.mode;
        switch (i) {
            case 0: return ImageTaskApi.handleTextResponse(callback, name,
                    (sources.TextSource) source, token, (Response) response);
            default: return CodecConfig.handleResponse(name, (sources.BinarySource) source, token, callback, (Response) response);
        }
    }
}
