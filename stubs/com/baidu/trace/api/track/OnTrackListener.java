// Stand-in for Baidu Trace SDK's com.baidu.trace.api.track.OnTrackListener (Baidu LBS is not served).
package com.baidu.trace.api.track;

public abstract class OnTrackListener {

    public void onAddPointsCallback(AddPointsResponse response) {
    }

    public void onHistoryTrackCallback(HistoryTrackResponse response) {
    }
}
