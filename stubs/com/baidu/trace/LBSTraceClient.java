// Stand-in for Baidu Trace SDK's com.baidu.trace.LBSTraceClient (Baidu LBS is not served): the Yingyan track service is not reachable, so calls answer with a failure status; refuses before privacy consent.
package com.baidu.trace;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.trace.api.track.AddPointsRequest;
import com.baidu.trace.api.track.AddPointsResponse;
import com.baidu.trace.api.track.HistoryTrackRequest;
import com.baidu.trace.api.track.HistoryTrackResponse;
import com.baidu.trace.api.track.OnTrackListener;
import com.baidu.trace.model.OnTraceListener;

public class LBSTraceClient {

    /** Non-zero status given when a request could not reach the service. */
    public static final int STATUS_NETWORK_UNREACHABLE = 10001;
    private static final String UNREACHABLE = "track service not reachable";

    private static volatile boolean privacyAgreed;

    private final Handler main = new Handler(Looper.getMainLooper());

    public LBSTraceClient(Context context) {
        if (!privacyAgreed) {
            throw new IllegalStateException("Baidu trace: privacy agreement not accepted (LBSTraceClient.setAgreePrivacy)");
        }
    }

    public static void setAgreePrivacy(Context context, boolean agreed) {
        privacyAgreed = agreed;
    }

    /**
     * The Trace argument is never read and nothing is started: this stub only posts a failure
     * status to the listener, whereas the Baidu Trace SDK starts gathering and uploading the
     * trace's entity positions for its service id.
     */
    public void startTrace(Trace trace, OnTraceListener listener) {
        if (listener != null) main.post(() -> listener.onStartTraceCallback(STATUS_NETWORK_UNREACHABLE, UNREACHABLE));
    }

    public void stopTrace(Trace trace, OnTraceListener listener) {
        if (listener != null) main.post(() -> listener.onStopTraceCallback(STATUS_NETWORK_UNREACHABLE, UNREACHABLE));
    }

    /**
     * The request's points are never sent; only its tag is echoed back in a failure response,
     * whereas the Baidu Trace SDK uploads the points to the track service.
     */
    public void addPoints(AddPointsRequest request, OnTrackListener listener) {
        if (listener != null) {
            main.post(() -> listener.onAddPointsCallback(new AddPointsResponse(request.getTag(), STATUS_NETWORK_UNREACHABLE, UNREACHABLE)));
        }
    }

    public void queryHistoryTrack(HistoryTrackRequest request, OnTrackListener listener) {
        if (listener != null) {
            main.post(() -> listener.onHistoryTrackCallback(new HistoryTrackResponse(request.getTag(), STATUS_NETWORK_UNREACHABLE, UNREACHABLE, null)));
        }
    }
}
